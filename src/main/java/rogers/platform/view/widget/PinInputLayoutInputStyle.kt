package rogers.platform.view.widget

/**
 * Input style configuration of a pin input layout.
 */
data class PinInputLayoutInputStyle(
    val width: Int,
    val height: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val textColorHint: Int,
    val pinInputEnabled: Boolean
)
