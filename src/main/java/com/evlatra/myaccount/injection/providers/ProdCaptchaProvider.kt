/*
 * Implements CaptchaFacade by verifying a key through KeyApi and storing the returned key and id
 * on the session. It also reports whether the session holds a non-empty tokenKey and tokenId.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.api.microservices.key.KeyApi
import rogers.platform.service.data.SessionFacade

class ProdCaptchaProvider(
        private val keyApi: KeyApi,
        private val sessionFacade: SessionFacade,
        private val akamaiPaths: AkamaiPathsProvider
) : CaptchaFacade {
    /**
     * The flag is ignored, and the call completes at once.
     */
    override fun captchaEnabled(captchaEnabled: Boolean): Completable =
            Completable.complete()!!

    override fun doKeyValidation(key: String, isVisible: Boolean): Completable =
            keyApi.verifyKey(key, isVisible).flatMapCompletable {
                sessionFacade.updateCaptchaToken(it.key, it.id)
            }

    override fun getCaptchaUrl(isVisible: Boolean): Single<String> =
            Single.just(akamaiPaths.getCaptchaPath(isVisible))

    /**
     * True only when tokenKey and tokenId are both non-null and non-empty. Any error, including a
     * session stream that completes empty, yields false.
     */
    override fun hasCaptchaTokens(): Single<Boolean> = Single.fromObservable(sessionFacade.getSessionDataObservable().take(1).map {
        return@map ((it.sessionData.tokenKey?.isNotEmpty()
                ?: false) && (it.sessionData.tokenId?.isNotEmpty() ?: false))
    }.onErrorReturn { false })
}
