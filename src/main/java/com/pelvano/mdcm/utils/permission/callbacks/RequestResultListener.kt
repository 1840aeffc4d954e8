/*
 * Pairs success and failure hooks, both without arguments, for one request's outcome.
 */
package com.pelvano.mdcm.utils.permission.callbacks

interface RequestResultListener {

    fun onSuccess()

    fun onFailed()

}
