/*
 * Error handler that dismisses the wait dialog and otherwise ignores the throwable.
 */
package com.pelvano.mdcm.ui.fragment

import com.kongzue.dialogx.dialogs.WaitDialog

import io.reactivex.rxjava3.functions.Consumer

object OrderInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        WaitDialog.dismiss()
    }
}
