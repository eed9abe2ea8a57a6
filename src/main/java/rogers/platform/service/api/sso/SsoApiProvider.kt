/*
 * Supplies SsoApi with Retrofit, endpoints and request values drawn from the session and EAS
 * config facades, and every getter recomputes its value on access.
 */
package rogers.platform.service.api.sso

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.sso.SsoApi.Values
import rogers.platform.service.data.SessionFacade

class SsoApiProvider constructor(
        override val retrofit: Retrofit,
        override val apiEndpoints: SsoApiEndpoints,
        private val sessionFacade: SessionFacade,
        private val configEasFacade: ConfigEasFacade) : SsoApi.Provider {

    /**
     * Constant sent as the api-category header on the non-EAS call.
     */
    override val category: String
        get() = "self serve"

    /**
     * Takes only the first session emission, and if the stream completes empty the Single fails
     * with NoSuchElementException. A null xInfoToken, authorizationToken, authToken or loggedIn
     * throws inside map and also fails it, while realm repeats brand.
     */
    override val values: Single<Values>
        get() = Single.fromObservable(sessionFacade.getSessionDataObservable().take(1).map {
            Values(
                    clientId = it.brandData.clientId,
                    appId = it.brandData.appId,
                    brand = it.brandData.brand,
                    xSessionToken = it.sessionData.xSessionToken ?: "",
                    xInfoToken = it.sessionData.xInfoToken!!,
                    authorization = it.sessionData.authorizationToken!!,
                    authN = it.sessionData.authToken!!,
                    tokenSet = it.sessionData.tokenSet ?: "",
                    appName = it.brandData.appName,
                    realm = it.brandData.brand,
                    loggedIn = it.sessionData.loggedIn!!
            )
        })

    /**
     * Synchronous variant that never throws on missing data: a null session or any null field
     * becomes an empty string.
     */
    override val valuesMvvm: Values
        get() = sessionFacade.getSessionDataObservableValue().let {
            Values(
                    clientId = it?.brandData?.clientId ?: "",
                    appId = it?.brandData?.appId ?: "",
                    brand = it?.brandData?.brand ?: "",
                    xSessionToken = it?.sessionData?.xSessionToken ?: "",
                    xInfoToken = it?.sessionData?.xInfoToken ?: "",
                    authorization = it?.sessionData?.authorizationToken ?: "",
                    authN = it?.sessionData?.authToken ?: "",
                    tokenSet = it?.sessionData?.tokenSet ?: "",
                    appName = it?.brandData?.appName ?: "",
                    realm = it?.brandData?.brand ?: "",
                    loggedIn = it?.sessionData?.loggedIn ?: ""
            )
        }

    /**
     * Read from config on each access, so a change applies to the next token request.
     */
    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    /**
     * Together with isEasEnabled, decides which token endpoint SsoApi calls.
     */
    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
