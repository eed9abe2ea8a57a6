/*
 * Groups the padding, background, font, icon and text sub-styles for one data item into one
 * immutable value, whose generated equals compares every field, so a view holder's `!=` check
 * treats styles with identical fields as unchanged.
 */
package rogers.platform.feature.w.ui.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

data class WDataStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val blockTextStyle: TextViewTextStyle,
    val blockedIconStyle: BlockedImageIconStyle,
    val blockedReachedStyle: TextViewTextStyle,
    val textBoldFont: Int,
    val overageBackgroundStyle: WOverageBackgroundStyle,
    val alertIconStyle: WAlertIconStyle,
    val chevronIconStyle: WChevronIconStyle,
    val lineBackgroundStyle: WLineBackgroundStyle,
    val runningLowTextStyle: TextViewTextStyle,
    val unblockMeTextStyle: TextViewTextStyle
)
