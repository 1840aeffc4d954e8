/*
 * On success, posts tagged table-list and order-list update events, then calls orderInfo() on the
 * view model.
 */
package com.pelvano.mdcm.vm

import org.simple.eventbus.EventBus

class HandleOrderHandler(private val model: OrderDetailViewModel) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
        EventBus.getDefault().post("刷新订单列表", "mdc_update_order_list")
        model.orderInfo()
    }
}
