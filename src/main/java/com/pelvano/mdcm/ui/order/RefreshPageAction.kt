/*
 * Shows a "刷新页面" wait dialog, then dismisses it on the main thread after 500 ms; nothing is
 * reloaded here.
 */
package com.pelvano.mdcm.ui.order

import com.kongzue.dialogx.dialogs.WaitDialog

import com.pelvano.mdcm.utils.withMain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 刷新页面
 */
object RefreshPageAction : () -> Unit {
    override fun invoke() {
        WaitDialog.show("刷新页面...")
        GlobalScope.launch {
            delay(500)
            withMain { WaitDialog.dismiss() }
        }
    }
}
