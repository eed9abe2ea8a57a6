package rogers.platform.feature.billing.ui.dialog

/**
 * Margins (px) and background of the box around the expiry month and year pickers; resolved by
 * Stylu from ExpirationDateNumberPickerContainerStyle. A background of -1 means none.
 */
data class NumberPickerContainerStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val background: Int
)
