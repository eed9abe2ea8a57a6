package rogers.platform.service.api.v1.login

import io.reactivex.CompletableSource
import rogers.platform.service.data.BrandSessionData

/**
 * [BrandSessionData] mapper which sends the logout request for the current brand and session.
 */
internal class LogoutMapper(private val api: LoginApi) :
        (BrandSessionData) -> CompletableSource {

    /**
     * Invokes the method with the internal network call.
     *
     * @param brandSession The brand and session data used for the request.
     */
    override fun invoke(brandSession: BrandSessionData): CompletableSource {
        // The session token is asserted non-null. A session without one throws
        // NullPointerException when invoked, instead of returning a failing Completable.
        return api.loginService.logout(
                api.provider.apiEndpoints.logoutPath,
                brandSession.brandData.appId,
                brandSession.brandData.brand,
                brandSession.sessionData.xSessionToken!!,
                api.provider.category
        )
    }
}
