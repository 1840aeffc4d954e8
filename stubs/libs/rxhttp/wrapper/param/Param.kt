// Stand-in for the RxHttp library (not served): the parameters of one POST request (form fields and
// files) and how they become an OkHttp request: url-encoded form, or multipart when a file is added.
package rxhttp.wrapper.param

import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import rxhttp.RxHttpPlugins

class Param internal constructor(private val path: String) {

    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()
    private var assembled = false

    /** Supplies the domain a relative path is resolved against; read when the request is built. */
    internal var domain: () -> String = { "" }

    /** A null value is not sent. */
    fun add(key: String, value: Any?): Param {
        if (value != null) fields.add(key to value.toString())
        return this
    }

    /** Entries with a null key or value are not sent. */
    internal fun addAll(map: Map<out String?, *>): Param {
        map.forEach { (key, value) -> if (key != null) add(key, value) }
        return this
    }

    internal fun addFile(key: String, file: File): Param {
        files.add(key to file)
        return this
    }

    /** The path as given when it is a full address, else the path under the domain. */
    internal fun getUrl(): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return domain().trimEnd('/') + "/" + path.trimStart('/')
    }

    internal fun buildRequest(wrapBody: (RequestBody) -> RequestBody = { it }): Request {
        if (!assembled) {
            assembled = true
            RxHttpPlugins.assemble(this)
        }
        val body: RequestBody = if (files.isEmpty()) {
            FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                fields.forEach { (k, v) -> addFormDataPart(k, v) }
                files.forEach { (k, file) ->
                    val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                    addFormDataPart(k, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
                }
            }.build()
        }
        return Request.Builder().url(getUrl()).post(wrapBody(body)).build()
    }
}
