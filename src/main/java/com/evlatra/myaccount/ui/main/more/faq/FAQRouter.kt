/*
 * Router for the FAQ screen; it navigates nowhere and holds nothing, so cleanUp is empty.
 */
package com.evlatra.myaccount.ui.main.more.faq

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.FAQRouterContract

class FAQRouter @Inject constructor() : FAQRouterContract {

    //region >> BaseContractRouter Implementation
    override fun cleanUp() {
    }
    //endregion
}
