/*
 * Supplies PinApi with its Retrofit instance, endpoint and account handler, builds pin request
 * values from session and pin data, and passes links from a send-pin response to the account
 * handler. The values getter reads the first session emission, then the first pin-data emission,
 * and fails if either stream completes without emitting.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.extensions.getEncryptedTime
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.auth.PinApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade
import rogers.platform.service.extensions.rsaEncrypt

class MicroservicePinProvider(
        retrofit: Retrofit,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        private val userFacade: UserFacade,
        private val sessionFacade: SessionFacade,
        accountHandler: AccountHandler,
        private val ntpFacade: NtpFacade,
        private val base64Facade: Base64Facade,
        private val languageFacade: LanguageFacade
) : PinApi.Provider {
    override val retrofit: Retrofit = retrofit
    override val apiEndpoint: MicroServiceApiEndpoint = microServiceApiEndpoint
    override val accountHandler: AccountHandler = accountHandler
    /**
     * Rebuilt on every read. A null tokenId or tokenKey fails the Single, while null pin fields
     * become empty strings.
     */
    override val values: Single<PinApi.Values> get() = Single.fromObservable(sessionFacade
            .getSessionDataObservable()
            .take(1)
            .flatMap { brandSessionData ->
                return@flatMap userFacade.getPinDataObservable().take(1).map {
                    return@map PinApi.Values(
                            brandSessionData.brandData.clientId,
                            brandSessionData.sessionData.tokenId!!,
                            ntpFacade.now().getEncryptedTime()
                                    .rsaEncrypt(brandSessionData.sessionData.tokenKey!!, base64Facade),
                            languageFacade.getLanguage(),
                            "login",
                            "no-cache",
                            it.resendPinUrl ?: "",
                            it.verifyPinUrl ?: "",
                            it.phoneNumber ?: "",
                            it.verifyPinToken ?: ""
                    )
                }
            })

    /**
     * Passes the phone number, token and extracted hrefs to the account handler and returns the
     * handler's Completable.
     */
    override fun setSendPinData(
        phoneNumber: String,
        token: String,
        links: List<Link>
    ): Completable {
        // Matches rel exactly and keeps the first hit, so later duplicates are ignored and a
        // missing rel yields null. For links [rel "resend/pin" href R, rel "verify/pin" href V],
        // verifyPinUrl is V and resendPinUrl is R.
        val verifyPinUrl = links.firstOrNull { it.rel == "verify/pin" }?.href
        val resendPinUrl = links.firstOrNull { it.rel == "resend/pin" }?.href
        return accountHandler.capturePinAuthToken(phoneNumber, token, verifyPinUrl, resendPinUrl)
    }
}
