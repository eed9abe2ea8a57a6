/*
 * Sends every request with a User-Agent header set to the given string; addHeader appends, so a
 * User-Agent already present is kept alongside it.
 */
package rogers.platform.service.api.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : BaseInterceptor() {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("User-Agent", userAgent)
        return chain.proceed(request.build())
    }
}
