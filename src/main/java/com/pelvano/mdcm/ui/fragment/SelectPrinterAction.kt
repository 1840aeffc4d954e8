/*
 * Sends the printer the user picked down the print path that matches its device type, for one
 * order. Types 3 and 4 ask the fragment for the print content. Type 1 opens a list of front-desk,
 * kitchen and added-dish printing, and the chosen entry goes to PrintCopiesAction. Any other type
 * only shows a toast asking the user to choose again.
 */
package com.pelvano.mdcm.ui.fragment

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.dialog.SelectDF

class SelectPrinterAction(
    private val frag: OrderFrag,
    private val mallOrderId: Long
) : Function1<PrintDeviceBean, Unit> {
    override operator fun invoke(printDeviceBean: PrintDeviceBean) {
        when (printDeviceBean.deviceType) {
            3, 4 -> {
                frag.getPrintContent(mallOrderId, printDeviceBean)
            }
            // The host activity must be an AppCompatActivity for the cast below to succeed.
            1 -> {
                // Let the user pick the print type; the chosen index + 1 is sent to the server
                XPopup.Builder(frag.activity).asCustom(
                    SelectDF(
                        frag.activity as AppCompatActivity,
                        mutableListOf("前台打印", "厨房打印", "加菜打印"),
                        PrintCopiesAction(
                            frag,
                            mallOrderId,
                            printDeviceBean
                        )
                    )
                ).show()
            }
            else -> {
                ToastUtils.showShort("请重新选择打印机")
            }
        }
    }
}
