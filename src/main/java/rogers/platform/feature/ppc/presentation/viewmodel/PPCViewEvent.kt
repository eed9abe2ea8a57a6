/*
 * Defines the closed set of UI events for the PPC screens as one sealed hierarchy. The events
 * either carry inputs for API calls (a plan, and optionally an order summary response) or carry
 * error and analytics details. They hold only immutable payloads and share no state.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCNotificationEnum
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.data.model.helper.ProductInfo
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.helpers.MarketPlansModel

import unnamed.UiEvent

/**
 * Because the class is sealed, a `when` over PPCViewEvent can cover every subtype without an
 * `else` branch, so adding a subtype makes such exhaustive `when` expressions fail to compile
 * until they handle it.
 */
sealed class PPCViewEvent : UiEvent {
    data class OrderUpgradeSummaryApi(val plan: MarketPlansModel) : PPCViewEvent()

    /**
     * Both payload fields are nullable, so whatever handles this event has to cope with a missing
     * plan or summary.
     */
    data class CreateChangeRequestApi(
        val plan: MarketPlansModel?,
        val orderSummaryResponse: OrderUpgradeSummaryResponse?,
        val startLoading: Boolean,
    ) : PPCViewEvent()

    /**
     * Every field defaults to an empty string, so a caller can set only the error details it has.
     */
    data class APIErrorEvent(
        val pageName: String = "",
        val errorCode: String = "",
        val errorAPI: String = "",
        val errorMessage: String = "",
        val errorField: String = "",
    ) : PPCViewEvent()

    /**
     * Only ppcPageViewEnum has no default, so it is the one argument every caller must supply.
     */
    data class PageViewAnalyticsEvent(
        val pageLevel1: String = "",
        val pageLevel2: String = "",
        val pageLevel3: String = "",
        val pageLevel4: String = "",
        val ppcPageViewEnum: PPCPageViewEnum,
        val productInfoList: List<ProductInfo>? = null,
    ) : PPCViewEvent()

    /**
     * Unlike the other analytics events, every field here is nullable and defaults to null, so an
     * unset value stays distinct from empty text.
     */
    data class NotificationAnalyticsEvent(
        val pageLevel1: String? = null,
        val pageLevel2: String? = null,
        val notificationEnum: PPCNotificationEnum? = null,
        val notificationMessage: String? = null,
        val productInfoList: List<ProductInfo>? = null,
    ) : PPCViewEvent()

    /**
     * ppcInteractionEnum must always be passed, while the name fields fall back to empty strings.
     */
    data class InteractionAnalyticsEvent(
        val pageLevel1: String = "",
        val pageLevel2: String = "",
        val pageLevel3: String = "",
        val interactionName: String = "",
        val miscellaneousName: String = "",
        val ppcInteractionEnum: PPCInteractionEnum
    ) : PPCViewEvent()

}
