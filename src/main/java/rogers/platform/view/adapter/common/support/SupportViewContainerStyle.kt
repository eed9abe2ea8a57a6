/*
 * Side and top padding plus background for a support view container.
 */
package rogers.platform.view.adapter.common.support

data class SupportViewContainerStyle(
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)
