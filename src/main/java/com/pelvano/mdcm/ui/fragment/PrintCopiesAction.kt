/*
 * Turns a zero-based list choice into a one-based value for printOrderV4, so index 2 sends 3,
 * along with the order and device ids.
 */
package com.pelvano.mdcm.ui.fragment

import com.pelvano.mdcm.bean.PrintDeviceBean

class PrintCopiesAction(
    private val frag: OrderFrag,
    private val mallOrderId: Long,
    private val printDeviceBean: PrintDeviceBean
) : Function1<Int, Unit> {
    override operator fun invoke(idx: Int) {
        frag.printOrderV4(mallOrderId, printDeviceBean.printerDevicesId, idx + 1)
    }
}
