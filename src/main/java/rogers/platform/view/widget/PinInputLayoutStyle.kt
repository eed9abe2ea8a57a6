package rogers.platform.view.widget

/**
 * Pin input layout style configuration.
 */
data class PinInputLayoutStyle(
    val pinInputCount: Int,
    val pinDividerEnabled: Boolean,
    val inputStyle: PinInputLayoutInputStyle?,
    val dividerStyle: PinInputLayoutDividerStyle?
)
