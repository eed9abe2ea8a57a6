/*
 * Builds the request header values for the internet equipment details API from the current
 * session, with token strictness set by the EAS configuration flags. The values getter creates a
 * fresh Single on every read. That Single takes one session snapshot, checks the EAS flags at
 * mapping time and packs brand and session fields into a Values object.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.InternetEquipmentDetailsApi
import rogers.platform.service.data.SessionFacade

class InternetEquipmentApiProvider(override val retrofit: Retrofit,
                                   private val sessionFacade: SessionFacade,
                                   override val apiEndpoints: MicroServiceApiEndpoint,
                                   override val eventBus: EventBusFacade,
                                   private val configEasFacade: ConfigEasFacade) : InternetEquipmentDetailsApi.Provider {
    override val category = "self serve"

    /**
     * take(1) lets the Single finish after the first session snapshot instead of waiting for the
     * session stream to complete; a stream that completes empty fails it with
     * NoSuchElementException.
     */
    override val values: Single<InternetEquipmentDetailsApi.Values> get() = Single.fromObservable(sessionFacade.getSessionDataObservable()
            .take(1)
            .map {
                // Argument order must match the Values constructor. A null xInfoToken throws inside
                // map and fails the Single, as do the EAS tokens when the EAS headers are sent;
                // otherwise they, like xSessionToken, fall back to "".
                val easTokensUsed = isEasEnabled && !isEmptyTokens
                InternetEquipmentDetailsApi.Values(
                        it.brandData.clientId,
                        "Bearer " + it.sessionData.xInfoToken!!,
                        "no-cache",
                        it.sessionData.xSessionToken ?: "",
                        if (easTokensUsed) it.sessionData.authToken!! else it.sessionData.authToken ?: "",
                        if (easTokensUsed) it.sessionData.authorizationToken!! else it.sessionData.authorizationToken ?: "",
                        if (easTokensUsed) it.sessionData.loggedIn!! else it.sessionData.loggedIn ?: ""
                )
            })

    /**
     * Both flags are read from configEasFacade on every access, so the settings in force when a
     * session value is mapped decide the token handling.
     */
    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled
    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
