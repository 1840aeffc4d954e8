// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// The app's one setting, http/Url.kt BASE_URL = "http://127.0.0.1:8084/", points here (its "WangFu"
// and "ImageUrl" domains too). Paths are the app's relative paths, e.g. /edcmanageapi/Login_login,
// /api/ShopMember_findShopMember, /YmUpload_image.
//
// Use:
//   StubServer.start()            // 127.0.0.1:8084; again: no-op. Tests and the start command call it.
//   StubServer.reset()            // fresh seed (tests call it between tests)
//   StubServer.lastSmsCode(phone) // the SMS code "sent" to a phone (also printed: "[sms] 1380...: 482913")
//   StubServer.captchaCode(token) // the code drawn in an image captcha
//   StubServer.stop()
// Alone: run main() (port as first argument, default 8084); it prints each request.
// Seeded account: Seed.OWNER_PHONE / Seed.OWNER_PASSWORD (Seed.kt). Stand-in callers (customers placing
// orders ...) are under /stub/: CustomerApi.kt.
//
// If the port is taken by another StubServer (e.g. a copy of this class loaded by another class loader
// in the same test JVM, or one started alone), start() attaches to it: reset(), lastSmsCode() and
// captchaCode() then go over HTTP (/stub/reset, /stub/sms, /stub/captcha) to that server.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.BindException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

object StubServer {
    const val DEFAULT_PORT = 8084
    const val HOST = "127.0.0.1"

    /** What /stub/ping answers in data, so that start() can tell its own kind on a taken port. */
    const val PING = "stubserver"

    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var attachedPort = 0
    private var routes: Routes? = null

    /** Print each request on stdout (main() turns it on). */
    @Volatile
    var verbose = false

    /** The in-memory state. Replaced by [reset]; read and changed under the server's lock only. */
    @Volatile
    var state: State = State.seeded()
        private set

    val port: Int
        get() = server?.address?.port ?: attachedPort

    val isRunning: Boolean get() = server != null || attachedPort != 0

    val baseUrl: String get() = "http://$HOST:$port/"

    /** Starts on 127.0.0.1:[port]; does nothing if already started (or attached). */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = DEFAULT_PORT): StubServer {
        synchronized(lock) {
            if (isRunning) return this
            System.setProperty("java.awt.headless", "true")
            val table = Routes().also { registerAll(it) }
            val http = try {
                HttpServer.create(InetSocketAddress(HOST, port), 0)
            } catch (e: BindException) {
                if (pingAt(port)) {
                    attachedPort = port
                    return this
                }
                throw e
            }
            val pool = Executors.newFixedThreadPool(4, ThreadFactory { r ->
                Thread(r, "stubserver").apply { isDaemon = true }
            })
            http.executor = pool
            http.createContext("/") { exchange -> handle(exchange) }
            http.start()
            routes = table
            executor = pool
            server = http
        }
        return this
    }

    @JvmStatic
    fun stop() {
        synchronized(lock) {
            server?.stop(0)
            executor?.shutdownNow()
            server = null
            executor = null
            routes = null
            attachedPort = 0
        }
    }

    /** Back to the seed: every record, session, SMS code, captcha and stored file is dropped. */
    @JvmStatic
    fun reset() {
        if (isAttached) {
            remote("POST", "stub/reset")
            return
        }
        synchronized(lock) { state = State.seeded() }
    }

    /** The last SMS code sent to [phone], or null. */
    @JvmStatic
    fun lastSmsCode(phone: String): String? {
        if (isAttached) {
            return dataField(remote("GET", "stub/sms?phone=" + enc(phone)), "code")
        }
        synchronized(lock) { return state.account.lastSms(phone)?.code }
    }

    /** The code drawn in the image captcha [token], or null. */
    @JvmStatic
    fun captchaCode(token: String): String? {
        if (isAttached) {
            return dataField(remote("GET", "stub/captcha?imageCaptchaToken=" + enc(token)), "code")
        }
        synchronized(lock) { return state.account.captchas[token]?.code }
    }

    /** True when start() found another StubServer on the port and talks to it over HTTP. */
    val isAttached: Boolean get() = server == null && attachedPort != 0

    /**
     * Runs [block] on the state under the server's lock (tests that read or change records). Only for
     * the copy that serves; an attached one reaches the other's state over HTTP (/stub/...) alone.
     */
    fun <T> withState(block: (State) -> T): T {
        check(!isAttached) { "port $port is served by another StubServer copy: use /stub/... over HTTP" }
        return synchronized(lock) { block(state) }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        verbose = true
        val port = args.firstOrNull()?.toIntOrNull() ?: DEFAULT_PORT
        start(port)
        println("[stub] server on $baseUrl  log in as ${Seed.OWNER_PHONE} / ${Seed.OWNER_PASSWORD}")
        Thread.currentThread().join()
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private fun handle(exchange: HttpExchange) {
        try {
            val method = exchange.requestMethod.uppercase()
            val path = exchange.requestURI.rawPath.removePrefix("/").let { URLDecoder.decode(it, "UTF-8") }
            val reply: Reply = if (method != "GET" && method != "POST") {
                Reply.Raw(405, "text/plain; charset=utf-8", "GET or POST".toByteArray())
            } else {
                val body = exchange.requestBody.readBytes()
                val params = LinkedHashMap<String, MutableList<String>>()
                val files = LinkedHashMap<String, Upload>()
                parseUrlEncoded(exchange.requestURI.rawQuery ?: "", params)
                val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
                when {
                    contentType.startsWith("application/x-www-form-urlencoded", true) ->
                        parseUrlEncoded(String(body, StandardCharsets.UTF_8), params)
                    contentType.startsWith("multipart/form-data", true) ->
                        Multipart.parse(body, contentType, params, files)
                }
                val host = exchange.requestHeaders.getFirst("Host") ?: "$HOST:$port"
                dispatch(method, path, params, files, host)
            }
            val bytes = when (reply) {
                is Reply.Json -> envelope(reply.code, reply.msg, reply.data)
                is Reply.Raw -> reply.body
            }
            if (verbose) {
                val code = if (reply is Reply.Json) "code ${reply.code} ${reply.msg}" else "${(reply as Reply.Raw).status}"
                println("[stub] $method /$path -> $code")
            }
            exchange.responseHeaders.set(
                "Content-Type",
                if (reply is Reply.Raw) reply.contentType else "application/json; charset=utf-8"
            )
            exchange.sendResponseHeaders(if (reply is Reply.Raw) reply.status else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(
        method: String,
        path: String,
        params: Map<String, List<String>>,
        files: Map<String, Upload>,
        host: String,
    ): Reply = synchronized(lock) {
        val route = routes?.find(path)
        if (route == null) {
            println("[stub] no handler for /$path")
            return notFoundPage(path)
        }
        val call = Call(method, path, params, files, host, state)
        try {
            if (route.needsSession) {
                val session = state.account.liveSession(call.long("userId"), call.str("sessionId"))
                    ?: return noSession()
                call.session = session
            }
            route.handler(call)
        } catch (e: Fail) {
            Reply.Json(e.code, e.message ?: "", null)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.Json(Codes.ERROR, "服务器错误：${e.javaClass.simpleName} ${e.message ?: ""}", null)
        }
    }

    private fun parseUrlEncoded(text: String, into: MutableMap<String, MutableList<String>>) {
        if (text.isEmpty()) return
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            val key = URLDecoder.decode(if (eq < 0) pair else pair.substring(0, eq), "UTF-8")
            val value = if (eq < 0) "" else URLDecoder.decode(pair.substring(eq + 1), "UTF-8")
            into.getOrPut(key) { ArrayList() }.add(value)
        }
    }

    // ---- attached mode: talk to the server that holds the port ----------------------------------

    private fun pingAt(port: Int): Boolean = try {
        dataField(request("GET", "http://$HOST:$port/stub/ping"), null) == PING
    } catch (e: Exception) {
        false
    }

    private fun remote(method: String, pathAndQuery: String): String =
        request(method, "http://$HOST:$attachedPort/$pathAndQuery")

    private fun request(method: String, url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 2000
        connection.readTimeout = 5000
        if (method == "POST") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { }
        }
        return try {
            connection.inputStream.use { input ->
                val out = ByteArrayOutputStream()
                input.copyTo(out)
                String(out.toByteArray(), StandardCharsets.UTF_8)
            }
        } finally {
            connection.disconnect()
        }
    }

    /** data (when [field] is null) or data.[field] of an envelope, as a string; null if absent. */
    private fun dataField(json: String, field: String?): String? {
        val root = com.google.gson.JsonParser.parseString(json).asJsonObject
        val data = root.get("data")
        if (data == null || data.isJsonNull) return null
        if (field == null) return data.asString
        val value = data.asJsonObject.get(field)
        return if (value == null || value.isJsonNull) null else value.asString
    }

    private fun enc(text: String): String = URLEncoder.encode(text, "UTF-8")
}
