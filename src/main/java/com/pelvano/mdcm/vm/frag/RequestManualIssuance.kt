/*
 * Suspend helper that requests manual issuance for an order; the service takes the mall order id
 * as a string.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

internal suspend fun ApiService.requestManualIssuance(order: Order): IHttpWrapBean<Any> {
    return manualIssuance(order.mallOrderId.toString())
}
