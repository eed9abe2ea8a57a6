/*
 * Analytics interactions for the top-up screens. Each entry sets only its page name and keeps the
 * defaults: a "Tap" type and an empty name and empty levels.
 */
package rogers.platform.feature.topup.analytics.enums

enum class TopUpInteractionEnum(
    val pageName: String,
    val interactionType: String = "Tap",
    val interactionName: String = "",
    val level1: String = "",
    val level2: String = ""
) {
    PPC_BANNER_CTA_CLICK(
        pageName = "step 1:choose data top-up plan"
    ),
    CHOOSE_DATA_TOP_UP(
        pageName = "step 1:choose data top-up plan"
    ),
    PURCHASE_DATA_TOP_CTA_CLICK(
        pageName = "step 2:confirm data top-up purchase"
    )

}
