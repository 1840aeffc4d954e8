// Stand-in for the RxHttp library (not served): toObservableResponse<T>() under the package name
// rxhttp.wrapper, the same as rxhttp.wrapper.param.toObservableResponse.
package rxhttp.wrapper

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toObservableResponse(): ObservableCall<T & Any> =
    toObservableResponse(typeOf<T>().javaType)
