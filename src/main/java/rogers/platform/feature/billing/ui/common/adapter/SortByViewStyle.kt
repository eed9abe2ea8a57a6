/*
 * Holds the padding, background, the two text appearances and the down-arrow icon that
 * SortByViewHolder sets on the binding as its style.
 */
package rogers.platform.feature.billing.ui.common.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

data class SortByViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val sortByTextAppearance: TextViewTextStyle,
    val sortMethodTextAppearance: TextViewTextStyle,
    val downArrowIcon:Int
)
