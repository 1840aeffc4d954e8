/*
 * Generic response envelope holding a numeric code, a message and a payload.
 */
package com.pelvano.mdcm.http

class BaseResponse<T>(var code:Int =0,var msg:String ="",var data:T)
