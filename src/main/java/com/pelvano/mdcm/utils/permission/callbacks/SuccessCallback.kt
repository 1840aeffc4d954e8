/*
 * Single no-argument hook called when a permission action succeeds.
 */
package com.pelvano.mdcm.utils.permission.callbacks

/**
 * 权限执行成功
 */
interface SuccessCallback {
    fun onSuccess()
}
