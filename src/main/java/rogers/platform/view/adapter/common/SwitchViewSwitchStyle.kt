/*
 * Holds the four margins and tint color for a switch.
 */
package rogers.platform.view.adapter.common

data class SwitchViewSwitchStyle(
  val marginBottom: Int,
  val marginLeft: Int,
  val marginRight: Int,
  val marginTop: Int,
  val switchTintColor: Int
)
