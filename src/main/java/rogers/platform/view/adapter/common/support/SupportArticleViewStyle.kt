/*
 * Immutable look of a support article row: horizontal padding, background, a nested text style, a
 * start icon and a progress color.
 */
package rogers.platform.view.adapter.common.support

data class SupportArticleViewStyle(
  val adapterViewType: Int,
  val paddingLeft: Float,
  val paddingRight: Float,
  val background: Int,
  val textStyle: SupportArticleTextStyle,
  val iconStartRes: Int,
  val supportArticleProgressColor: Int
)
