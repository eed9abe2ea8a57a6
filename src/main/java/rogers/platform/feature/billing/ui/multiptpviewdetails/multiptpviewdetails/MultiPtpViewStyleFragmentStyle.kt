/*
 * Holds the styles for the multi-PTP view-details screen: a base fragment style, plus text, box,
 * divider and primary-button styles for its individual views.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails

import rogers.platform.view.adapter.common.BoxViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class MultiPtpViewStyleFragmentStyle(
        val multiPtpViewDetailsFragmentStyle: PlatformBaseFragmentStyle,
        val multiPtpSetupDetailsTitleTextViewStyle: TextViewStyle,
        val multiPtpPaymentMethodTextViewStyle: TextViewStyle,
        val multiPtpPaymentMethodDescTextViewStyle: TextViewStyle,
        val multiPtpViewDetailsTitleTextViewStyle: BoxViewStyle,
        val multiPtpViewDetailsPaymentDateTextViewStyle: BoxViewStyle,
        val multiPtpViewDetailsStatusTextViewStyle: BoxViewStyle,
        val multiPtpViewDetailsDividerViewStyle: DividerViewStyle,
        val multiPtpViewDetailsPrimaryButtonStyle: ButtonViewStyle
)
