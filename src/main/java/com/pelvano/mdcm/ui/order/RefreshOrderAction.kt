/*
 * orderProductCallback supplies a no-argument action that posts EventBus event 1008 and then
 * reloads this activity's order with orderInfo.
 */
package com.pelvano.mdcm.ui.order

import com.pelvano.mdcm.bean.EventBusEntity

import org.greenrobot.eventbus.EventBus

private class RefreshOrderAction(
    private val activity: OrderDetailActivity,
) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventBusEntity(1008, "刷新订单"))
        activity.orderInfo()
    }
}

fun orderProductCallback(activity: OrderDetailActivity): () -> Unit = RefreshOrderAction(activity)
