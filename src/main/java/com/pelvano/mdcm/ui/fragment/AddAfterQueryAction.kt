/*
 * Ignores its string argument and calls the fragment's addAfterQuery with the held order's mall
 * order id.
 */
package com.pelvano.mdcm.ui.fragment

import com.pelvano.mdcm.bean.Order

class AddAfterQueryAction(
    private val frag: OrderFrag,
    private val order: Order
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        frag.addAfterQuery(order.mallOrderId)
    }
}
