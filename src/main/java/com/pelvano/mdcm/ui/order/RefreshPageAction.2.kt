package com.pelvano.mdcm.ui.order

import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelvano.mdcm.utils.withMain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 刷新页面
 */
private val RefreshPageAction: () -> Unit = {
    WaitDialog.show("刷新页面...")
    GlobalScope.launch {
        // GlobalScope is not tied to the page; after 500 ms the dialog is only dismissed.
        delay(500L)
        withMain {
            WaitDialog.dismiss()
        }
    }
}
