/*
 * Lists the page-view analytics events. By default each is flagged as a page view, with buy-flow
 * use case "[na]" and buy flow START.
 */
package com.prilano.platform.feature.fiveghi.analytics.enums

enum class FiveGHIPageViewEnum(
    val pageName: String = "5G home internet",
    val pageLevel1: String = "",
    val pageView: Boolean = true,
    val buyFlowName: String = "",
    val buyFlowUseCase: String = "[na]",
    val buyFlow: BuyFlow = BuyFlow.START,
    val events: String = ""
) {
    FIVEGHI_PAGE_VIEW(buyFlowName = "5G home internet|#type", buyFlow = BuyFlow.START),
    EDIT_MAILING_ADDRESS_PAGE_VIEW(pageName = "edit mailing address", pageLevel1 = "5G home internet"),
    /**
     * Only this entry sets the buy flow to COMPLETED and the events to "purchase".
     */
    FIVEGHI_CONFIRMATION_PAGE_VIEW(
        pageName = "order confirmation",
        pageLevel1 = "5G home internet",
        buyFlowName = "5G home internet|#type",
        buyFlow = BuyFlow.COMPLETED,
        events = "purchase"
    )
}
