/*
 * Hands the URL lookup to the analytics facade and releases the facade on cleanUp. After cleanUp,
 * every lookup returns a failing Single.
 */
package com.evlatra.myaccount.ui.main.more.terms

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.sdk.omniture.OmnitureFacade

class TermsAndConditionsInteractor @Inject constructor(
    omnitureFacade: OmnitureFacade
) : TermsAndConditionsContract.Interactor {

    /**
     * Kept in a nullable field so cleanUp can release it.
     */
    private var omnitureFacade: OmnitureFacade? = omnitureFacade

    override fun getVisitorInfoForURL(url: String): Single<String> =
        omnitureFacade?.getVisitorInfoForURL(url) ?: Single.error(Throwable())

    override fun cleanUp() {
        omnitureFacade = null
    }
}
