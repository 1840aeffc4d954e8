// Stand-in for the RxHttp library (not served): the global settings object. It holds the OkHttpClient
// every request runs on and the callback that adds the common parameters to each request.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {

    private var client: OkHttpClient? = null
    private var onParamAssembly: ((Param) -> Unit)? = null

    /** The client given to init, or a default one when init was never called. */
    internal val okClient: OkHttpClient
        get() = client ?: OkHttpClient().also { client = it }

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    /** The callback runs once per request, just before the request is built. */
    fun setOnParamAssembly(onParamAssembly: (Param) -> Unit): RxHttpPlugins {
        this.onParamAssembly = onParamAssembly
        return this
    }

    internal fun assemble(param: Param) {
        onParamAssembly?.invoke(param)
    }
}
