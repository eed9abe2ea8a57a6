/*
 * Immutable value holding the padding, elevation, backgrounds, image and three nested text styles
 * for one card, with data-class equality and copy.
 */
package rogers.platform.feature.usage.ui.plan.adapter

/**
 * Card padding is typed Float, unlike the Int padding inside each nested PpcTextViewStyle.
 */
data class PpcCardViewStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val elevation: Int,
    val background: Int,
    val ppcFrameBackground: Int,
    val ppcBackground: Int,
    val imageRes :Int,
    val titleStyle: PpcTextViewStyle,
    val subtitleStyle: PpcTextViewStyle,
    val buttonStyle: PpcTextViewStyle,
    val buttonBackground: Int,
) {
}
