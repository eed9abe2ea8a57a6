/*
 * Fixed analytics labels for shop taps; ShopInteractionEvent copies pageName, pageLevel1,
 * interactionName and interactionType from the chosen constant into its event.
 */
package rogers.platform.feature.shop.analytics.enums

/**
 * Every constant here keeps these defaults except for interactionName and, for two of them,
 * interactionType; the blank pageLevel1 is dropped from the event path, and the event lowercases
 * the type, so "Tap" is sent as "tap".
 */
enum class ShopInteractionEnum(
    val pageName: String = "shop",
    val pageLevel1: String = "",
    val interactionName: String,
    val interactionType: String = "Tap"
) {
    UPGRADE_MY_PLAN(
        interactionName = "shop|shop categories|upgrade my plan - ppc"
    ),
    /**
     * Overrides the type, which is sent as "browser"; ADD_A_LINE does the same.
     */
    DEVICE_UPGRADE(
        interactionName = "shop|shop categories|device upgrade",
        interactionType = "Browser"
    ),
    ADD_A_LINE(
        interactionName = "shop|shop categories|add a line",
        interactionType = "Browser"
    ),
    MANAGE_ADD_ONS(
        interactionName = "shop|shop categories|manage my add-ons"
    ),
    ROGERS_XFINITY_PLANS(
        interactionName = "shop|shop categories|rogers converged internet"
    ),
    FIVE_G_HOME_INTERNET(
        interactionName = "shop|shop categories|home Internet"
    ),
    ADD_TO_CART_MANAGE_ADD_ONS(
        interactionName = "shop|manage add-ons|add to cart"
    ),
    ADD_TO_CART_DATA_ADD_ONS(
        interactionName = "shop|data add-ons|add to cart"
    ),
    /**
     * Each interaction name is sent as written, with "|" and the add-on data appended when the
     * event is given any.
     */
    SELECT_LINE_DROP_DOWN(
        interactionName = "select line dropdown"
    ),
    INTERNET_TOP_DEAL_STREAM_SAVER(
        interactionName = "shop - resi and 5GHI user|stream saver"
    ),
    INTERNET_TOP_DEAL_XFINITY_PRO(
        interactionName = "shop - resi and 5GHI user|xfinity pro"
    ),
    INTERNET_TOP_DEAL_STORM_READY_WIFI(
        interactionName = "shop - resi and 5GHI user|storm ready wifi"
    ),
    SHOP_TAB(
        interactionName = "shop tab"
    );
}
