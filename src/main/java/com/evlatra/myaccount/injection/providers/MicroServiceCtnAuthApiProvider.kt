/*
 * Supplies CtnAuthApi with its Retrofit instance and endpoint, and builds request values from the
 * first session emission and the first pin-data emission. Pin data is only requested inside the
 * session flatMap, so both streams must emit for the Single to succeed.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.extensions.getEncryptedTime
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.auth.CtnAuthApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade
import rogers.platform.service.extensions.rsaEncrypt

class MicroServiceCtnAuthApiProvider(
    retrofit: Retrofit,
    microServiceApiEndpoint: MicroServiceApiEndpoint,
    private val userFacade: UserFacade,
    private val sessionFacade: SessionFacade,
    private val ntpFacade: NtpFacade,
    private val base64Facade: Base64Facade,
    private val languageFacade: LanguageFacade
) : CtnAuthApi.Provider {
    override val retrofit: Retrofit = retrofit
    override val apiEndpoint: MicroServiceApiEndpoint = microServiceApiEndpoint

    /**
     * A new Single is built on each read; tokenId, tokenKey and deviceId are asserted non-null, so
     * a session missing any of them fails the Single with a NullPointerException.
     */
    override val values: Single<CtnAuthApi.Values> get() {
        return Single.fromObservable(sessionFacade.getSessionDataObservable().take(1).flatMap { brandSession ->
            return@flatMap userFacade.getPinDataObservable().take(1).map {
                return@map CtnAuthApi.Values(
                    brandSession.brandData.clientId,
                    brandSession.sessionData.tokenId!!,
                    ntpFacade.now().getEncryptedTime()
                        .rsaEncrypt(brandSession.sessionData.tokenKey!!, base64Facade),
                    languageFacade.getLanguage(),
                    "login",
                    "no-cache",
                    brandSession.sessionData.deviceId!!,
                    it.verifyPinUrl ?: ""
                )
            }
        })
    }
}
