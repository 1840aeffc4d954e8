/*
 * On success, posts tagged table-list and order-list update events, then opens
 * OrderPaySuccessActivity with the order id and type 1.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.activity.OrderPaySuccessActivity

import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

//服务员操作订单
class HandleOrderForShopWorkerHandler(private val model: OrderDetailViewModel) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
        EventBus.getDefault().post("刷新订单列表", "mdc_update_order_list")
        //跳转到成功界面
        model.activity.startActivity<OrderPaySuccessActivity>("mallOrderId" to model.mallOrderId, "type" to 1)
        // This runs after startActivity, so the detail screen closes once the success screen has
        // been launched.
        model.activity.finish()

    }
}
