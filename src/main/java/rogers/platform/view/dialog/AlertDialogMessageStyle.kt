/*
 * Holds the same nine fields as the item style, kept as a separate type for a dialog message.
 */
package rogers.platform.view.dialog

data class AlertDialogMessageStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)
