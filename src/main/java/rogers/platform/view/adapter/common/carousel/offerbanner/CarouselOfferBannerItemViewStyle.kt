/*
 * Groups styling for a carousel offer banner item: padding, margins, background, and styles for
 * its image, title, description and action text.
 */
package rogers.platform.view.adapter.common.carousel.offerbanner

import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

/**
 * Description line limit sits beside, not inside, its text style.
 */
data class CarouselOfferBannerItemViewStyle (
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val background: Int,
    val imageViewStyle: ImageViewStyle,
    val titleTextViewStyle: TextViewStyle,
    val descriptionTextViewStyle: TextViewStyle,
    val descriptionMaxLines: Int,
    val actionTextViewStyle: TextViewStyle
)
