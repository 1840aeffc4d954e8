/*
 * Hook for a dropped connection; the exception passed may be null.
 */
package com.pelvano.mdcm.utils.print

interface IConnectionLostListener {
    fun onConnectionLost(e: Exception?)
}
