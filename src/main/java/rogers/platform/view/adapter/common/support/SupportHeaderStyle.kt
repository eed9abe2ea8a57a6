/*
 * Holds the styling values for a support header row: view type, four paddings, background and
 * description style.
 */
package rogers.platform.view.adapter.common.support

data class SupportHeaderStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val descriptionStyle: SupportHeaderDescriptionStyle
)
