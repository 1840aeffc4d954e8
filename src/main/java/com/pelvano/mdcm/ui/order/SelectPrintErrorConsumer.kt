/*
 * Printer-selection error handler that shows a toast only when getCode returns -1; any other code
 * is dropped with no feedback.
 */
package com.pelvano.mdcm.ui.order

import com.blankj.utilcode.util.ToastUtils
import com.pelvano.mdcm.http.getCode

import io.reactivex.rxjava3.functions.Consumer

private val SelectPrintErrorConsumer = Consumer<Throwable> {
    if (it.getCode() == -1) {
        ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
    }
}

fun selectPrintError(): Consumer<Throwable> = SelectPrintErrorConsumer
