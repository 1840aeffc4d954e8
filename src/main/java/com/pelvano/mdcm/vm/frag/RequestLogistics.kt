/*
 * Suspend helper that fetches the delivery tracking entries for one mall order, wrapped in the
 * service's response type.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

import java.util.ArrayList

internal suspend fun ApiService.requestLogistics(mallOrderId: Long): IHttpWrapBean<ArrayList<DDLogistic>> {
    return getLogistics(mallOrderId)
}
