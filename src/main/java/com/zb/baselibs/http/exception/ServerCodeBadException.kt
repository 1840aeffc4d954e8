/*
 * Holds a failing server code and message, given directly or read from a response bean, with no
 * cause attached.
 */
package com.zb.baselibs.http.exception

import com.zb.baselibs.bean.IHttpWrapBean

class ServerCodeBadException(errorCode: Int, errorMessage: String) :
    BaseHttpException(errorCode, errorMessage, null) {

    constructor(bean: IHttpWrapBean<*>) : this(bean.code, bean.msg)
}
