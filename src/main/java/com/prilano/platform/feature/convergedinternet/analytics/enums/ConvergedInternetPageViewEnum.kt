/*
 * Lists converged internet screens with the analytics values reported when each one is viewed. No
 * constant overrides pageView, so each counts as a page view. Only the confirmation and review
 * pages name the buy flow. Pages that give just a name keep the default START step.
 */
package com.prilano.platform.feature.convergedinternet.analytics.enums

enum class ConvergedInternetPageViewEnum(
    val pageName: String,
    val pageView: Boolean = true,
    val buyFlowName: String = "",
    val buyFlowUseCase: String? = null,
    val buyFlow: BuyFlow? = BuyFlow.START
) {
    CONFIRMATION_PAGE_VIEW(
        pageName = "order confirmation",
        buyFlowName = "converged internet buyflow",
        buyFlowUseCase = null,
        buyFlow = BuyFlow.COMPLETED
    ),
    LOCATION_NOT_SERVICEABLE(
        pageName = "rogers xfinity internet-location not serviceable",
    ),
    INTERNET_PLAN_PAGE(
        pageName = "internet plans",
    ),
    PLAN_DETAILS_PAGE(
        pageName = "plan details page",
    ),
    /**
     * Sets buyFlow to null, so this page reports no buy-flow step, unlike the pages that keep the
     * START default.
     */
    REVIEW_SCREEN_PAGE(
        pageName = "order review",
        buyFlowName = "converged internet buyflow",
        buyFlowUseCase = null,
        buyFlow = null
    ),
    TECHNICIAN_REQUIRED_PAGE(
        pageName = "professional technician required",
    )
}
