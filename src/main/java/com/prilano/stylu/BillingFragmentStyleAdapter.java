/*
 * Turns a BillingFragmentStyle styleable, given either as XML attributes or as a style resource,
 * into a BillingFragmentStyle object. Both public entry points get a TypedArray from the shared
 * stylu instance and pass it to fromTypedArray. That method resolves each nested style reference
 * by asking stylu for the adapter for that style class and calling its fromStyle. The outer array
 * stays open through these nested calls and is recycled only after every attribute, including the
 * two icon ids and the color, has been read.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.billing.BillingFragmentStyle;
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class BillingFragmentStyleAdapter extends StyleAdapter {
    /**
     * Factory hook that creates an adapter bound to whatever Stylu it is given; being
     * package-private, it can only be reached from this package.
     */
    static final Factory<BillingFragmentStyleAdapter> FACTORY = new Factory<BillingFragmentStyleAdapter>() {
        @Override
        public BillingFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new BillingFragmentStyleAdapter(stylu);
        }
    };

    public BillingFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Used when the style is supplied inline as view attributes; they are filtered through the
     * BillingFragmentStyle styleable and then parsed exactly like a style resource.
     */
    @Override
    public BillingFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BillingFragmentStyle));
    }

    /**
     * styleRef is a style resource id; fromTypedArray calls other adapters this same way to build
     * nested styles.
     */
    @Override
    public BillingFragmentStyle fromStyle(int styleRef) {
        return fromTypedArray(stylu.getTypedArray(styleRef, R.styleable.BillingFragmentStyle));
    }

    /**
     * Takes ownership of typedArray and recycles it before returning, so callers must not touch it
     * afterwards. Each reference attribute is read with -1 as the default, which getResourceId
     * returns when the attribute is unset. The value > -1 test then skips the nested lookup and
     * leaves that slot null.
     */
    private BillingFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Scratch holder reused for every reference id below; it carries nothing from one block to
        // the next.
        int value;
        // All nested styles start as null, so a style that omits an attribute still produces a
        // valid constructor call, with null in that slot.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        DividerViewStyle smallDividerViewStyle = null;
        DividerViewStyle balanceDividerViewStyle = null;
        PageActionViewStyle alertPageActionViewStyle = null;
        TextViewStyle headerTextViewStyle = null;
        PageActionViewStyle subscrPageActionViewStyle = null;
        PageActionViewStyle suspendedSubscrPageActionViewStyle = null;
        DividerViewStyle subscrDividerViewStyle = null;
        PtpViewStyle ptpViewStyle = null;
        PtpViewStyle ptpViewStylePendingBanner = null;
        ButtonViewStyle primaryButtonStyle = null;
        ButtonViewStyle secondaryButtonStyle = null;
        ButtonViewStyle ptpButtonStyle = null;
        BalanceViewStyle balanceViewStyle = null;
        PaymentMethodViewStyle paymentMethodViewStyle = null;
        PaymentMethodViewStyle paymentMethodAutoPayViewStyle = null;
        PageActionViewStyle alertCorpTitleViewStyle = null;
        TextViewStyle alertCorpMessageViewStyle = null;
        ButtonViewStyle autoPaymentViewStyle = null;
        PageActionViewStyle discountBannerViewStyle = null;
        TextViewStyle internetTextViewStyle = null;
        PageActionViewStyle ippOptInBannerViewStyle = null;
        PageActionViewStyle ippOptOutBannerViewStyle = null;
        PageActionViewStyle currentBalanceNoBillIPPViewStyle = null;
        TextViewStyle bankPaymentIdViewStyle = null;
        TextViewStyle bankPaymentIdDescriptionViewStyle = null;
        BillingBannerViewStyle bannerViewStyle = null;

        // Example: if billingBaseFragmentStyle names a style resource, its id passes the > -1 test
        // and the PlatformBaseFragmentStyle adapter parses that resource. If the attribute is
        // absent, value is -1 and baseFragmentStyle stays null.
        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingBaseFragmentStyle, -1);
        if (value > -1) {
            // The cast expects stylu.adapter to return an adapter whose fromStyle yields the
            // requested class; any other object fails here with ClassCastException.
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(value);
        }

        // The small and balance dividers are separate attributes, so they can be styled
        // independently even though the same DividerViewStyle adapter parses both.
        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingSmallDividerViewStyle, -1);
        if (value > -1) {
            smallDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingBalanceDividerViewStyle, -1);
        if (value > -1) {
            balanceDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingAlertPageActionViewStyle, -1);
        if (value > -1) {
            alertPageActionViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingHeaderTextViewStyle, -1);
        if (value > -1) {
            headerTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingSubscrPageActionViewStyle, -1);
        if (value > -1) {
            subscrPageActionViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingSuspendedSubscrPageActionViewStyle, -1);
        if (value > -1) {
            suspendedSubscrPageActionViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingSubscrDividerViewStyle, -1);
        if (value > -1) {
            subscrDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(value);
        }

        // The regular PTP view and its pending-banner variant come from separate attributes, so
        // either can be null without affecting the other.
        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingPtpViewStyle, -1);
        if (value > -1) {
            ptpViewStyle = (PtpViewStyle) stylu.adapter(PtpViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingPtpViewStylePendingBanner, -1);
        if (value > -1) {
            ptpViewStylePendingBanner = (PtpViewStyle) stylu.adapter(PtpViewStyle.class).fromStyle(value);
        }

        // The primary, secondary, PTP and auto-payment buttons all go through the ButtonViewStyle
        // adapter; only the attribute id tells them apart.
        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingPrimaryButtonStyle, -1);
        if (value > -1) {
            primaryButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingSecondaryButtonStyle, -1);
        if (value > -1) {
            secondaryButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingPtpButtonStyle, -1);
        if (value > -1) {
            ptpButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingBalanceViewStyle, -1);
        if (value > -1) {
            balanceViewStyle = (BalanceViewStyle) stylu.adapter(BalanceViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_paymentMethodViewStyle, -1);
        if (value > -1) {
            paymentMethodViewStyle = (PaymentMethodViewStyle) stylu.adapter(PaymentMethodViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_paymentMethodAutoPayViewStyle, -1);
        if (value > -1) {
            paymentMethodAutoPayViewStyle = (PaymentMethodViewStyle) stylu.adapter(PaymentMethodViewStyle.class).fromStyle(value);
        }

        // The corp alert is split across two adapters: the title is parsed as a
        // PageActionViewStyle and the message as a TextViewStyle.
        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingAlertCorpTitleViewStyle, -1);
        if (value > -1) {
            alertCorpTitleViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingAlertCorpMessageViewStyle, -1);
        if (value > -1) {
            alertCorpMessageViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingAutoPaymentViewStyle, -1);
        if (value > -1) {
            autoPaymentViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingDiscountBannerViewStyle, -1);
        if (value > -1) {
            discountBannerViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingInternetTextViewStyle, -1);
        if (value > -1) {
            internetTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingIPPOptInBannerViewStyle, -1);
        if (value > -1) {
            ippOptInBannerViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingIPPOptOutBannerViewStyle, -1);
        if (value > -1) {
            ippOptOutBannerViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingCurrentBalanceNoBillIPPViewStyle, -1);
        if (value > -1) {
            currentBalanceNoBillIPPViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingBankPaymentIdViewStyle, -1);
        if (value > -1) {
            bankPaymentIdViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingBankPaymentIdDescriptionViewStyle, -1);
        if (value > -1) {
            bankPaymentIdDescriptionViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingBannerViewStyle, -1);
        if (value > -1) {
            bannerViewStyle = (BillingBannerViewStyle) stylu.adapter(BillingBannerViewStyle.class).fromStyle(value);
        }

        // Read as a color, not a resource id, so a literal color or a color resource both work. An
        // unset attribute gives 0, a fully transparent color int. The value is passed on as
        // ippOptInBannerInternetOption.
        int ippOptInBannerInternetOption = typedArray.getColor(R.styleable.BillingFragmentStyle_billingInternetUrlColorCode, 0);

        // Both icons are kept as raw resource ids instead of being parsed into style objects; an
        // unset icon stays -1 and reaches BillingFragmentStyle unchanged.
        int alertPageActionIcon = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingAlertPageActionIcon, -1);
        int subscrPageActionIcon = typedArray.getResourceId(R.styleable.BillingFragmentStyle_billingSubscrPageActionIcon, -1);

        // Must come after the last read, because a recycled TypedArray throws on any further
        // access; every nested fromStyle call has already returned by this point.
        typedArray.recycle();
        // Arguments are positional and do not follow the parse order: the icons sit fourth and
        // ninth, and the color sits between internetTextViewStyle and ippOptInBannerViewStyle.
        // Eight slots are PageActionViewStyle and five are TextViewStyle, so swapping two of them
        // would still compile.
        return new BillingFragmentStyle(baseFragmentStyle,
                smallDividerViewStyle,
                balanceDividerViewStyle,
                alertPageActionIcon,
                alertPageActionViewStyle,
                headerTextViewStyle,
                subscrPageActionViewStyle,
                suspendedSubscrPageActionViewStyle,
                subscrPageActionIcon,
                subscrDividerViewStyle,
                ptpViewStyle,
                ptpViewStylePendingBanner,
                primaryButtonStyle,
                secondaryButtonStyle,
                ptpButtonStyle,
                balanceViewStyle,
                paymentMethodViewStyle,
                paymentMethodAutoPayViewStyle,
                alertCorpTitleViewStyle,
                alertCorpMessageViewStyle,
                autoPaymentViewStyle,
                discountBannerViewStyle,
                internetTextViewStyle,
                ippOptInBannerInternetOption,
                ippOptInBannerViewStyle,
                ippOptOutBannerViewStyle,
                currentBalanceNoBillIPPViewStyle,
                bankPaymentIdViewStyle,
                bankPaymentIdDescriptionViewStyle,
                bannerViewStyle);
    }

    /**
     * Loads a font resource through the application context; ResourcesCompat.getFont throws
     * Resources.NotFoundException when id names no resource.
     */
    @Override
    public Typeface getTypeface(int id) {
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, id);
    }
}
