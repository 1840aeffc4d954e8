/*
 * Refund success handler: posts table-list and order-list refresh events, then reloads the order
 * details.
 */
package com.pelvano.mdcm.vm

import org.simple.eventbus.EventBus

class RefundMallOrderHandler(private val viewModel: OrderDetailViewModel): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
        EventBus.getDefault().post("刷新订单列表", "mdc_update_order_list")
        viewModel.orderInfo()
    }
}
