package rogers.platform.view.dialog

import androidx.annotation.DrawableRes

/**
 * Style information for the alert dialog's button container.
 **/
public data class AlertDialogButtonContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val gravity: Int,
    @DrawableRes val divider: Int,
    val showDividers: Int,
    val buttonStyle: AlertDialogButtonStyle,
)
