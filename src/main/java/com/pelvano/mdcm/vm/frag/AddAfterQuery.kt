/*
 * Suspending wrapper that takes the order id as a Long and sends it to addAfterQuery as its string
 * form.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

suspend fun ApiService.addAfterQuery(mallOrderId: Long): IHttpWrapBean<Any> {
    return addAfterQuery(mallOrderId.toString())
}
