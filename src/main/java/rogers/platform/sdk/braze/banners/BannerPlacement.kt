/*
 * Holds one placement id string per app tab, so a brand's whole set of banner placements can be
 * swapped as one value.
 */
package rogers.platform.sdk.braze.banners

data class BannerPlacement(
    val usageTabBanner: String,
    val internetTabBanner: String,
    val phoneTabBanner: String,
    val planTabBanner: String,
    val billingTabBanner: String,
    val offerCentralTabBanner: String,
    val supportTabBanner: String,
    val moreTabBanner: String,
    val shopTabBanner: String
)
