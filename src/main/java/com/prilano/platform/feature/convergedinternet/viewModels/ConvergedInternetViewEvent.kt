/*
 * Defines the closed set of events the converged internet screens send as ViewEvent. Two are
 * analytics events that carry page levels plus an enum, and two carry one value each, for app
 * source and promo code. Because the class is sealed, a when over it can cover every case without
 * an else branch.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetInteractionEnum
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetPageViewEnum

import unnamed.UiEvent as ViewEvent

sealed class ConvergedInternetViewEvent : ViewEvent {
    /**
     * Only pageLevel1 and the enum are required; the lower page levels default to empty strings.
     */
    data class PageViewAnalyticsEvent(
        val pageLevel1: String,
        val pageLevel2: String = "",
        val pageLevel3: String = "",
        val pageLevel4: String = "",
        val convergedInternetPageViewEnum: ConvergedInternetPageViewEnum
    ) : ConvergedInternetViewEvent()

    data class InteractionAnalyticsEvent(
        val pageLevel1: String = "",
        val pageLevel2: String = "",
        val interactionName: String = "",
        val miscellaneousName: String = "",
        val convergedInternetInteractionEnum: ConvergedInternetInteractionEnum
    ) : ConvergedInternetViewEvent()

    data class SetAppSource(val appSource: String) : ConvergedInternetViewEvent()
    data class PostSaiOffer(val promoCode: String) : ConvergedInternetViewEvent()
}
