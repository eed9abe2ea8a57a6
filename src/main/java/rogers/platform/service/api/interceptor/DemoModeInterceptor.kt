/*
 * Answers requests locally with canned JSON when demo mode applies and otherwise forwards them.
 * Each call reads the request body as text, asks the Provider whether it is a demo request and
 * records the answer on demoModeFacade. In EAS demo mode every request is answered locally with
 * DEMO_TOKEN auth headers and either an error or a demo payload. Otherwise only demo requests get
 * a local 200 carrying an AUTH_TOKEN header.
 */
package rogers.platform.service.api.interceptor

import java.io.IOException
import kotlin.Pair
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.service.data.SessionFacade

class DemoModeInterceptor(
    private val provider: Provider,
    private val demoModeFacade: DemoModeFacade,
    private val sessionFacade: SessionFacade
) : BaseInterceptor() {

    interface Provider {
        fun isDemoRequest(url: String, headers: Headers, request: String): Boolean

        fun getDemoResponse(
            url: String,
            method: String,
            headers: Headers,
            request: String
        ): String

        fun checkForNoErrorResponse(url: String): Pair<String, String>
    }

    companion object {
        private const val DEMO_TOKEN = "DEMO_TOKEN"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url.toString()
        val method = original.method
        val headers = original.headers
        val request = original.newBuilder().build()
        // The body is written into a fresh Buffer and decoded as UTF-8; a request without a body
        // gives an empty string, which is what the Provider sees.
        val requestBody = request.body?.let { Buffer().apply { request.body?.writeTo(this) } }?.readUtf8() ?: ""

        val isDemoRequest = provider.isDemoRequest(url, headers, requestBody)

        // Overwritten on every request, so the flag reflects the most recent call.
        demoModeFacade.isDemoMode = isDemoRequest

        if (demoModeFacade.isEasDemoMode) {
            sessionFacade.updateAuthenticationType("JANRAIN")
            // The first element is either DEMO_TOKEN, meaning no error, or the HTTP code as text
            // parsed with toInt: ("401", body) yields a 401 response with that body, and a
            // non-numeric value throws NumberFormatException.
            val pairStatusAndMsg = provider.checkForNoErrorResponse(url)
            if (pairStatusAndMsg.first != DEMO_TOKEN) {
                //with error
                return Response.Builder()
                    .request(original)
                    .protocol(Protocol.HTTP_1_1)
                    .code(pairStatusAndMsg.first.toInt())
                    .message("")
                    .addHeader("AuthN", DEMO_TOKEN)
                    .addHeader("AuthZ", DEMO_TOKEN)
                    .addHeader("loggedIn", DEMO_TOKEN)
                    .body(ResponseBody.create("application/json".toMediaTypeOrNull(), pairStatusAndMsg.second))
                    .build()
            } else {
                return Response.Builder()
                    .request(original)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("")
                    .addHeader("AuthN", DEMO_TOKEN)
                    .addHeader("AuthZ", DEMO_TOKEN)
                    .addHeader("loggedIn", DEMO_TOKEN)
                    .body(ResponseBody.create("application/json".toMediaTypeOrNull(), provider.getDemoResponse(url, method, headers, requestBody)))
                    .build()
            }

        } else if (isDemoRequest) {
            return Response.Builder()
                .request(original)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("")
                .addHeader("AUTH_TOKEN", DEMO_TOKEN)
                .body(ResponseBody.create("application/json".toMediaTypeOrNull(), provider.getDemoResponse(url, method, headers, requestBody)))
                .build()
        }

        return chain.proceed(original)
    }
}
