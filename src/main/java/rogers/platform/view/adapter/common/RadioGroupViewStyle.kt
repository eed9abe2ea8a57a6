/*
 * Groups a radio group's margins (Int), padding (Float), background, divider color and orientation
 * with a nested item style.
 */
package rogers.platform.view.adapter.common

data class RadioGroupViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val dividerColor: Int,
    val orientation: Int,
    val itemStyle: RadioGroupItemViewStyle
)
