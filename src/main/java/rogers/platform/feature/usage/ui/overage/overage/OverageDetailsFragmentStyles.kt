/*
 * Groups every style the overage details screen needs in one value object, from the base fragment
 * style to the texts, table rows, dividers and add-data action. As a data class it gets equality,
 * hashCode and copy from its properties, so a variant can be made by copying it with one style
 * changed.
 */
package rogers.platform.feature.usage.ui.overage.overage

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class OverageDetailsFragmentStyles(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val overageTitleTextStyle: TextViewStyle,
    val overageDataRateTitleTextStyle: TextViewStyle,
    val overageTableTitleViewStyle: OverageTableRowViewStyle,
    val overageTableRowViewStyle: OverageTableRowViewStyle,
    val overageDividerViewStyle: DividerViewStyle,
    val overageDividerViewStyleBottom: DividerViewStyle,
    val overageFooterTextStyle: TextViewStyle,
    val overageAddDataDescriptionStyle: TextViewStyle,
    val overageAddDataActionViewStyle: PageActionViewStyle
)
