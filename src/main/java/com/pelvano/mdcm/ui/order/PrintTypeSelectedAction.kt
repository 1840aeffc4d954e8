/*
 * Forwards a chosen print-type index to printOrderV4 along with the stored order id and device id.
 */
package com.pelvano.mdcm.ui.order

import com.pelvano.mdcm.bean.PrintDeviceBean

class PrintTypeSelectedAction(
    private val activity: OrderDetailActivity,
    private val mallOrderId: Long,
    private val printDeviceBean: PrintDeviceBean,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // The list index is zero-based, so option 0 sends 1 and option 2 sends 3.
        activity.printOrderV4(mallOrderId, printDeviceBean.printerDevicesId, i + 1)
    }
}
