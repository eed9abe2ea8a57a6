/*
 * Assembles the complete styling for the payment confirmation screen from a single style or
 * attribute set. Both entry points obtain a TypedArray for the PaymentConfirmationFragmentStyle
 * styleable, using the billing feature's R rather than the view library's. fromTypedArray then
 * reads one style id per screen element. For each id that is present, it asks stylu for the
 * adapter registered for that element's style class and calls its fromStyle. Nested adapters can
 * recurse further: the payment amount entry goes through an adapter that resolves its own title,
 * error and input styles. Every element whose attribute is absent becomes null in the resulting
 * PaymentConfirmationFragmentStyle.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragmentStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PaymentAmountViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PaymentConfirmationFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory; each call builds a new adapter bound to the given Stylu.
     */
    static final StyleAdapter.Factory<PaymentConfirmationFragmentStyleAdapter> FACTORY = new Factory<PaymentConfirmationFragmentStyleAdapter>() {
        @Override
        public PaymentConfirmationFragmentStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new PaymentConfirmationFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public PaymentConfirmationFragmentStyle fromAttributeSet(@NonNull final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PaymentConfirmationFragmentStyle));
    }

    @Override
    public PaymentConfirmationFragmentStyle fromStyle(@StyleRes final int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PaymentConfirmationFragmentStyle));
    }

    public PaymentConfirmationFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    /**
     * Each block below follows the same pattern: read the id with -1 as the default, and call the
     * nested adapter only when the id is greater than -1. Each cast assumes that adapter returns
     * exactly that style type, and a mismatch throws ClassCastException at that line.
     */
    private PaymentConfirmationFragmentStyle fromTypedArray(final TypedArray typedArray) {
        final int baseFragmentStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationBaseFragmentStyle, -1);
        // When paymentConfirmationBaseFragmentStyle is missing, the id is -1 and baseFragmentStyle
        // is null; nothing here supplies a fallback.
        final PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleResId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResId) : null;

        final int largeTitleStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationLargeTitleTextViewStyle, -1);
        // The five text styles (large title, large subtitle, small title, small subtitle, account
        // number) all go through the same TextViewStyle adapter. Only the attribute each one reads
        // separates them.
        final TextViewStyle largeTitleStyle = largeTitleStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(largeTitleStyleResId) : null;

        final int largeSubTitleStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationLargeSubTitleTextViewStyle, -1);
        final TextViewStyle largeSubTitleStyle = largeSubTitleStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(largeSubTitleStyleResId) : null;

        final int smallTitleStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationSmallTitleTextViewStyle, -1);
        final TextViewStyle smallTitleStyle = smallTitleStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(smallTitleStyleResId) : null;

        final int smallSubTitleStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationSmallSubTitleTextViewStyle, -1);
        final TextViewStyle smallSubTitleStyle = smallSubTitleStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(smallSubTitleStyleResId) : null;

        final int dividerStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationDividerViewStyle, -1);
        // A missing divider attribute gives a null divider style, independent of the other
        // elements.
        final DividerViewStyle dividerStyle = dividerStyleResId > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleResId) : null;

        final int primaryButtonStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationPrimaryButtonStyle, -1);
        // Primary and secondary buttons share the ButtonViewStyle adapter but read separate
        // attributes, so either may be null while the other is set.
        final ButtonViewStyle primaryButtonStyle = primaryButtonStyleResId > -1 ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyleResId) : null;

        final int secondaryButtonStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationSecondaryButtonStyle, -1);
        final ButtonViewStyle secondaryButtonStyle = secondaryButtonStyleResId > -1 ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(secondaryButtonStyleResId) : null;

        final int accountNumberStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationAccountNumberStyle, -1);
        final TextViewStyle accountNumberStyle = accountNumberStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(accountNumberStyleResId) : null;

        final int cardSummaryStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationCardSummaryStyle, -1);
        // CardSummaryViewStyle and BalanceViewStyle come from billing feature packages, so their
        // adapters must be registered with stylu for these lookups to work.
        final CardSummaryViewStyle cardSummaryStyle = cardSummaryStyleResId > -1 ? (CardSummaryViewStyle) stylu.adapter(CardSummaryViewStyle.class).fromStyle(cardSummaryStyleResId) : null;

        final int balanceStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationBalanceViewStyle, -1);
        final BalanceViewStyle balanceStyle = balanceStyleResId > -1 ? (BalanceViewStyle) stylu.adapter(BalanceViewStyle.class).fromStyle(balanceStyleResId) : null;

        final int paymentAmountStyleResId = typedArray.getResourceId(R.styleable.PaymentConfirmationFragmentStyle_paymentConfirmationPaymentAmountStyle, -1);
        // This lookup can fan out: resolving a PaymentAmountViewStyle may in turn resolve its
        // title, error and input styles, all while this array is still open.
        final PaymentAmountViewStyle paymentAmountStyle = paymentAmountStyleResId > -1 ? (PaymentAmountViewStyle) stylu.adapter(PaymentAmountViewStyle.class).fromStyle(paymentAmountStyleResId) : null;

        // Recycled only after all eleven nested lookups finish; any new attribute must be read
        // above this line.
        typedArray.recycle();

        // Twelve positional arguments with five TextViewStyle and two ButtonViewStyle values in
        // them; for example, swapping largeTitleStyle and smallTitleStyle compiles but styles the
        // wrong views.
        return new PaymentConfirmationFragmentStyle(
            baseFragmentStyle,
            largeTitleStyle,
            largeSubTitleStyle,
            smallTitleStyle,
            smallSubTitleStyle,
            dividerStyle,
            primaryButtonStyle,
            secondaryButtonStyle,
            accountNumberStyle,
            cardSummaryStyle,
            balanceStyle,
            paymentAmountStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes final int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
