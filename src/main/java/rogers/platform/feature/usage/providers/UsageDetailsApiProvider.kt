/*
 * Assembles the credentials and flags for usage details microservice requests. `values` waits for
 * the app session to have a current subscription, then takes one snapshot of the session data and
 * maps its client ID and tokens into `UsageDetailsApi.Values`. Missing tokens become empty
 * strings. The EAS flags are read from `ConfigEasFacade` each time they are accessed.
 */
package rogers.platform.feature.usage.providers

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.UsageDetailsApi
import rogers.platform.service.data.SessionFacade

class UsageDetailsApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: MicroServiceApiEndpoint,
    private val appSession: AppSession,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val configEasFacade: ConfigEasFacade
): UsageDetailsApi.Provider {

    override val category = "self serve"

    /**
     * Each access builds a new Single. The subscription emission only gates the request and its
     * value is not read. Both `take(1)` calls keep `fromObservable` to a single item.
     */
    override val values: Single<UsageDetailsApi.Values>
        get() = Single.fromObservable(
            appSession.currentSubscription
                .take(1)
                .flatMap {
                    sessionFacade
                        .getSessionDataObservable()
                        .take(1)
                        .map { asd ->

                            val uId = asd.brandData.clientId
                            // The info token gets a "Bearer " prefix only when present. For
                            // example, a token `abc` becomes `Bearer abc`, and a null token gives
                            // an empty string with no prefix.
                            val bt = asd.sessionData.xInfoToken?.let { "Bearer $it" } ?: ""
                            val st = asd.sessionData.xSessionToken ?: ""
                            val oT = asd.sessionData.authToken ?: ""
                            val oAT = asd.sessionData.authorizationToken ?: ""
                            val cId = asd.sessionData.loggedIn ?: ""

                            UsageDetailsApi.Values(uId, bt, st, oT, oAT, cId)
                        }
                }
        )

    /**
     * Read from the config facade on every access, so a config change applies to the next request
     * without rebuilding this provider.
     */
    override val isEasEnabled: Boolean get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean get() = configEasFacade.isEasEmptyTokens()
}
