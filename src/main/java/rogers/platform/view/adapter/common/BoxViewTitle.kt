/*
 * Holds the text appearance applied to a box's title.
 */
package rogers.platform.view.adapter.common

data class BoxViewTitle(
  val textAppearance: Int,
)
