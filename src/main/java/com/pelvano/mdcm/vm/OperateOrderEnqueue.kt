/*
 * Success handler for an order operation: it posts a refresh event, then reloads the order details
 * through the view model.
 */
package com.pelvano.mdcm.vm

import com.zb.baselibs.http.callback.RequestCallback

import org.simple.eventbus.EventBus

class OperateOrderEnqueue(private val fullOperateType:Int,private val viewModel: OrderDetailViewModel): Function1<RequestCallback<Any>, Unit> {
    override fun invoke(enqueue: RequestCallback<Any>) {
        enqueue.onSuccess {
            // Type 1 refreshes the order list; every other type, including -100, refreshes the
            // single order instead.
            if(fullOperateType==1){
                EventBus.getDefault().post("刷新订单列表", "mdc_update_order_list")
            }else{
                EventBus.getDefault().post("刷新订单", "mdc_update_order")
            }
            // Only -100 also closes the loader and runs the VIP pay step before the reload.
            if(fullOperateType==-100){
                viewModel.dismissLoading()
                viewModel.setOrderVipPay()
            }
            viewModel.orderInfo()
        }
    }
}
