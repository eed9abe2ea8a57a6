package com.ts.coresdk.network.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Adds the configured headers to every request. With gzip enabled, a request body is sent
 * gzip-compressed with "Content-Encoding: gzip"; a request that already has a content encoding is
 * left as it is.
 */
class GzipHeaderInterceptor(
    private val gzipEnabled: Boolean?,
    private val additionalHeaders: Map<String, String>?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        additionalHeaders?.forEach { (name, value) -> builder.header(name, value) }
        val body = original.body
        if (gzipEnabled == true && body != null && original.header("Content-Encoding") == null) {
            builder.header("Content-Encoding", "gzip")
                .method(original.method, gzip(body))
        }
        return chain.proceed(builder.build())
    }

    private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        // The compressed length is not known in advance.
        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            val gzipSink = GzipSink(sink).buffer()
            body.writeTo(gzipSink)
            gzipSink.close()
        }
    }
}
