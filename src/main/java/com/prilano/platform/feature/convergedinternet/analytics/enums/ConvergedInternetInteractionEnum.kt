package com.prilano.platform.feature.convergedinternet.analytics.enums

/**
 * Interactions (taps) of the converged-internet buy flow. Empty levels are left to the caller;
 * a buy-flow name adds the buy-flow keys and a miscellaneous type the miscellaneous keys to the
 * event (see ConvergedInternetInteractionEvent).
 */
enum class ConvergedInternetInteractionEnum(
    val pageName: String,
    val interactionName: String,
    val interactionType: String = "button",
    val level1: String = "",
    val level2: String = "",
    val buyFlowName: String = "",
    val buyFlowUseCase: String? = null,
    val buyFlow: BuyFlow? = null,
    val miscellaneousType: String = "",
    val miscellaneousName: String = ""
) {
    CONVERGED_INTERNET_BOTTOM_SHEET_GET_OFFER(
        pageName = "rogers converged internet bottom sheet",
        interactionName = "get offer",
        level1 = "wireless",
        level2 = "usage"
    ),
    CONVERGED_INTERNET_BOTTOM_SHEET_CLOSE(
        pageName = "rogers converged internet bottom sheet",
        interactionName = "close",
        level1 = "wireless",
        level2 = "usage"
    ),
    CONVERGED_INTERNET_BOTTOM_SHEET_DISMISS(
        pageName = "rogers converged internet bottom sheet",
        interactionName = "dismiss",
        interactionType = "swipe",
        level1 = "wireless",
        level2 = "usage"
    ),
    LOCATION_NOT_SERVICEABLE_EDIT_CTA(
        pageName = "rogers xfinity internet-location not serviceable",
        interactionName = "edit address"
    ),
    LOCATION_NOT_SERVICEABLE_GET_OFFER_CTA(
        pageName = "rogers xfinity internet-location not serviceable",
        interactionName = "get offer"
    ),
    ADD_TO_CART_CTA(
        pageName = "internet plans",
        interactionName = "add to cart",
        buyFlowName = "converged internet buyflow",
        buyFlow = BuyFlow.START,
        miscellaneousType = "offer"
    ),
    PLAN_DETAILS_ADD_TO_CART_CTA(
        pageName = "plan details page",
        interactionName = "add to cart",
        buyFlowName = "converged internet buyflow",
        buyFlow = BuyFlow.START,
        miscellaneousType = "offer"
    ),
    PLACE_ORDER_CTA(
        pageName = "order review",
        interactionName = "place order",
        buyFlowName = "converged internet buyflow",
        miscellaneousType = "offer"
    ),
    CANCEL_ORDER_CTA(
        pageName = "order review",
        interactionName = "cancel order",
        miscellaneousType = "offer"
    ),
    TRACK_ORDER_CTA(
        pageName = "order confirmation",
        interactionName = "track order",
        miscellaneousType = "offer"
    ),
    TECHNICIAN_REQUIRED_CTA(
        pageName = "professional technician required",
        interactionName = "contact technician"
    )
}
