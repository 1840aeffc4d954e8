/*
 * Hook that receives a non-null exception when an operation fails.
 */
package com.pelvano.mdcm.utils.print

interface IErrorListener {
    fun onError(e: Exception)
}
