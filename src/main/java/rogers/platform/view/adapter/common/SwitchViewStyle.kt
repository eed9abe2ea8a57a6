/*
 * Holds the padding, margins, background, switch and title styles, and adapter view type for a
 * switch row.
 */
package rogers.platform.view.adapter.common

data class SwitchViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val marginRight: Int,
    val marginLeft: Int,
    val switchStyle: SwitchViewSwitchStyle,
    val titleStyle: SwitchViewTitleStyle,
    val background: Int
)
