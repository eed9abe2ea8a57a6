/*
 * Adds client headers to outgoing calls and stores any auth token the server returns. The app
 * version header is skipped for booking and chat session paths, and tokenset and loggedIn are
 * added only when CTN auth is off. A successful response with a non-empty AUTH_TOKEN header
 * updates the session.
 */
package rogers.platform.service.api.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import rogers.platform.common.crypto.EasStoreFacade
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.common.AppInfoModel
import rogers.platform.service.data.SessionFacade

class AuthTokenInterceptor(
    private val sessionFacade: SessionFacade,
    private val easStoreFacade: EasStoreFacade,
    private val easEndPoints: EasEndPoints,
    private val appInfoModel: AppInfoModel
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()

        // The app version header is not sent to the booking and chat session paths
        val bookingPath: String = String.format("/booking/account/%1s", "").trim()

        // With width 1, %1s pads the empty argument to one space, which trim removes, so
        // bookingPath is "/booking/account/"; this pattern has no specifiers and stays as written.
        val conversationPath: String = String.format(String.format("/ucx-mobile/chat-session-identifier", "").trim(), "").trim()
        if (!request.url.encodedPath.contains(bookingPath) && !request.url.encodedPath.contains(conversationPath)) {
            builder.header("x-app-version", appInfoModel.appVersionName)
        }

        if (!easStoreFacade.preferenceFacade.getIsCtnAuth()) {
            val clientId = easEndPoints.clientId
            builder.header("tokenset", "1")

            if (clientId.isNotEmpty()) {
                builder.header("loggedIn", clientId)
            }
            // Only this branch builds the request from the builder, so with CTN auth on the
            // original request is sent, without the app version header.
            request = builder.build()
        }

        val response = chain.proceed(request)
        if (response.isSuccessful) {
            val authToken = response.header("AUTH_TOKEN")
            if ((authToken != null) && (authToken.isNotEmpty())) {
                // subscribe starts the update without waiting for it, and the response is returned
                // at once.
                sessionFacade.updateAuthToken(authToken).subscribe()
            }
        }

        return response
    }
}
