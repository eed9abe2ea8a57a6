package rogers.platform.view.adapter.common

/**
 * Style elements for the row containing a check box.
 */
data class CheckBoxViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val selectorDrawable: Int,
    val textViewStyle: TextViewStyle
)
