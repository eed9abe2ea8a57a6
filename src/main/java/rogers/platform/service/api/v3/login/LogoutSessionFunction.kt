/*
 * Turns a BrandSessionData into a v3 logout call. It takes the URL and category from the provider,
 * and the app id, token and brand from the session data.
 */
package rogers.platform.service.api.v3.login

import io.reactivex.CompletableSource
import rogers.platform.service.api.v3.login.request.LogoutRequest
import rogers.platform.service.data.BrandSessionData

// Sends the logout request for the brand and session held in the given data.
internal class LogoutSessionFunction(private val api: LoginApi) : (BrandSessionData) -> CompletableSource {

    /**
     * Nothing is sent until the returned Completable is subscribed.
     */
    override fun invoke(sessionData: BrandSessionData): CompletableSource {

        return api.loginService
            .logout(
                path = api.provider.apiEndpoints.getLogoutPath(),
                appId = sessionData.brandData.appId,
                sessionToken = sessionData.sessionData.xSessionToken!!,
                apiCategory = api.provider.category,
                request = LogoutRequest(sessionData.brandData.brand)
            )
    }
}
