/*
 * Holds padding, width, background values and title text style for a phone header item, plus its
 * adapter view type.
 */
package rogers.platform.view.adapter.common

data class PhoneHeaderViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val width: Int,
    val background: Int,
    val headerBackground: Int,
    val frameBackground: Int,
    val titleStyle: PhoneHeaderTextViewStyle
)
