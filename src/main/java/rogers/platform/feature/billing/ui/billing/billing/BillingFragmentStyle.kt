/*
 * Bundles the style settings for the billing screen's parts (base fragment, dividers, page
 * actions, text, buttons, balance, payment method and banner) into one value, so code that builds
 * those views can take a single object.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewStyle
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewStyle
import rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * All thirty properties are non-null vals with no defaults, so a caller must supply every style
 * when constructing one; to change a single entry, use the generated copy with that named
 * argument. As a data class, two instances are equal only when every property is equal, which
 * relies on each nested style type's own equals. Three properties are plain Int values rather than
 * style objects, so the type system does not check what they refer to.
 */
data class BillingFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val billingSmallDividerViewStyle: DividerViewStyle,
    val billingBalanceDividerViewStyle: DividerViewStyle,
    val billingAlertPageActionIcon: Int,
    val billingAlertPageActionViewStyle: PageActionViewStyle,
    val billingHeaderTextViewStyle: TextViewStyle,
    val billingSubscrPageActionViewStyle: PageActionViewStyle,
    val billingSuspendedSubscrPageActionViewStyle: PageActionViewStyle,
    val billingSubscrPageActionIcon: Int,
    val billingSubscrDividerViewStyle: DividerViewStyle,
    val billingPtpViewStyle: PtpViewStyle,
    val billingPtpViewStylePendingBanner: PtpViewStyle,
    val billingPrimaryButtonStyle: ButtonViewStyle,
    val billingSecondaryButtonStyle: ButtonViewStyle,
    val billingPtpButtonStyle: ButtonViewStyle,
    val billingBalanceViewStyle: BalanceViewStyle,
    val paymentMethodViewStyle: PaymentMethodViewStyle,
    val paymentMethodAutoPayViewStyle: PaymentMethodViewStyle,
    val billingAlertCorpTitleViewStyle: PageActionViewStyle,
    val billingAlertCorpMessageViewStyle: TextViewStyle,
    val billingAutoPaymentViewStyle: ButtonViewStyle,
    val billingDiscountBanner: PageActionViewStyle,
    val billingInternetTextViewStyle: TextViewStyle,
    val billingInternetUrlColorCode: Int,
    val billingIPPOptInBanner: PageActionViewStyle,
    val billingIPPOptOutBanner: PageActionViewStyle,
    val billingCurrentBalanceNoBillIPPViewStyle: PageActionViewStyle,

    val billingBankPaymentIdViewStyle: TextViewStyle,
    val billingBankPaymentIdDescriptionViewStyle: TextViewStyle,
    val billingBannerViewStyle: BillingBannerViewStyle,
)
