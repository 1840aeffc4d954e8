/*
 * Print error handler that always dismisses the wait dialog, showing a "printing" toast first only
 * when the error code is 1.
 */
package com.pelvano.mdcm.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelvano.mdcm.http.getCode

import io.reactivex.rxjava3.functions.Consumer

object PrintOrderErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        if (it.getCode() == 1) {
            ToastUtils.showShort("打印中...")
        }
        WaitDialog.dismiss()
    }
}
