/*
 * Groups the icon's size, margins and scale type into one value compared by content.
 */
package rogers.platform.view.adapter.common

data class IconSwitchViewIconStyle(
        val height: Int,
        val width: Int,
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
        val marginTop: Int,
        val scaleType: Int
)
