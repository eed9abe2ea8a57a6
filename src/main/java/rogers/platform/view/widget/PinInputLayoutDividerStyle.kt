package rogers.platform.view.widget

/**
 * Divider style configuration of a pin input layout.
 */
data class PinInputLayoutDividerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val textAppearance: Int,
    val gravity: Int,
    val dividerCharacter: String
)
