/*
 * Interactor for the FAQ screen; it holds no state, so its cleanUp has nothing to release.
 */
package com.evlatra.myaccount.ui.main.more.faq

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.FAQInteractorContract

class FAQInteractor @Inject constructor() : FAQInteractorContract {

    //region >> BaseContractInteractor Implementation
    override fun cleanUp() {
    }
    //endregion
}
