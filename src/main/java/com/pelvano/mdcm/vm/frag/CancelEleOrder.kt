/*
 * Suspending wrapper that passes the order id through to cancelEleOrder unchanged.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

suspend fun ApiService.cancelEleOrder(mallOrderId: Long): IHttpWrapBean<Any> {
    return cancelEleOrder(mallOrderId)
}
