package rogers.platform.view.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Style information for alert dialog buttons.
 **/
public data class AlertDialogButtonStyle(
    val width: Int,
    val height: Int,
    val minHeight: Int,
    val weight: Float,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    @DrawableRes val background: Int,
    @StyleRes val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
)
