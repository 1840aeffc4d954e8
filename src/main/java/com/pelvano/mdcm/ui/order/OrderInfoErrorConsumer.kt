/*
 * Error consumer that ignores the throwable and only dismisses the static WaitDialog.
 */
package com.pelvano.mdcm.ui.order

import com.kongzue.dialogx.dialogs.WaitDialog

import io.reactivex.rxjava3.functions.Consumer

private val OrderInfoErrorConsumer = Consumer<Throwable> {
    WaitDialog.dismiss()
}
