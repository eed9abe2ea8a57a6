/*
 * Gathers the visual settings of a countdown row into one data class: the view type, resource
 * ints, sizes, four paddings, and the image and three text styles. Its generated equality lets the
 * view holder skip reapplying an unchanged style.
 */
package rogers.platform.feature.databytes.ui.adapter

import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewTextStyle

data class CountDownViewStyle(
    val adapterViewType: Int,
    val background: Int,
    val confetti: Int,
    val pulse: Int,
    val progressColor: Int,
    val layoutHeight: Int,
    val imageWidth: Int,
    val imageHeight: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val imageViewStyle: ImageViewStyle,
    val titleTextStyle: TextViewTextStyle,
    val bodyTextStyle: TextViewTextStyle,
    val subTitleTextStyle: TextViewTextStyle,
)
