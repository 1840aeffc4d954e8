/*
 * Print error handler that shows a short toast only when getCode returns 1, and dismisses the wait
 * dialog in every case; printOrderError returns the same instance each time.
 */
package com.pelvano.mdcm.ui.order

import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelvano.mdcm.http.getCode

import io.reactivex.rxjava3.functions.Consumer

private val PrintOrderV4ErrorConsumer = Consumer<Throwable> {
    if (it.getCode() == 1) ToastUtils.showShort("打印中...")
    WaitDialog.dismiss()
}

fun printOrderError(): Consumer<Throwable> = PrintOrderV4ErrorConsumer
