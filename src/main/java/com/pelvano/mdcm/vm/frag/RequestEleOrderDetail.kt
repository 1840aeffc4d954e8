/*
 * Suspend helper on ApiService that fetches the detail of one order by id and returns the wrapped
 * response.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

internal suspend fun ApiService.requestEleOrderDetail(orderId: Long): IHttpWrapBean<EleDetail> {
    return getEleOrderDetail(orderId)
}
