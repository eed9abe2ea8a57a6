/*
 * Holds the padding, background and text appearance settings for a text input's title.
 */
package rogers.platform.view.adapter.common

data class PtpTextTitleLayoutStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val textAppearance: Int
)
