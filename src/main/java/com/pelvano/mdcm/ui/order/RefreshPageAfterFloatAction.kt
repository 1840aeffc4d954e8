/*
 * Behaves exactly like RefreshPageAction: it shows a wait dialog, then dismisses it on the main
 * thread 500 ms later.
 */
package com.pelvano.mdcm.ui.order

import com.kongzue.dialogx.dialogs.WaitDialog

import com.pelvano.mdcm.utils.withMain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RefreshPageAfterFloatAction : () -> Unit {
    override fun invoke() {
        WaitDialog.show("刷新页面...")
        GlobalScope.launch {
            delay(500)
            withMain { WaitDialog.dismiss() }
        }
    }
}
