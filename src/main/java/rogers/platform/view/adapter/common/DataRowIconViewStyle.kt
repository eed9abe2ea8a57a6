package rogers.platform.view.adapter.common

/**
 * Style elements for the icons within a data row.
 */
data class DataRowIconViewStyle(
    val marginLeft: Int,
    val marginRight: Int,
    val iconSrc: Int
)
