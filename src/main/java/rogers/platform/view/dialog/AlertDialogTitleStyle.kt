/*
 * Bundles the padding, background drawable, text appearance, gravity, line spacing and ellipsize
 * settings used to style an alert dialog's title.
 */
package rogers.platform.view.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

data class AlertDialogTitleStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    @DrawableRes
    val background: Int,
    @StyleRes
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)
