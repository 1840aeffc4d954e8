/*
 * Wraps a local throwable, using its message, or empty text when that is null.
 */
package com.zb.baselibs.http.exception

class LocalBadException(throwable: Throwable) : BaseHttpException(BaseHttpException.CODE_ERROR_LOCAL_UNKNOWN, throwable.message
    ?: "", throwable)
