/*
 * Suspending callable that can only be run from a coroutine; it passes the held order's mall order
 * id to getDDOrderInfo.
 */
package com.pelvano.mdcm.ui.fragment

import com.pelvano.mdcm.bean.Order

class DdOrderInfoAction(
    private val frag: OrderFrag,
    private val order: Order
) {
    suspend operator fun invoke() {
        frag.getDDOrderInfo(order.mallOrderId)
    }
}
