/*
 * Feeds RecoveryApi the Retrofit instance, endpoints, a fixed category, request values drawn from
 * the current session, and EAS switches read from config. Each read of values builds a new Single,
 * so the encrypted time is taken when the map runs, not when the provider is created.
 */
package com.evlatra.myaccount.injection.providers.recovery

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.extensions.getEncryptedTime
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.extensions.rsaEncrypt

class RecoveryApiProvider(
        override val retrofit: Retrofit,
        private val microServiceApiEndpoint: MicroServiceApiEndpoint,
        private val sessionFacade: SessionFacade,
        private val base64Facade: Base64Facade,
        private val ntpFacade: NtpFacade,
        private val languageFacade: LanguageFacade,
        private val configEasFacade: ConfigEasFacade
) : RecoveryApi.Provider {

    override val category: String get() = "self serve"

    override val apiEndpoints: MicroServiceApiEndpoint get() = microServiceApiEndpoint

    /**
     * take(1) keeps only the first session emission, so singleOrError either emits that one Values
     * or errors if the session stream completes empty. Null authN and authZ tokens become empty
     * strings.
     */
    override val values: Single<RecoveryApi.Values> get() = sessionFacade.getSessionDataObservable()
            .take(1)
            .map {
                // tokenId and tokenKey must be set, or the !! throws and the Single errors. The
                // NTP time is encrypted with tokenKey.
                RecoveryApi.Values(
                        clientId = it.brandData.clientId,
                        keyId = it.sessionData.tokenId!!,
                        payload = ntpFacade.now().getEncryptedTime().rsaEncrypt(it.sessionData.tokenKey!!, base64Facade),
                        language = languageFacade.language,
                        authN = it.sessionData.authToken.orEmpty(),
                        authZ = it.sessionData.authorizationToken.orEmpty(),
                        loggedIn = it.sessionData.loggedIn.orEmpty()
                )
            }
            .singleOrError()

    /**
     * Read from config on each access, so a config change shows up without recreating the
     * provider.
     */
    override val isEasEnabled: Boolean get() {
        return configEasFacade.isEnabled
    }

    /**
     * Delegates on every access, so the result follows the current config.
     */
    override val isEmptyTokens: Boolean get() = configEasFacade.isEasEmptyTokens()
}
