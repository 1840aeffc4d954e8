/*
 * Single no-argument hook called when a permission action fails.
 */
package com.pelvano.mdcm.utils.permission.callbacks

/**
 * 权限执行失败
 */
interface FailCallback {
    fun onFailed()
}
