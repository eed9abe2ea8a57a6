/*
 * Bundles a text appearance value with top, bottom, left and right padding floats.
 */
package rogers.platform.view.adapter.common.telephone

data class NumberGridTextStyle(
    val textAppearance: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float
)
