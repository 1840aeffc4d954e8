/*
 * Shows a toast asking the user to set up a Bluetooth printer when the error code is -1; any other
 * error is ignored.
 */
package com.pelvano.mdcm.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import com.pelvano.mdcm.http.getCode

import io.reactivex.rxjava3.functions.Consumer

object SelectPrintErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        if (it.getCode() == -1) {
            ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
        }
    }
}
