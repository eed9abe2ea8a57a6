/*
 * Groups the size, four margins and scale type for an inbox item's icon.
 */
package rogers.platform.sdk.localytics.ui.adapter

data class InboxItemIconStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val scaleType: Int
)
