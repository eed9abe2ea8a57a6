/*
 * Groups the visual settings of a divider row (background, four float paddings, text style and
 * divider colour) and stores an adapter view type alongside them.
 */
package rogers.platform.feature.databytes.ui.adapter

import rogers.platform.view.adapter.common.TextViewStyle

data class DataBytesDividerViewStyle(val adapterViewType: Int, val background: Int,
        val paddingBottom: Float, val paddingLeft: Float,
        val paddingRight: Float, val paddingTop: Float,
        val textViewStyle: TextViewStyle, val dividerColor: Int)
