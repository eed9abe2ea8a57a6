/*
 * Holds four margins and a background value for the year-month picker container.
 */
package rogers.platform.view.dialog

data class YearMonthNumberPickerContainerStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val background: Int,
)
