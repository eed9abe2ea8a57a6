/*
 * Holds padding and background for the container inside a box.
 */
package rogers.platform.view.adapter.common

data class BoxViewViewContainerStyle(
  val paddingBottom: Float,
  val paddingLeft: Float,
  val paddingRight: Float,
  val paddingTop: Float,
  val background: Int,
)
