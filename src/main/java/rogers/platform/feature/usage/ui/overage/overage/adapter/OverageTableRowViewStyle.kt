/*
 * Groups the padding, row background color, per-side text appearance and per-column backgrounds of
 * one overage row. As a data class, its equality lets OverageTableRowViewHolder skip rebinding
 * unchanged styles.
 */
package rogers.platform.feature.usage.ui.overage.overage.adapter

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.view.adapter.common.TextViewTextStyle

data class OverageTableRowViewStyle(
  val paddingBottom: Float,
  val paddingLeft: Float,
  val paddingRight: Float,
  val paddingTop: Float,
  @ColorRes val background: Int,
  val leftTextAppearance: TextViewTextStyle,
  val rightTextAppearance: TextViewTextStyle,
  val leftTextBackgroundAppearance: OverageColumnBackgroundStyle,
  val rightTextBackgroundAppearance: OverageColumnBackgroundStyle
)
