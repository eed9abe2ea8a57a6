/*
 * Groups the styling for an icon switch row: its adapter view type, four float paddings, a
 * background, and nested switch, title, description and icon styles.
 */
package rogers.platform.view.adapter.common

data class IconSwitchViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val switchStyle: SwitchViewSwitchStyle,
    val titleStyle: SwitchViewTitleStyle,
    val descriptionStyle: IconSwitchViewDescriptionStyle,
    val iconStyle: IconSwitchViewIconStyle,
    val background: Int
)
