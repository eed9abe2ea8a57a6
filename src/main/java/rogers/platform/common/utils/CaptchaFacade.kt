/*
 * Declares reactive captcha operations: checking for tokens, toggling enablement, fetching a URL
 * by visibility, and validating a key.
 */
package rogers.platform.common.utils

import io.reactivex.Completable
import io.reactivex.Single

interface CaptchaFacade {
    fun hasCaptchaTokens(): Single<Boolean>
    fun captchaEnabled(captchaEnabled: Boolean): Completable
    fun getCaptchaUrl(isVisible: Boolean): Single<String>
    fun doKeyValidation(key: String, isVisible: Boolean): Completable
}
