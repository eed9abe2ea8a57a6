/*
 * Adapts the session, EAS config and language facades to the BritebillApi.Provider contract. Every
 * property is a getter, so each access reads its value again instead of caching it.
 */
package rogers.platform.service.api.v2.britebill

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade

class BritebillApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints,
    private val sessionFacade: SessionFacade,
    private val configEasFacade: ConfigEasFacade,
    private val languageFacade: LanguageFacade
) : BritebillApi.Provider {

    override val category: String
        get() = "self serve"

    override val language: String
        get() = languageFacade.language

    /**
     * Only the first session emission is used. A new Single is built on each access, and an empty
     * source signals NoSuchElementException.
     */
    override val brandSessionData: Single<BrandSessionData>
        get() = Single.fromObservable(sessionFacade.getSessionDataObservable().take(1))

    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
