/*
 * Suspending wrapper that passes the order id through and returns the wrapped DDInfo.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

suspend fun ApiService.getDDOrderInfo(mallOrderId: Long): IHttpWrapBean<DDInfo> {
    return getDDOrderInfo(mallOrderId)
}
