/*
 * Immutable style bundle for the top-ups list: title text, the per-item page-action style, arrow
 * and highlight-font Ints, and the spacer divider style.
 */
package rogers.platform.feature.topup.ui.add.topups

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

data class TopUpsFragmentStyle(
    val titleTextStyle: TextViewStyle,
    val topUpsItemTextStyle: PageActionViewStyle,
    val topUpsItemArrow: Int,
    val topUpsItemHighlightFont: Int,
    val topUpsSpaceViewStyle: DividerViewStyle
)
