/*
 * Wraps the SSO provider and the analytics facade behind Single-returning calls. Both calls fall
 * back once cleanUp has nulled the references: getSsoLink then echoes the input URL, and
 * getVisitorInfoForURL fails with a bare Throwable.
 */
package com.evlatra.myaccount.ui.main.support

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.sso.SsoProvider

internal class SupportInteractor @Inject constructor(private var omnitureFacade: OmnitureFacade?,
                                                     private var ssoProvider: SsoProvider?) : SupportContract.Interactor {

    override fun getSsoLink(url: String): Single<String> {
        return ssoProvider?.getSsoLink(url) ?: Single.just(url)
    }

    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade?.getVisitorInfoForURL(url) ?: Single.error(Throwable())
    }

    override fun cleanUp() {
        omnitureFacade = null
        ssoProvider = null
    }

}
