/*
 * Groups the padding, backgrounds, text color, icon resources and left text style that describe a
 * support grid row together.
 */
package rogers.platform.view.adapter.common.support

/**
 * Paddings are Float, while backgrounds, color and icons are Int values.
 */
data class SupportGridViewStyle(val adapterViewType: Int,
                                val paddingBottom: Float,
                                val paddingLeft: Float,
                                val paddingRight: Float,
                                val paddingTop: Float,
                                val background: Int,
                                val leftTextStyle: SupportGridTextStyle,
                                val buttonBackground: Int,
                                val textColor: Int,
                                val iconLeftRes: Int,
                                val iconRightRes: Int)
