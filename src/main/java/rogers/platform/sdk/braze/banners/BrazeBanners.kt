/*
 * Keeps the active brand's banner placements in process-wide state; reads made before initBanner
 * runs see the Rogers ids.
 */
package rogers.platform.sdk.braze.banners

/**
 * Class to hold references to Braze Banner Placement for each Screen
 */
object BrazeBanners {

    private var activeBanners: BannerPlacement = rogersBanners

    val banners: BannerPlacement get() = activeBanners

    fun initBanner(brand: Brand) {
        activeBanners = when (brand) {
            Brand.ROGERS -> rogersBanners
            Brand.FIDO -> fidoBanners
        }
    }

    /**
     * Built fresh from the active set on each call, in BannerPlacement field order.
     */
    fun getBannerList(): List<String> = listOf(
        banners.usageTabBanner,
        banners.internetTabBanner,
        banners.phoneTabBanner,
        banners.planTabBanner,
        banners.billingTabBanner,
        banners.offerCentralTabBanner,
        banners.supportTabBanner,
        banners.moreTabBanner,
        banners.shopTabBanner
    )
}
