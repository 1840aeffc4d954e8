/*
 * Suspend helper that sends a status change for one mall order and returns the untyped wrapped
 * response.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

internal suspend fun ApiService.requestHandleOrder(mallOrderId: Long, status: Int): IHttpWrapBean<Any> {
    return handleOrder(mallOrderId, status)
}
