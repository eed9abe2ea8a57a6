/*
 * Defines the two analytics events the order summary screen can raise through the shared
 * view-event type: a page view carrying optional product details, and a user interaction
 * identified by its name and enum.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.data.model.helper.ProductInfo
import unnamed.UiEvent as ViewEvent

sealed class OrderSummaryViewEvent : ViewEvent{

    data class PageViewAnalyticsEvent(
        val pageLevel1: String,
        val pageLevel2: String,
        val ppcPageViewEnum: PPCPageViewEnum,
        val productInfoList: List<ProductInfo>?
    ) : OrderSummaryViewEvent()

    data class InteractionAnalyticsEvent(
        val pageLevel1: String,
        val pageLevel2: String,
        val interactionName: String,
        val miscellaneousName: String,
        val ppcInteractionEnum: PPCInteractionEnum
    ) : OrderSummaryViewEvent()
}
