/*
 * Adds fixed client fields to every request that passes through. For POST form bodies it first
 * gathers the fields into a sorted map, grouping names that end in "[]" into lists, then merges in
 * the client fields and logs the map as JSON. It then rebuilds the URL with the same fields plus
 * sessionId as query parameters, and sends the request on with its original method and body.
 */
package com.pelvano.mdcm.http

import android.util.Log
import com.google.gson.Gson
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.utils.getLong
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.versionName
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class FilterInterceptor : Interceptor{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val method = request.method

        var params: String =""
        // 对于GET请求，这里是拿不到的，无法获取参数
        var map=TreeMap<String,String>()
        if ("POST".equals(method, ignoreCase = true)) {
            // 判断请求的类型
            when (request.body) {
                is FormBody -> {
                    val body: FormBody = request.body as FormBody
                    // 存储数组
                    var hashMap= HashMap<String,ArrayList<String>>()
                    var o1 = HashMap<String,Any>()
                    for (i in 0 until body.size) {
                        val key: String = body.name(i)
                        val value: String = body.value(i)
                        // Example: the fields tag[]=a, name=x and tag[]=b give hashMap {tag: [a,
                        // b]} and map {name: x}.
                        if (key.endsWith("[]")) {
                            // 代表数组字段, 格式：key: []
                            val originKey: String = key.substring(0, key.length - 2)
                            if (hashMap.containsKey(originKey)) {
                                hashMap[originKey]!!.add(value)
                            } else {
                                val list: ArrayList<String> = ArrayList<String>()
                                list.add(value)
                                hashMap[originKey] = list
                            }
                        } else {
                            // 普通字段
                            params += if (params.isEmpty()) {
                                ""
                            } else {
                                ", "
                            } + key + " = " + value
                            map!!.put(key,value)
                            o1!!.put(key,value)
                        }
                    }
                    // 处理数组字段参数
                    if (!hashMap.isEmpty()) {
                        val iterator: Iterator<String> = hashMap.keys.iterator()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            val values = hashMap[key]!!
                            var completeValue = ""
                            for (value in values) {
                                completeValue += ((if (completeValue.isEmpty()) "" else ", ") + value)
                            }
                            params += ((if (params.isEmpty()) "" else ", ") + key + " = [" + completeValue + ']'.toString())
                            o1[key] = hashMap[key]!!
                            // map holds only strings, so each list is stored as its Gson JSON
                            // array text, for example ["a","b"].
                            val s = Gson().toJson(hashMap[key])
                            map.put(key, s)
                        }
                    }
                    JSONObject(o1).toString()
                }
                is MultipartBody -> {
                    val multipartBody: MultipartBody = request.body as MultipartBody
                    multipartBody.parts
                }
                else -> {
                    val body: RequestBody = request.body!!
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    // Falls back to UTF-8 when the body has no content type or the type names no
                    // charset.
                    var charset: Charset? = StandardCharsets.UTF_8
                    val contentType = body.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(StandardCharsets.UTF_8)
                    }
                    try {
                        buffer.readString(charset!!)
                    } catch (e: OutOfMemoryError){
                        e.printStackTrace()
                    }
                }
            }
        }
        // These client fields are added for every method, so a GET request logs only them; for a
        // POST they replace any form field of the same name.
        map.put("pfDevice", "Android")
        map.put("pfAppType", "120")
        map.put("pfAppVersion", versionName(BaseApp.context))
        map.put("fullVersion", versionName(BaseApp.context) + ".1")
        map.put("userId", getLong("newUserId").toString())
        var s = JSONObject(map as Map<Any?, Any?>).toString()
        // Backslashes are stripped because array values are JSON text nested inside a string and
        // would otherwise show as escaped quotes.
        Log.e("OKHttp",s.replace("\\",""))
        // Scheme and host are set to their current values; addQueryParameter appends, so a name
        // already in the URL then appears twice.
        val httpUrl: HttpUrl.Builder = request.url.newBuilder()
            .scheme(request.url.scheme)
            .host(request.url.host)
            .addQueryParameter(
                "pfDevice", "Android"
            )
            .addQueryParameter("pfAppType", "120")
            .addQueryParameter("pfAppVersion", versionName(BaseApp.context))
            .addQueryParameter("fullVersion", versionName(BaseApp.context) + ".1")
            .addQueryParameter("userId", getLong("newUserId").toString())
            .addQueryParameter("sessionId", getString("sessionId"))
        // The method and body are passed through unchanged; only the URL differs.
        request = request.newBuilder()
            .method(request.method, request.body)
            .url(httpUrl.build())
            .build()
        return chain.proceed(request)
    }

}
