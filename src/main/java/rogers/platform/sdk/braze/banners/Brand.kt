/*
 * Chooses which placement set BrazeBanners.initBanner makes active.
 */
package rogers.platform.sdk.braze.banners

enum class Brand {
    ROGERS, FIDO
}
