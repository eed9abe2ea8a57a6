/*
 * Final step of the visible path: validates the token with flag true, the counterpart of the false
 * used by GuestSignInInvisibleCaptcha.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.CompletableSource
import rogers.platform.common.utils.CaptchaFacade

class GuestSignInVisibleValidation(
    private val captchaFacade: CaptchaFacade
) : (String) -> CompletableSource {
    override fun invoke(visiblePath: String): CompletableSource {
        return captchaFacade.doKeyValidation(visiblePath, true)
    }

}
