/*
 * Implements PpcApi.Provider by reading request header values from the session and reporting the
 * EAS config flags and a fixed category.
 */
package rogers.platform.service.api.ppc

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.data.SessionFacade


class PpcApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: PpcApiEndpoints,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val configEasFacade: ConfigEasFacade
) : PpcApi.Provider {

    /**
     * The getter builds a new Single on each read and takes only the first session emission. An
     * empty session stream makes the Single fail. Missing optional tokens become empty strings,
     * and an xInfoToken is given a "Bearer " prefix.
     */
    override val values: Single<PpcApi.Values>
        get() = Single.fromObservable(
            sessionFacade.getSessionDataObservable().take(1)
                .map {
                    // A null authToken throws here, so the Single fails instead of emitting
                    // Values.
                    it.sessionData.authToken!!.let { authToken ->
                        PpcApi.Values(
                            it.brandData.clientId,
                            it.sessionData.xInfoToken?.let { "Bearer $it" } ?: "",
                            "no-cache",
                            it.sessionData.xSessionToken ?: "",
                            authToken,
                            it.sessionData.authorizationToken ?: "",
                            it.sessionData.loggedIn ?: ""
                        )
                    }
                }
        )

    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()

    /**
     * Constant for every instance.
     */
    override val category: String
        get() = "buyflow"
}
