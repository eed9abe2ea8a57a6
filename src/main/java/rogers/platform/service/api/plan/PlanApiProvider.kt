/*
 * Supplies the plan API layer with its Retrofit instance, endpoints, event bus and per-request
 * header values. Header values come from the first session snapshot emitted once the Single is
 * subscribed, mapped into PlanApi.Values with a Bearer prefix on the xInfoToken and a fixed
 * no-cache directive. The EAS flags are read from the config facade on every access rather than
 * cached.
 */
package rogers.platform.service.api.plan

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.data.SessionFacade

class PlanApiProvider(
    override val retrofit: Retrofit,
    private val planApiEndpoints: PlanApiEndpoints,

    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val configEasFacade: ConfigEasFacade
) : PlanApi.Provider {

    override val apiEndpoints: PlanApiEndpoints
        get() = planApiEndpoints

    override val category: String
        get() = "self serve"

    /**
     * Because this is a getter, each access builds a new Single, and take(1) makes it complete
     * after one session snapshot instead of following later session changes.
     */
    override val values: Single<PlanApi.Values>
        get() = Single.fromObservable(
            sessionFacade.getSessionDataObservable()
                .take(1)
                .map {
                    // A missing xInfoToken throws inside map, which fails the Single; the other
                    // optional tokens fall back to empty strings.
                    PlanApi.Values(
                        clientId = it.brandData.clientId,
                        xInfoToken = "Bearer " + it.sessionData.xInfoToken!!,
                        cacheControl = "no-cache",
                        xSessionToken = it.sessionData.xSessionToken ?: "",
                        authN = it.sessionData.authToken ?: "",
                        authZ = it.sessionData.authorizationToken ?: "",
                        loggedIn = it.sessionData.loggedIn ?: ""
                    )
                }
        )

    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
