package com.pelvano.mdcm.http

import android.util.Log
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs one line per request (method and URL) and one per response (code, URL, time taken, and the
 * body read through peekBody, so the caller still gets the whole body).
 */
class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Log.e(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        // At most 1 MB of the body is copied for the log.
        val body = response.peekBody(1024 * 1024).string()
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) $body")
        return response
    }

    companion object {
        private const val TAG = "OKHttp"
    }
}
