/*
 * Rewrites each outgoing request body into an encrypted form through the CryptoSession and
 * decrypts the response body on the way back. The flow starts in intercept. transformRequest
 * parses the JSON body, pulls out its headers array and data object, passes both to encryptRequest
 * and serializes the result with Gson as the new body. After proceed, the whole response text goes
 * to decryptResponse and replaces the body. With a null session the request and the response pass
 * through untouched, and any failure is logged and reaches OkHttp as an IOException.
 */
package com.ts.coresdk.network.interceptor

import android.content.Context
import com.google.gson.Gson
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.session.CryptoSession
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class EncryptionInterceptor(
    val context: Context,
    val moduleInfo: ITSModuleInfo,
    val cryptoSession: CryptoSession?
) : Interceptor {

    /**
     * Wrapping every Throwable in IOException sends JSON, crypto and serialization errors through
     * OkHttp's and Retrofit's normal failure path rather than as unchecked crashes.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val cryptoSession = cryptoSession

            if (cryptoSession == null) {
                TSLog.d(context, moduleInfo, "CryptoSession is null!!!!!!!!")
            }

            val originRequest = chain.request()
            val request = transformRequest(originRequest)

            val response = chain.proceed(request)
            if(cryptoSession != null) {
                val originalResponseBody = response.body ?: throw IOException("Response body is null")
                val contentType = originalResponseBody.contentType()
                // string() reads the whole body into memory and consumes it, so the original body
                // cannot be read again; the rebuilt body keeps the original content type.
                val responseString = originalResponseBody.string()
                val decryptedResponse = cryptoSession.decryptResponse(responseString)
                val decryptedResponseBody = decryptedResponse.toResponseBody(contentType)

                return response.newBuilder().body(decryptedResponseBody).build()
            }
            return response
        } catch (e: Throwable) {
            TSLog.e(context, moduleInfo, "Failed to intercept request", e)
            throw IOException(e)
        }
    }

    private fun transformRequest(originRequest: Request): Request {
        val cryptoSession = cryptoSession

        if(cryptoSession == null) {
            TSLog.d(context, moduleInfo, "CryptoSession is null, proceed without de")
            return originRequest
        }

        // Retrieve original request body as string (empty when there is no body)
        val originalRequestBodyString = Buffer().let { buffer ->
            originRequest.body?.writeTo(buffer)
            buffer.readUtf8()
        }

        // Parse the original JSON body
        val originalJson = try {
            // A request without a body arrives here as an empty string, which is not valid JSON,
            // so such requests fail whenever a session is set.
            JSONObject(originalRequestBodyString)
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to parse original JSON", e)
            throw e
        }

        // The body must be a JSON object holding a headers array and a data object; a missing key
        // throws JSONException, which intercept turns into an IOException. Each header entry is
        // passed on as its toString() form, so a number 5 becomes the string 5.
        val headers: JSONArray = originalJson.getJSONArray("headers")
        val headersList = mutableListOf<String>()

        for (i in 0 until headers.length()) {
            headersList.add(headers.get(i).toString())
        }

        val data: JSONObject = originalJson.getJSONObject("data")

        // Encrypt the headers and data
        val encryptedRequest = cryptoSession.encryptRequest(headersList, data.toString())

        // A serialization failure yields null instead of throwing
        val encryptedBody = runCatching { Gson().toJson(encryptedRequest) }.getOrNull()
        TSLog.d(context, moduleInfo, "Encrypted request: $encryptedBody")

        val newRequestBody = encryptedBody?.toRequestBody("application/json".toMediaType())
            ?: run {
                TSLog.e(context, moduleInfo, "Failed to encrypt request")
                throw IOException("Failed to encrypt request")
            }

        // Build the new request with the modified body
        return originRequest.newBuilder()
            .method(originRequest.method, newRequestBody)
            .build()
    }
}
