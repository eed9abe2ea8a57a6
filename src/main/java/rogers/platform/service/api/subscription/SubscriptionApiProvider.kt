package rogers.platform.service.api.subscription

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.data.SessionFacade

class SubscriptionApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: SubscriptionApiEndpoints,
    private val sessionFacade: SessionFacade,
    private val configEasFacade: ConfigEasFacade,
) : SubscriptionApi.Provider {

    /**
     * Single.fromObservable needs exactly one item. take(1) supplies it, and an empty session
     * stream fails with NoSuchElementException.
     */
    override val values: Single<SubscriptionApi.Values>
        get() = Single.fromObservable(
            sessionFacade.getSessionDataObservable()
                .take(1) // Take only the first event from the stream
                .map {
                    // Values is built for both routes. A null xInfoToken therefore fails either
                    // request, while a null session token, authToken, authorizationToken or
                    // loggedIn becomes "".
                    SubscriptionApi.Values(
                        clientId = it.brandData.clientId,
                        xInfoToken = "Bearer " + it.sessionData.xInfoToken!!,
                        xSessionToken = it.sessionData.xSessionToken ?: "",
                        authN = it.sessionData.authToken ?: "",
                        authZ = it.sessionData.authorizationToken ?: "",
                        loggedIn = it.sessionData.loggedIn ?: "",
                    )
                }
        )

    override val category: String
        get() = "self serve"

    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
