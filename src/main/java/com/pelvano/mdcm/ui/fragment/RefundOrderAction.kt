package com.pelvano.mdcm.ui.fragment

import com.pelvano.mdcm.bean.Order

class RefundOrderAction(
    private val frag: OrderFrag,
    private val order: Order
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The entered string goes to the refund call with the mall order id.
        frag.refundMallOrder(order.mallOrderId, it)
    }
}
