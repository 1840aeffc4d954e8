/*
 * No-argument callback passing the order's mall order id and the fixed value -20 to the fragment's
 * handleOrder.
 */
package com.pelvano.mdcm.ui.fragment

import com.pelvano.mdcm.bean.Order

class HandleOrderAction(
    private val frag: OrderFrag,
    private val order: Order
) : Function0<Unit> {
    override fun invoke() {
        frag.handleOrder(order.mallOrderId, -20)
    }
}
