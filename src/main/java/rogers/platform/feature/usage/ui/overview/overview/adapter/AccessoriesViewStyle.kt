/*
 * Holds the padding, background and three text styles of an accessories row, compared by value.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

data class AccessoriesViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val accessoriesTitleText: TextViewTextStyle,
    val accessoriesSubTitleText: TextViewTextStyle,
    val accessoriesQtyText: TextViewTextStyle
)
