/*
 * Holds styling values for a carousel: size, padding, margins and background, plus the nested
 * styles for its indicator and for an offer banner item.
 */
package rogers.platform.view.adapter.common.carousel

import rogers.platform.view.adapter.common.carousel.offerbanner.CarouselOfferBannerItemViewStyle

/**
 * Padding fields are Float while margins are Int.
 */
data class CarouselViewStyle (
    val height: Int,
    val width: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val background: Int,
    val carouselIndicatorViewStyle: CarouselIndicatorViewStyle,
    val carouselOfferBannerItemViewStyle: CarouselOfferBannerItemViewStyle
)
