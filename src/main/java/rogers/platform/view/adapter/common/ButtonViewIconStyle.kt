/*
 * Margins and icon resource used to place a button's icon.
 */
package rogers.platform.view.adapter.common

data class ButtonViewIconStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val iconSrc: Int
)
