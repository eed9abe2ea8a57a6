/*
 * Groups the styles a manage-data screen needs into one immutable value: the base fragment style,
 * text, action, divider and web link-out styles, four separate data-line-item styles and an
 * authorize action icon id.
 */
package rogers.platform.feature.topup.ui.manage.manage

import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.WebLinkOutViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class ManageDataFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val titleTextStyle: TextViewStyle,
    val subTitleTextStyle: TextViewStyle,
    val noteTextStyle: TextViewStyle,
    val noteActionStyle: PageActionViewStyle,
    val dividerViewStyle: DividerViewStyle,
    val dataLineItemViewStyle: DataLineItemViewStyle,
    val dataLineItemPlanViewStyle: DataLineItemViewStyle,
    val dataLineItemCancelViewStyle: DataLineItemViewStyle,
    val dataLineItemTotalViewStyle: DataLineItemViewStyle,
    val authorizeTextStyle: TextViewStyle,
    val authorizeActionStyle: PageActionViewStyle,
    val authorizeActionIcon: Int,
    val webLinkoutStyle: WebLinkOutViewStyle
)
