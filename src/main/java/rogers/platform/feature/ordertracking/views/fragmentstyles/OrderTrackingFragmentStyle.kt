/*
 * Groups the style objects an order-tracking screen needs into one immutable value: the header
 * text, divider, status-specific row styles, error images and text, three spacing sizes and a
 * line-status error action. As a data class, it gets equals, hashCode and copy over all of these
 * properties.
 */
package rogers.platform.feature.ordertracking.views.fragmentstyles

import androidx.annotation.DrawableRes
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewStyle

data class OrderTrackingFragmentStyle(
    val orderTrackingMyOrderTitle: TextViewStyle,
    val orderTrackingMyOrderDescription: TextViewStyle,
    val orderTrackingDividerViewStyle: DividerViewStyle,
    val orderTrackingViewHolderInProgress: OrderTrackingViewStyle,
    val orderTrackingViewHolderShipped: OrderTrackingViewStyle,
    val orderTrackingViewHolderBackOrdered: OrderTrackingViewStyle,
    val orderTrackingTitleCtn: PageActionViewStyle,
    val orderTrackingErrorImageNoActiveOrder: ImageViewStyle,
    val orderTrackingErrorImageApiError: ImageViewStyle,
    val orderTrackingErrorTitle: TextViewStyle,
    val orderTrackingErrorDescription: TextViewStyle,
    val spaceViewStyleSmall: SpaceViewStyle,
    val spaceViewStyleMedium: SpaceViewStyle,
    val spaceViewStyleLarge: SpaceViewStyle,
    val orderTrackingLineStatusError: PageActionViewStyle,
    @DrawableRes val orderTrackingLineStatusErrorIconSrc: Int,
)
