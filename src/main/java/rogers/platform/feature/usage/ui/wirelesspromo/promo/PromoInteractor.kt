/*
 * Turns a target URL into an SSO link through the injected provider. After cleanUp, or when no
 * provider was given, it returns an error instead.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.service.api.sso.SsoProvider

class PromoInteractor @Inject constructor(
    ssoDeepLinkProvider: SsoProvider?
) : PromoContract.Interactor {
    private var ssoProvider: SsoProvider? = ssoDeepLinkProvider

    override fun cleanUp() {
        ssoProvider = null
    }

    override fun getSsoLink(targetUrl: String): Single<String> {
        ssoProvider?.let {
            return it.getSsoLink(targetUrl)
        }
        // Reached when the provider is null; subscribers receive an error carrying a bare
        // Throwable with no message.
        return Single.error(Throwable())
    }
}
