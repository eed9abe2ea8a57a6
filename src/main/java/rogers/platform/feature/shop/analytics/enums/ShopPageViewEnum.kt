/*
 * Page-view descriptors for shop screens; ShopPageViewEvent reads pageName, pageLevel1, events and
 * miscellaneousName from the chosen constant.
 */
package rogers.platform.feature.shop.analytics.enums

enum class ShopPageViewEnum(
    val pageName: String = "shop",
    val pageLevel1: String = "",
    val pageView: Boolean = true,
    val events: String = "",
    val miscellaneousName: String = ""
) {
    SHOP(
        miscellaneousName = "addons-available"
    ),
    INTERNET(
        pageName = "shop - resi and 5GHI user",
        miscellaneousName = "top deals available"
    )
}
