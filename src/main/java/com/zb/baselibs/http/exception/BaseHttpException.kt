/*
 * Turns an HTTP failure into an exception with a numeric code, a message and an optional cause.
 * The two subclasses mark whether it came from the device or from the server. The predicates sort
 * failures by exact code or message values.
 */
package com.zb.baselibs.http.exception

open class BaseHttpException(
    val errorCode: Int,
    val errorMessage: String,
    val realException: Throwable?,
) : Exception(errorMessage) {
    companion object {
        /**
         * Code that every LocalBadException carries, since a local failure has no server code of
         * its own.
         */
        const val CODE_ERROR_LOCAL_UNKNOWN = -1024520
    }

    fun isServerCodeBadException(): Boolean {
        return this is ServerCodeBadException
    }

    fun isLocalBadException(): Boolean {
        return this is LocalBadException
    }

    /**
     * 三方服务器判断的是否没有数据
     */
    fun isNoData(): Boolean {
        return errorCode == -1
    }

    /**
     * 三方服务器判断的是否没有登陆
     */
    fun isNoLogin(): Boolean {
        return errorCode == 2
    }

    /**
     * 三方服务器判断的是否没有注册
     */
    fun isNotRegister(): Boolean {
        return errorCode == 301
    }

    /**
     * 三方服务器判断的是否出错
     */
    fun isError(): Boolean {
        return errorCode == 0
    }

    /**
     * 三方服务器判断的是否信息不存在
     */
    fun isNotAuthentication(): Boolean {
        // Needs both code 0 and an exact message match, so whenever this is true isError is also
        // true.
        return errorCode == 0 && errorMessage == "信息不存在"
    }

    /**
     * 三方服务器判断的是否需要绑定手机号
     */
    fun isNotBindPhone(): Boolean {
        return errorCode == 301
    }

    fun isNoWIFI(): Boolean {
        // Checks the message text only, so it can match whatever errorCode holds, including a
        // wrapped local failure.
        return errorMessage.contains("No address associated with hostname")
    }
}
