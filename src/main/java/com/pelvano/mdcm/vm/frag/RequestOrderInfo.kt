/*
 * Suspend helper that reloads a full order by its mall order id and returns the wrapped result.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

internal suspend fun ApiService.requestOrderInfo(order: Order): IHttpWrapBean<Order> {
    return orderInfo(order.mallOrderId)
}
