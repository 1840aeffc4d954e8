/*
 * Converts a response body into BaseResponse using this parser's type arguments and unwraps its
 * data. A code of 2 posts EventBusEntity(1000, "") before failing, and every failure throws
 * ParseException carrying the code and msg.
 */
package com.pelvano.mdcm.http

import com.pelvano.mdcm.bean.EventBusEntity
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

open class ResponseParser<T: Any?> : TypeParser<T> {

    protected constructor() : super()
    constructor(type: Type) : super(type)


    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data: BaseResponse<T> = response.convertTo<BaseResponse<T>>(
            BaseResponse::class, *types
        )
        val t: T = data.data
        // A code of 1 with null data still fails, so a success without data is reported as a
        // ParseException.
        if (data.code == 1 && t != null) {
            return t
        } else {
            if (data.code == 2){
                EventBus.getDefault().post(EventBusEntity(1000, ""))
            }
            throw ParseException(data.code.toString(), data.msg, response)
        }
    }
}
