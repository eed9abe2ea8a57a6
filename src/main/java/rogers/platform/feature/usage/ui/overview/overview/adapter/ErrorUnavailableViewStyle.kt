/*
 * Holds the styling values for an error or unavailable view in one immutable value, with padding
 * as Float and margins as Int; as a data class, two instances with equal fields compare equal.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * The fields after the blank gap form a second set, with banner title, icon and layout styles, a
 * large divider and an error layout style.
 */
data class ErrorUnavailableViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val background: Int,
    val errorTitleText: TextViewTextStyle,
    val errorMessageText: TextViewTextStyle,
    val errorIconStyle: ErrorIconStyle,
    val dividerLineStyle: DividerViewStyle,


    val bannerErrorTitleText: TextViewTextStyle,
    val bannerErrorIconStyle: ErrorIconStyle,
    val bannerErrorLayoutStyle: BannerErrorLayoutStyle,
    val largeDividerLineStyle: DividerViewStyle,
    val errorLayoutStyle: BannerErrorLayoutStyle
)
