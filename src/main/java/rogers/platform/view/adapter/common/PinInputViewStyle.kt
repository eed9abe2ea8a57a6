/*
 * Pairs an adapter view type and four paddings with the nested PinInputLayoutStyle for a PIN input
 * row.
 */
package rogers.platform.view.adapter.common

import rogers.platform.view.widget.PinInputLayoutStyle

data class PinInputViewStyle(
        val adapterViewType: Int,
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val pinInputStyle: PinInputLayoutStyle
)
