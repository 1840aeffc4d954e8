/*
 * No-argument callback that asks the fragment to cancel delivery of one order, passing its mall
 * order id plus the chosen reason's id and text.
 */
package com.pelvano.mdcm.ui.fragment

import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.Order

class CancelDadaOrderAction(
    private val frag: OrderFrag,
    private val order: Order,
    private val cancelReason: CancelReason
) : Function0<Unit> {
    override fun invoke() {
        frag.cancelDadaOrder(order.mallOrderId, cancelReason.id, cancelReason.reason)
    }
}
