/*
 * Turns a style resource or an inline attribute set into a PaymentDetailsFragmentStyle that holds
 * sixteen nested styles. fromAttributeSet and fromStyle both get a TypedArray for the
 * PaymentDetailsFragmentStyle styleable from the shared Stylu and pass it to fromTypedArray.
 * fromTypedArray reads one resource reference per nested style and resolves each one through the
 * adapter that Stylu returns for that style's class. It then recycles the array and calls the
 * constructor. A reference that is not set becomes a null field, not an error. getTypeface loads
 * fonts through ResourcesCompat using the application context of the same Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragmentStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PaymentAmountViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * This adapter will retrieve the style properties for {@link PaymentDetailsFragmentStyle} from attrs or style res.
 */
public final class PaymentDetailsFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the Stylu passed in, and the factory
     * itself keeps no state.
     */
    static final Factory<PaymentDetailsFragmentStyleAdapter> FACTORY = new Factory<PaymentDetailsFragmentStyleAdapter>() {
        /**
         * This {@inheritDoc}
         */
        @Override
        public PaymentDetailsFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new PaymentDetailsFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Constructs a style adapter associated with the {@link Stylu} object.
     *
     * @param stylu    The stylu object.
     */
    public PaymentDetailsFragmentStyleAdapter(final Stylu stylu) {
        // The base class receives the Stylu that the methods below reach as stylu, for typed
        // arrays, nested adapters and the application context.
        super(stylu);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentDetailsFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // Inline layout attributes and style resources take the same path, and only the way the
        // TypedArray is obtained differs, so a new attribute needs handling in fromTypedArray
        // alone.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PaymentDetailsFragmentStyle));
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentDetailsFragmentStyle fromStyle(final int styleRes) {
        // The style resource is resolved against the same styleable, so the indexes read in
        // fromTypedArray apply unchanged.
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.PaymentDetailsFragmentStyle));
    }

    /**
     * Returns a style object from a typed array with the corresponding indexes.
     *
     * @param typedArray    The typed array.
     *
     * @return Returns a style object with the associated typed array's values.
     */
    private PaymentDetailsFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // baseFragmentStyle
        final int baseFragmentStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsBaseFragmentStyle,
                -1);
        // When the attribute is absent, getResourceId returns the -1 default, and -1 > -1 is
        // false, so the field is null and no nested adapter is called. Any id of zero or more is
        // passed to the nested adapter's fromStyle, which builds its own style from that resource.
        final PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1 ?
                (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId) : null;

        // expirationDatePickerDialogStyle
        final int expirationDatePickerDialogStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsExpDateDialogStyle,
                -1);
        // The cast assumes that the adapter Stylu returns for this class key produces an
        // ExpirationDatePickerDialogStyle. If it does not, the failure is a ClassCastException
        // here at runtime, not a compile error.
        final ExpirationDatePickerDialogStyle expirationDatePickerDialogStyle = expirationDatePickerDialogStyleId > -1 ?
                (ExpirationDatePickerDialogStyle) stylu.adapter(ExpirationDatePickerDialogStyle.class).fromStyle(expirationDatePickerDialogStyleId) : null;

        // largeTitleTextViewStyle
        final int largeTitleTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsLargeTitleTextViewStyle,
                -1);
        // The large and small title and subtitle entries are all TextViewStyle, so each attribute
        // index must stay paired with its own variable. Swapping two of them would compile and
        // silently style the wrong text.
        final TextViewStyle largeTitleTextViewStyle = largeTitleTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(largeTitleTextViewStyleId) : null;

        // largeSubTitleTextViewStyle
        final int largeSubTitleTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsLargeSubTitleTextViewStyle,
                -1);
        final TextViewStyle largeSubTitleTextViewStyle = largeSubTitleTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(largeSubTitleTextViewStyleId) : null;

        // smallTitleTextViewStyle
        final int smallTitleTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsSmallTitleTextViewStyle,
                -1);
        final TextViewStyle smallTitleTextViewStyle = smallTitleTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(smallTitleTextViewStyleId) : null;

        // smallSubTitleTextViewStyle
        final int smallSubTitleTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsSmallSubTitleTextViewStyle,
                -1);
        final TextViewStyle smallSubTitleTextViewStyle = smallSubTitleTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(smallSubTitleTextViewStyleId) : null;

        // cardNumberTextViewStyle
        final int cardNumberTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsCardNumberTextViewStyle,
                -1);
        // The card number text is one more TextViewStyle, so the same pairing rule applies to it.
        final TextViewStyle cardNumberTextViewStyle = cardNumberTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(cardNumberTextViewStyleId) : null;

        // dividerViewStyle
        final int dividerViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsDividerViewStyle,
                -1);
        // Example: a style that sets only the primary button leaves this divider id at -1, so
        // dividerViewStyle is null and null is passed as the eighth constructor argument.
        final DividerViewStyle dividerViewStyle = dividerViewStyleId > -1 ?
                (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId) : null;

        // primaryButtonStyle
        final int primaryButtonStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsPrimaryButtonStyle,
                -1);
        // The primary and secondary buttons are both ButtonViewStyle, so their variables and
        // constructor positions must not be swapped, because the compiler cannot catch it.
        final ButtonViewStyle primaryButtonStyle = primaryButtonStyleId > -1 ?
                (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyleId) : null;

        // secondaryButtonStyle
        final int secondaryButtonStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsSecondaryButtonStyle,
                -1);
        final ButtonViewStyle secondaryButtonStyle = secondaryButtonStyleId > -1 ?
                (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(secondaryButtonStyleId) : null;

        // paymentAmountViewStyle
        final int paymentAmountViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsPaymentAmountStyle,
                -1);
        final PaymentAmountViewStyle paymentAmountViewStyle = paymentAmountViewStyleId > -1 ?
                (PaymentAmountViewStyle) stylu.adapter(PaymentAmountViewStyle.class).fromStyle(paymentAmountViewStyleId) : null;

        // cardInfoViewStyle
        final int cardInfoViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsCardInfoViewStyle,
                -1);
        // Card info, expiry date, security code and credit card number each come from a distinct
        // style type. Unlike the text and button entries, a swap among these in the constructor
        // call would fail to compile.
        final CardInfoViewStyle cardInfoViewStyle = cardInfoViewStyleId > -1 ?
                (CardInfoViewStyle) stylu.adapter(CardInfoViewStyle.class).fromStyle(cardInfoViewStyleId) : null;

        // expiryDateViewStyle
        final int expiryDateViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsExpiryDateViewStyle,
                -1);
        final ExpiryDateViewStyle expiryDateViewStyle = expiryDateViewStyleId > -1 ?
                (ExpiryDateViewStyle) stylu.adapter(ExpiryDateViewStyle.class).fromStyle(expiryDateViewStyleId) : null;

        // securityCodeViewStyle
        final int securityCodeViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsSecurityCodeStyle,
                -1);
        final SecurityCodeViewStyle securityCodeViewStyle = securityCodeViewStyleId > -1 ?
                (SecurityCodeViewStyle) stylu.adapter(SecurityCodeViewStyle.class).fromStyle(securityCodeViewStyleId) : null;

        // creditCardNumberViewStyle
        final int creditCardNumberViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsCreditCardStyle,
                -1);
        final CreditCardNumberViewStyle creditCardNumberViewStyle = creditCardNumberViewStyleId > -1 ?
                (CreditCardNumberViewStyle) stylu.adapter(CreditCardNumberViewStyle.class).fromStyle(creditCardNumberViewStyleId) : null;

        // accountNumberTextViewStyle
        final int accountNumberTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentDetailsFragmentStyle_paymentDetailsAccountNumberStyle,
                -1);
        // The account number style is read last and is the last constructor argument. It is
        // another TextViewStyle, so the pairing rule for text styles holds here too.
        final TextViewStyle accountNumberTextViewStyle = accountNumberTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(accountNumberTextViewStyleId) : null;

        // A recycled TypedArray must not be used again, so recycling comes only after every
        // getResourceId read. All nested fromStyle calls above have already returned by this
        // point.
        typedArray.recycle();

        // The sixteen arguments follow the constructor's parameter order. Several share
        // TextViewStyle or ButtonViewStyle, so a reordering among those would compile unnoticed. A
        // null from any unset entry is passed through unchanged.
        return new PaymentDetailsFragmentStyle(baseFragmentStyle,
                expirationDatePickerDialogStyle,
                largeTitleTextViewStyle,
                largeSubTitleTextViewStyle,
                smallTitleTextViewStyle,
                smallSubTitleTextViewStyle,
                cardNumberTextViewStyle,
                dividerViewStyle,
                primaryButtonStyle,
                secondaryButtonStyle,
                paymentAmountViewStyle,
                cardInfoViewStyle,
                expiryDateViewStyle,
                securityCodeViewStyle,
                creditCardNumberViewStyle,
                accountNumberTextViewStyle);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        // Fonts are loaded with the application context, not a view or activity context.
        // ResourcesCompat.getFont throws Resources.NotFoundException for a font id that does not
        // exist.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
