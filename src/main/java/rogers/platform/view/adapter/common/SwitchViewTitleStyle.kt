/*
 * Groups padding, text appearance, gravity, line spacing and ellipsize values for title styling.
 */
package rogers.platform.view.adapter.common

data class SwitchViewTitleStyle(
  val paddingBottom: Float,
  val paddingLeft: Float,
  val paddingRight: Float,
  val paddingTop: Float,
  val textAppearance: Int,
  val gravity: Int,
  val lineSpacingMultiplier: Float,
  val ellipsize: Int
)
