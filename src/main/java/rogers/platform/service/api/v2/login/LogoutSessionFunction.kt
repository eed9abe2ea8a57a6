/*
 * Turns a BrandSessionData into a logout call, so it can be passed wherever a function to a
 * CompletableSource is expected.
 */
package rogers.platform.service.api.v2.login

import io.reactivex.CompletableSource
import rogers.platform.service.api.v2.login.request.LogoutRequest
import rogers.platform.service.data.BrandSessionData

// Sends the logout request for the brand and session held in the given data.
internal class LogoutSessionFunction(private val api: LoginApi) : (BrandSessionData) -> CompletableSource {

    /**
     * Builds the call but sends nothing; the returned Completable issues the POST only when
     * subscribed.
     */
    override fun invoke(sessionData: BrandSessionData): CompletableSource {

        return api.loginService
            .logout(
                path = api.provider.getApiEndpoints().getLogoutPath(),
                appId = sessionData.brandData.appId,
                sessionToken = sessionData.sessionData.xSessionToken!!,
                apiCategory = api.provider.getCategory(),
                request = LogoutRequest(sessionData.brandData.brand)
            )
    }
}
