// Stand-in for the RxHttp library (not served): the class rxhttp.wrapper.param.RxHttp that the
// library's annotation processor generates from this app's @DefaultDomain / @Domain fields
// (com.pelvano.mdcm.http.Url) and its parser (com.pelvano.mdcm.http.ResponseParser).
// Every request is a POST: an url-encoded form, multipart when a file is added. A relative path is
// resolved against Url.BASE_URL, or the domain chosen with setDomainTo...IfAbsent(), read when the
// request is sent. toObservableResponse / toAwaitResponse parse the reply with ResponseParser.
package rxhttp.wrapper.param

import com.pelvano.mdcm.http.ResponseParser
import com.pelvano.mdcm.http.Url
import java.io.File
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.ObservableCall
import rxhttp.wrapper.coroutines.Await

class RxHttp private constructor(path: String) {

    private val param = Param(path).apply { domain = { Url.BASE_URL } }

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    fun addAll(map: Map<out String?, *>): RxHttp {
        param.addAll(map)
        return this
    }

    fun addFile(key: String, file: File): RxHttp {
        param.addFile(key, file)
        return this
    }

    /** Domain "WangFu" (Url.WANG_FU) for a relative path. */
    fun setDomainToWangFuIfAbsent(): RxHttp {
        param.domain = { Url.WANG_FU }
        return this
    }

    /** Domain "ImageUrl" (Url.IMAGE_URL) for a relative path. */
    fun setDomainToImageUrlIfAbsent(): RxHttp {
        param.domain = { Url.IMAGE_URL }
        return this
    }

    /** The reply's data as the given type, parsed by ResponseParser. */
    fun <T : Any> toObservableResponse(type: Type): ObservableCall<T> =
        ObservableCall(param, ResponseParser<T>(type))

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toObservableResponse(): ObservableCall<T & Any> =
        toObservableResponse(typeOf<T>().javaType)

    fun <T> toAwaitResponse(type: Type): Await<T> = Await(param, ResponseParser<T>(type))

    companion object {
        @JvmStatic
        fun postForm(url: String): RxHttp = RxHttp(url)
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toObservableResponse(): ObservableCall<T & Any> =
    toObservableResponse(typeOf<T>().javaType)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toAwaitResponse(): Await<T> =
    toAwaitResponse(typeOf<T>().javaType)
