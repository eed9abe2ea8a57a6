/*
 * Visual settings for a button row, including the adapter view type that ButtonViewState reports.
 */
package rogers.platform.view.adapter.common

data class ButtonViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val buttonStyle: ButtonViewButtonStyle,
    val iconStyle: ButtonViewIconStyle,
)
