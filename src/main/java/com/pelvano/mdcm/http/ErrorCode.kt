package com.pelvano.mdcm.http

import rxhttp.wrapper.exception.ParseException

/**
 * The server's code of a failed request: ResponseParser throws a ParseException carrying it for
 * every answer other than code 1 with data (so 1 means success without data, -1 not found).
 * Failures without a server answer, e.g. no connection, give 0.
 */
fun getCode(throwable: Throwable): Int = (throwable as? ParseException)?.errorCode?.toIntOrNull() ?: 0

@JvmName("getCodeOf") fun Throwable.getCode(): Int = getCode(this)

val Throwable.code: Int
    @JvmName("codeOf") get() = getCode(this)
