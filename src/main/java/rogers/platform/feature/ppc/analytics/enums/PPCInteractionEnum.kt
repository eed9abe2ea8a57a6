package rogers.platform.feature.ppc.analytics.enums

/**
 * Interaction taps of the plan change screens. levels fill the page levels a caller leaves empty;
 * buyFlowName and miscellaneousType are sent only when not empty.
 */
enum class PPCInteractionEnum(
    val pageName: String,
    val interactionName: String,
    val interactionType: String = "tap",
    val level1: String = "plan-builder",
    val level2: String = "",
    val buyFlowName: String = "",
    val buyFlowUseCase: String? = null,
    val buyFlow: BuyFlow? = null,
    val miscellaneousType: String = "",
    val miscellaneousName: String = ""
) {
    PLAN_LIST_CONTINUE_CTA(
        pageName = "select a plan type",
        interactionName = "select a plan type - continue",
        buyFlowName = "ppc",
        buyFlow = BuyFlow.START
    ),
    PLAN_DETAILS_PAGE_CONTINUE_CTA(
        pageName = "ppc plan details page",
        interactionName = "ppc plan details page - continue"
    ),
    DISCOUNT_INELIGIBILITY_BOTTOM_SHEET_CTA(
        pageName = "discount ineligibility bottom sheet",
        interactionName = "discount ineligibility bottom sheet"
    ),
    FINANCING_AGREEMENT_BOTTOM_SHEET_CTA(
        pageName = "financing agreement bottom sheet",
        interactionName = "financing agreement bottom sheet"
    ),
    FINANCING_AGREEMENT_AND_DISCOUNT_INELIGIBILITY_BOTTOM_SHEET_CTA(
        pageName = "financing agreement and discount ineligibility bottom sheet",
        interactionName = "financing agreement and discount ineligibility bottom sheet"
    ),
    ORDER_SUMMARY_PLACE_ORDER_CTA(
        pageName = "ppc order review",
        interactionName = "ppc order review - place order",
        buyFlowName = "ppc",
        miscellaneousType = "delivery option"
    ),
    ORDER_CONFIRMATION_SETUP_AUTO_PAY_CTA(
        pageName = "ppc order confirmation",
        interactionName = "ppc order confirmation - set up automatic payments"
    )
}
