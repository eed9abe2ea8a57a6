package rogers.platform.feature.ppc.analytics.enums

/**
 * Notifications shown on the plan change screens. The notification keys are sent only with a
 * message; the buy-flow keys only for entries with a buyFlowName.
 */
enum class PPCNotificationEnum(
    val pageName: String,
    val notificationType: String,
    val notificationName: String,
    val notificationId: String = "[na]",
    val notificationPosition: String = "[na]",
    val level1: String = "plan-builder",
    val level2: String = "",
    val events: String = "",
    val pageView: Boolean = true,
    val buyFlowName: String = "",
    val buyFlowUseCase: String? = null,
    val buyFlow: BuyFlow? = null
) {
    PPC_ORDER_CONFIRMATION_PAGE_WITH_AUTO_PAY(
        pageName = "ppc order confirmation",
        notificationType = "confirmation",
        notificationName = "ppc order confirmation with automatic payments",
        events = "purchase",
        buyFlowName = "ppc",
        buyFlow = BuyFlow.COMPLETED
    ),
    PPC_ORDER_CONFIRMATION_PAGE_WITHOUT_AUTO_PAY(
        pageName = "ppc order confirmation",
        notificationType = "confirmation",
        notificationName = "ppc order confirmation without automatic payments",
        events = "purchase",
        buyFlowName = "ppc",
        buyFlow = BuyFlow.COMPLETED
    )
}
