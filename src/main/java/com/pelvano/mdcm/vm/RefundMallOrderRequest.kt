/*
 * Suspend wrapper that submits a refund, sending the manager password encoded and upper-cased with
 * the default locale.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean
import com.zb.baselibs.utils.encode

import java.util.Locale

suspend fun refundMallOrderRequest(service: ApiService, mallOrderId:Long, managerPassWord:String):IHttpWrapBean<Any>{
    return service.refundMallOrder(mallOrderId,managerPassWord.encode().toUpperCase(Locale.getDefault()))
}
