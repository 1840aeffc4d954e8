/*
 * Suspending wrapper that passes the order id, the cancel reason id and the reason text through
 * unchanged.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

suspend fun ApiService.cancelDadaOrder(mallOrderId: Long, cancelReasonId: Int, cancelReason: String): IHttpWrapBean<Any> {
    return cancelDadaOrder(mallOrderId, cancelReasonId, cancelReason)
}
