/*
 * Routes a chosen printer by deviceType: type 1 opens a three-option print-type popup whose pick
 * goes to PrintTypeSelectedAction, types 3 and 4 fetch print content directly through
 * getPrintContent, and any other type only shows a toast.
 */
package com.pelvano.mdcm.ui.order

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.dialog.SelectDF

private class SelectPrintDeviceAction(
    private val activity: OrderDetailActivity,
    private val mallOrderId: Long,
) : (PrintDeviceBean) -> Unit {
    override fun invoke(printDeviceBean: PrintDeviceBean) {
        when (printDeviceBean.deviceType) {
            1 -> {
                // SelectDF gets a fresh PrintTypeSelectedAction bound to this order and device, so
                // the first list entry sends 1 to printOrderV4, the second 2 and the third 3.
                XPopup.Builder(activity.activity).asCustom(
                    SelectDF(activity.activity,
                        mutableListOf("前台打印", "厨房打印", "加菜打印"),
                        PrintTypeSelectedAction(activity, mallOrderId, printDeviceBean))
                ).show()
            }
            3, 4 -> {
                activity.getPrintContent(mallOrderId, printDeviceBean)
            }
            else -> ToastUtils.showShort("请重新选择打印机")
        }
    }
}

fun selectPrintCallback(activity: OrderDetailActivity, mallOrderId: Long): (PrintDeviceBean) -> Unit = SelectPrintDeviceAction(activity, mallOrderId)
