/*
 * Layout values for a box: view type, background, padding, margins and nested styles. Data-class
 * equality compares every field, which lets holders skip unchanged styles.
 */
package rogers.platform.view.adapter.common

data class BoxViewStyle(
  val adapterViewType: Int,
  val background: Int,
  val paddingBottom: Float,
  val paddingLeft: Float,
  val paddingRight: Float,
  val paddingTop: Float,
  val marginBottom: Int,
  val marginLeft: Int,
  val marginRight: Int,
  val marginTop: Int,
  val containerStyle: BoxViewViewContainerStyle,
  val titleStyle: BoxViewTitle,
  val descriptionStyle: BoxViewDescription,
)
