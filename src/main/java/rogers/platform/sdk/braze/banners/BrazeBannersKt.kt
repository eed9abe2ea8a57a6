/*
 * Defines the per-brand placement id sets that BrazeBanners chooses between; Java sees this file
 * as BrazeBannersKt.
 */
@file:JvmName("BrazeBannersKt")

package rogers.platform.sdk.braze.banners

/**
 * Default set, because BrazeBanners starts with it before initBanner runs.
 */
val rogersBanners = BannerPlacement(
    usageTabBanner = "usage_tab",
    internetTabBanner = "internet_tab",
    phoneTabBanner = "phone_tab",
    planTabBanner = "plan_tab",
    billingTabBanner = "billing_tab",
    offerCentralTabBanner = "offers_tab",
    supportTabBanner = "support_tab",
    moreTabBanner = "more_tab",
    shopTabBanner = "shop_tab"
)

/**
 * Chosen for Brand.FIDO; its ids match rogersBanners field by field.
 */
val fidoBanners = BannerPlacement(
    usageTabBanner = "usage_tab",
    internetTabBanner = "internet_tab",
    phoneTabBanner = "phone_tab",
    planTabBanner = "plan_tab",
    billingTabBanner = "billing_tab",
    offerCentralTabBanner = "offers_tab",
    supportTabBanner = "support_tab",
    moreTabBanner = "more_tab",
    shopTabBanner = "shop_tab"
)
