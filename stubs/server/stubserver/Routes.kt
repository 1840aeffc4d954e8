// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the route registry, the request ("Call") a handler gets and the reply it gives back.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.nio.charset.StandardCharsets

/** A handler computes a reply from the request and the state it carries. */
typealias Handler = (Call) -> Reply

class Route(val path: String, val needsSession: Boolean, val handler: Handler)

/**
 * Maps a path (without the leading "/", e.g. "edcmanageapi/Login_login") to its handler. Each domain
 * file registers its paths in one register function listed in Domains.kt. A path registered twice
 * is a mistake and stops the start.
 */
class Routes {
    private val exact = LinkedHashMap<String, Route>()
    private val prefixes = ArrayList<Route>()

    /** An endpoint of the app's API: needs the userId + sessionId of a live session, else code 2. */
    fun api(path: String, handler: Handler) = add(Route(path, true, handler))

    /** An endpoint that answers without a session (log in, register, captcha, pages, stand-in callers). */
    fun open(path: String, handler: Handler) = add(Route(path, false, handler))

    /** Every path that starts with [prefix] (e.g. "files/"), answered without a session. */
    fun prefix(prefix: String, handler: Handler) {
        check(prefixes.none { it.path == prefix }) { "prefix registered twice: $prefix" }
        prefixes.add(Route(prefix, false, handler))
    }

    private fun add(route: Route) {
        check(!exact.containsKey(route.path)) { "path registered twice: ${route.path}" }
        exact[route.path] = route
    }

    fun find(path: String): Route? = exact[path] ?: prefixes.firstOrNull { path.startsWith(it.path) }

    val paths: Set<String> get() = exact.keys
}

/** A file part of a multipart request. */
class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/**
 * One request: query, urlencoded form and multipart fields merged (the query first; the app sends its
 * common params in both), multipart files apart. [host] is the Host header the client used, so that
 * absolute URLs point back at this server the way the client reached it.
 */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, List<String>>,
    val files: Map<String, Upload>,
    val host: String,
    val state: State,
) {
    /** Set by the server before an [Routes.api] handler runs. */
    var session: Session? = null

    val user: User get() = state.account.users.getValue(session!!.userId)
    val shop: Shop get() = state.shops.shop(user.shopId)

    /** Sent with a non-empty value. */
    fun has(name: String): Boolean = params[name]?.firstOrNull()?.isNotEmpty() == true

    /** Sent at all, maybe empty (an empty value can mean "clear it"). */
    fun sent(name: String): Boolean = params.containsKey(name)
    fun str(name: String, default: String = ""): String = params[name]?.firstOrNull() ?: default
    fun all(name: String): List<String> = params[name] ?: emptyList()

    fun long(name: String, default: Long = 0L): Long =
        text(name)?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: badParam(name) } ?: default

    fun int(name: String, default: Int = 0): Int =
        text(name)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: badParam(name) } ?: default

    fun double(name: String, default: Double = 0.0): Double =
        text(name)?.let { it.toDoubleOrNull() ?: badParam(name) } ?: default

    private fun text(name: String): String? = str(name).trim().ifEmpty { null }

    private fun badParam(name: String): Nothing = throw Fail(Codes.ERROR, "参数格式错误：$name")

    /** "files/f3.png" -> "http://127.0.0.1:8084/files/f3.png" */
    fun absoluteUrl(path: String): String = "http://$host/" + path.removePrefix("/")
}

/** What a handler answers. */
sealed class Reply {
    /** The envelope {"code":Int,"msg":String,"data":...} the app's ResponseParser reads. */
    class Json(val code: Int, val msg: String, val data: Any?) : Reply()

    /** A page or a file. */
    class Raw(val status: Int, val contentType: String, val body: ByteArray) : Reply()
}

/** Thrown by a handler (or anything it calls) to answer an envelope with [code] and [msg]. */
class Fail(val code: Int, msg: String) : RuntimeException(msg)

object Codes {
    const val OK = 1
    const val ERROR = 0
    const val NO_SESSION = 2
    /** Empty page or "not found" where the screens branch on it. */
    const val EMPTY = -1
}

/** Success. Void operations answer data null: the app's callers take code 1 in their error path. */
fun ok(data: Any? = null, msg: String = "操作成功"): Reply = Reply.Json(Codes.OK, msg, data)

fun fail(msg: String): Reply = Reply.Json(Codes.ERROR, msg, null)

fun empty(msg: String = "暂无数据"): Reply = Reply.Json(Codes.EMPTY, msg, null)

fun noSession(): Reply = Reply.Json(Codes.NO_SESSION, "登录已失效，请重新登录", null)

fun html(body: String): Reply = Reply.Raw(200, "text/html; charset=utf-8", body.toByteArray(StandardCharsets.UTF_8))

fun notFoundPage(path: String): Reply =
    Reply.Raw(404, "application/json; charset=utf-8", envelope(Codes.ERROR, "no such path: /$path", null))

/**
 * A list page: pageNo (1-based, "pageNumber" on some screens) and row ("pageSize" on some screens).
 * An empty page answers code -1, as the list screens expect (an empty list with code 1 keeps their
 * load-more spinning).
 */
fun <T> page(call: Call, list: List<T>, defaultRow: Int = 10, view: (T) -> Any): Reply {
    val pageNo = maxOf(1, if (call.has("pageNo")) call.int("pageNo") else call.int("pageNumber", 1))
    val row = maxOf(1, if (call.has("row")) call.int("row") else call.int("pageSize", defaultRow))
    val from = (pageNo.toLong() - 1) * row
    if (from >= list.size) return empty()
    val to = minOf(list.size.toLong(), from + row).toInt()
    return ok(list.subList(from.toInt(), to).map(view))
}

/**
 * A JSON object whose keys are the app's bean property names (Gson maps them 1:1). Values must not be
 * null: Gson would put null into the app's non-null Kotlin fields.
 */
fun bean(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any> {
    val map = LinkedHashMap<String, Any>()
    for ((key, value) in pairs) {
        requireNotNull(value) { "null value for bean key $key" }
        map[key] = value
    }
    return map
}

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** data null is written as null; nulls inside data never are (see [bean]). */
fun envelope(code: Int, msg: String, data: Any?): ByteArray {
    val text = "{\"code\":" + code + ",\"msg\":" + gson.toJson(msg) + ",\"data\":" +
        (if (data == null) "null" else gson.toJson(data)) + "}"
    return text.toByteArray(StandardCharsets.UTF_8)
}
