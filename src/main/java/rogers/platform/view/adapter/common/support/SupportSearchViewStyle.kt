/*
 * Groups the padding, background, progress colour, and title and description text styles used to
 * draw one support search row.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchViewStyle(
    val adapterViewType: Int,
    val paddingLeft: Float,
    val paddingRight: Float,
    val background: Int,
    val textStyle: SupportSearchTextStyle,
    val descriptionTextStyle: SupportSearchDescriptionTextStyle,
    val supportProgressColor: Int
)
