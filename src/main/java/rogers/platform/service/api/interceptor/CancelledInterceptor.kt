/*
 * Lets a loading indicator react to cancelled calls: every failure is rethrown unchanged, but an
 * IOException whose message is "Canceled", ignoring case, first notifies the optional
 * loadingHandler.
 */
package rogers.platform.service.api.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import rogers.platform.common.utils.LoadingHandler

class CancelledInterceptor(private val loadingHandler: LoadingHandler?) : BaseInterceptor() {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (ex: Throwable) {
            if (ex is IOException && "Canceled".equals(ex.message, true)) {
                loadingHandler?.callCancelled()
            }
            throw ex
        }
    }
}
