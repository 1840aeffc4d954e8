/*
 * Finishes an order operation by posting an EventBus refresh event chosen by fullOperateType and
 * handling the -100 case, then always reloading through orderInfo; operateOrderResult runs it at
 * once, and accept never reads its Throwable.
 */
package com.pelvano.mdcm.ui.order

import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelvano.mdcm.bean.EventBusEntity

import io.reactivex.rxjava3.functions.Consumer

import org.greenrobot.eventbus.EventBus

private class OperateOrderErrorConsumer(
    private val fullOperateType: Int,
    private val activity: OrderDetailActivity,
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Type 1 posts event 1007, and any other value, -100 included, posts 1008.
        if (fullOperateType == 1) {
            EventBus.getDefault().post(EventBusEntity(1007, "刷新订单列表"))
        } else {
            EventBus.getDefault().post(EventBusEntity(1008, "刷新订单"))
        }
        if (fullOperateType == -100) {
            WaitDialog.dismiss()
            activity.setOrderVipPay()
        }
        activity.orderInfo()
    }
}

fun OrderDetailActivity.operateOrderResult(fullOperateType: Int) = OperateOrderErrorConsumer(fullOperateType, this).accept(Throwable())
