/*
 * Padding on four sides, background and text appearance for a support view button.
 */
package rogers.platform.view.adapter.common.support

data class SupportViewButtonStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val textAppearance: Int
)
