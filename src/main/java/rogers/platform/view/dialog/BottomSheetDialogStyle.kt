/*
 * Groups the styles for a bottom sheet dialog's title, subtitle, divider and action items, plus
 * the drawable resources for its top-up and selected-item icons.
 */
package rogers.platform.view.dialog

import androidx.annotation.DrawableRes
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

data class BottomSheetDialogStyle(
        val titleStyle: TextViewStyle,
        val subtitleStyle: TextViewStyle,
        val dividerStyle: DividerViewStyle,
        val itemStyle: PageActionViewStyle,
        @DrawableRes val oneTimeTopUpIcon: Int,
        @DrawableRes val monthlyDataTopUp: Int,
        @DrawableRes val selectedIcon: Int
)
