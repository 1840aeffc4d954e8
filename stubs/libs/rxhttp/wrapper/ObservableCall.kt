// Stand-in for the RxHttp library (not served): the Observable a request becomes. Each subscription
// sends the request once with the OkHttpClient given to RxHttpPlugins.init, on RxJava's io()
// scheduler, parses the response and emits the value; disposing cancels the call.
package rxhttp.wrapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser

class ObservableCall<T : Any> internal constructor(
    private val param: Param,
    private val parser: Parser<T>
) : Observable<T>() {

    private var progressConsumer: Consumer<Progress>? = null
    private var capacity = 1

    /**
     * Reports the upload of the request body on the main thread. capacity is how many reports may
     * wait for the main thread at once; others are dropped, the final one (100) never.
     */
    fun onMainProgress(capacity: Int, progressConsumer: Consumer<Progress>): ObservableCall<T> {
        this.capacity = maxOf(1, capacity)
        this.progressConsumer = progressConsumer
        return this
    }

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.create<T> { emitter ->
            val request = param.buildRequest { body ->
                progressConsumer?.let { ProgressBody(body, it, capacity) } ?: body
            }
            val call = RxHttpPlugins.okClient.newCall(request)
            emitter.setCancellable { call.cancel() }
            try {
                val value = call.execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("HTTP ${response.code} ${response.message}: ${response.request.url}")
                    }
                    parser.onParse(response)
                }
                emitter.onNext(value)
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io()).subscribe(observer)
    }

    /** Counts the bytes the body writes and posts the percentage to the main thread. */
    private class ProgressBody(
        private val body: RequestBody,
        private val consumer: Consumer<Progress>,
        private val capacity: Int
    ) : RequestBody() {

        private val waiting = AtomicInteger()

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            if (sink is okio.Buffer) {
                // an in-memory copy (e.g. an interceptor reading the body), not the upload itself
                body.writeTo(sink)
                return
            }
            val total = contentLength()
            var written = 0L
            var lastPercent = -1
            val counting = object : ForwardingSink(sink) {
                override fun write(source: okio.Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    val percent = if (total > 0) (written * 100 / total).toInt() else 0
                    if (percent != lastPercent) {
                        lastPercent = percent
                        post(Progress(percent, written, total), percent == 100)
                    }
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }

        private fun post(progress: Progress, last: Boolean) {
            if (!last && waiting.get() >= capacity) return
            waiting.incrementAndGet()
            AndroidSchedulers.mainThread().scheduleDirect {
                waiting.decrementAndGet()
                consumer.accept(progress)
            }
        }
    }
}
