// Stand-in for the RxHttp library (not served): a request to be awaited in a coroutine. await()
// sends it with the OkHttpClient given to RxHttpPlugins.init and returns the parsed value, or throws
// what failed; cancelling the coroutine cancels the call.
package rxhttp.wrapper.coroutines

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser

class Await<T> internal constructor(
    private val param: Param,
    private val parser: Parser<T>
) {

    suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        val call = RxHttpPlugins.okClient.newCall(param.buildRequest())
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    response.use {
                        if (!it.isSuccessful) {
                            throw IOException("HTTP ${it.code} ${it.message}: ${it.request.url}")
                        }
                        parser.onParse(it)
                    }
                }
                result.onSuccess { continuation.resume(it) }
                result.onFailure { continuation.resumeWithException(it) }
            }
        })
    }
}
