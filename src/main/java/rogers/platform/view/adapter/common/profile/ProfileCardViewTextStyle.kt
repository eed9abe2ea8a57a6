/*
 * Immutable text styling: four margins, a text appearance, gravity and a line spacing multiplier.
 */
package rogers.platform.view.adapter.common.profile

data class ProfileCardViewTextStyle(
  val marginBottom: Int,
  val marginLeft: Int,
  val marginRight: Int,
  val marginTop: Int,
  val textAppearance: Int,
  val gravity: Int,
  val lineSpacingMultiplier: Float
)
