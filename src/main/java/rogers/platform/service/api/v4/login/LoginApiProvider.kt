/*
 * Supplies the login API with its Retrofit instance, endpoints, account handler and event bus, and
 * builds the request values from session data. Each read of values makes a new Single; on
 * subscribe it takes the first session snapshot and combines brand data, the EAS blob client id
 * and the current language into LoginApi.Values, with empty strings in place of nulls.
 */
package rogers.platform.service.api.v4.login

import io.reactivex.Single

import retrofit2.Retrofit

import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.v4.ApiEndpoints
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.extensions.appNameV2

class LoginApiProvider constructor(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints,
    private val sessionFacade: SessionFacade,
    override val accountHandler: AccountHandler,
    base64Facade: Base64Facade,
    ntpFacade: NtpFacade,
    fileFacade: FileFacade,
    private val easFacade: EasFacade,
    configEasFacade: ConfigEasFacade,
    private val languageFacade: LanguageFacade,
    private val eventBusFacade: EventBusFacade,
) : LoginApi.Provider {

    override val eventBus: EventBusFacade get() = eventBusFacade
    /**
     * take(1) stops after the first session emission; if the observable completes without
     * emitting, Single.fromObservable fails with NoSuchElementException.
     */
    override val values: Single<LoginApi.Values> get() = Single.fromObservable(
        sessionFacade.getSessionDataObservable().take(1).map {
            // The arguments are positional, so their order must match the Values constructor;
            // brand fills two slots, and three are fixed strings that do not come from the
            // session.
            LoginApi.Values(
                it.brandData.clientId ?: "",
                it.brandData.brand ?: "",
                "login",
                "no-cache",
                it.brandData.appName ?: "",
                it.brandData.brand ?: "",
                easFacade.blob.clientId ?: "",
                it.brandData.appNameV2 ?: "",
                languageFacade.language,
                it.sessionData.loggedIn ?: "",
                "1"
            )
        }
    )
}
