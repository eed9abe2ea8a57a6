/*
 * Holds padding on four sides, background, text appearance, gravity, line spacing and ellipsize
 * values for one dialog item.
 */
package rogers.platform.view.dialog

data class AlertDialogItemStyle(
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
