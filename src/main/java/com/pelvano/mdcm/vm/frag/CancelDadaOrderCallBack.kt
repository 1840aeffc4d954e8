/*
 * Holds an order and a chosen cancel reason until the user confirms the reminder dialog, then asks
 * the view model to cancel that order.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.Order
import com.zb.baselibs.dialog.RemindDF

internal class CancelDadaOrderCallBack(
    private val viewModel: OrderFragViewModel,
    private val order: Order,
    private val cancelReason: CancelReason,
) : RemindDF.CallBack {
    override fun sure() {
        // The reason's id and text are passed separately, next to the mall order id.
        viewModel.cancelDadaOrder(order.mallOrderId, cancelReason.id, cancelReason.reason)
    }
}
