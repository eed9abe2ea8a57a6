/*
 * Lists the PPC screens and bottom sheets reported to analytics, each with a page name and an
 * optional event string, buy-flow name and buy-flow stage. Every entry keeps the default pageView
 * of true, and none sets buyFlowUseCase or buyFlow, so both stay null.
 */
package rogers.platform.feature.ppc.analytics.enums

enum class PPCPageViewEnum(val pageName: String,
                           val pageView: Boolean = true,
                           val events: String = "",
                           val buyFlowName: String = "",
                           val buyFlowUseCase: String? = null,
                           val buyFlow: BuyFlow? = null) {
    PPC_PLAN_PAGE("select a plan type", events = "prodView"),
    PPC_NO_PLAN_AVAILABLE_PAGE("new plans coming soon"),
    PPC_PLAN_DETAILS_PAGE("ppc plan details page"),
    PPC_PROMO_CODE_EXPIRED_PAGE("promo code expired"),
    PPC_MAIN_LINE_DEPENDENCY_PAGE("main line dependency promo code expired"),
    /**
     * Only this entry sets buyFlowName, and it and the plan page are the only entries with a
     * non-empty events string.
     */
    PPC_ORDER_SUMMARY_PAGE("ppc order review", events = "scCheckout", buyFlowName = "ppc"),
    PPC_DISCOUNT_INELIGIBLE_BOTTOM_SHEET("discount ineligibility bottom sheet"),
    PPC_FINANCING_AGREEMENT_BOTTOM_SHEET("financing agreement bottom sheet"),
    PPC_FINANCING_AGREEMENT_AND_DISCOUNT_INELIGIBLE_BOTTOM_SHEET(
        "financing agreement and discount ineligibility bottom sheet",
    ),
    PPC_LINE_INELIGIBILITY_ERROR_PAGE("line ineligibility"),
    PPC_CREDIT_LIMIT_EXCEED_ERROR_PAGE("credit limit exceeded")
    ;
}
