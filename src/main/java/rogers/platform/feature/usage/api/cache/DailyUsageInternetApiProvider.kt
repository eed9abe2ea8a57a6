/*
 * Supplies DailyUsageInternetApi with its dependencies and with per-request credentials taken from
 * the session. Credentials come from the first session snapshot the session observable emits. EAS
 * availability is read from the EAS config facade each time it is asked.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.SessionFacade

class DailyUsageInternetApiProvider(
    override val retrofit: Retrofit,
    private val sessionFacade: SessionFacade,
    override val apiEndpoints: MicroServiceApiEndpoint,
    override val eventBus: EventBusFacade,
    private val configEasFacade: ConfigEasFacade
) : DailyUsageInternetApi.Provider {

    /**
     * This is a fixed value that is sent as the api-category header on every request.
     */
    override val category get() = "self serve"

    /**
     * Each access builds a new Single, so every subscription reads a fresh session snapshot.
     * take(1) stops after the first emission. If the observable completes without emitting,
     * Single.fromObservable fails with NoSuchElementException.
     */
    override val values: Single<DailyUsageInternetApi.Values>
        get() = Single.fromObservable(
            sessionFacade.getSessionDataObservable()
                .take(1)
                .map {
                    // Any `!!` field that is null throws inside map and fails the Single. The EAS
                    // tokens are asserted only when the EAS headers are sent; otherwise they, like a
                    // missing session token, become empty strings.
                    val easTokensUsed = isEasEnabled && !isEmptyTokens
                    // xInfoToken is always asserted non-null and gets a "Bearer " prefix.
                    // cacheControl is fixed to "no-cache".
                    DailyUsageInternetApi.Values(
                        clientId = it.brandData.clientId,
                        xInfoToken = "Bearer ${it.sessionData.xInfoToken!!}",
                        cacheControl = "no-cache",
                        xSessionToken = it.sessionData.xSessionToken.orEmpty(),
                        authN = if (easTokensUsed) it.sessionData.authToken!!
                            else it.sessionData.authToken.orEmpty(),
                        authZ = if (easTokensUsed) it.sessionData.authorizationToken!!
                            else it.sessionData.authorizationToken.orEmpty(),
                        loggedIn = if (easTokensUsed) it.sessionData.loggedIn!!
                            else it.sessionData.loggedIn.orEmpty()
                    )
                }
        )

    /**
     * Both flags are getters with no caching, so each read goes back to configEasFacade.
     */
    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled
    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
