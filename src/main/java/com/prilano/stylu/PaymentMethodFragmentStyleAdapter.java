/*
 * Turns a style resource or an inline attribute set into a PaymentMethodFragmentStyle made of ten
 * nested styles. These are a base fragment style, four auto-pay and manual-pay text styles, a
 * radio group, a continue button, and three button rows for credit card, chequing and invoice.
 * fromAttributeSet and fromStyle both get a TypedArray for the PaymentMethodFragmentStyle
 * styleable from the shared Stylu and pass it to fromTypedArray. fromTypedArray resolves each
 * reference through the adapter Stylu returns for its class, keeps null for unset references,
 * recycles the array and calls the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragmentStyle;
import rogers.platform.view.adapter.common.ButtonRowViewStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.RadioGroupViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * This adapter will retrieve the style properties for {@link PaymentMethodFragmentStyle} from attrs or style res.
 */
public final class PaymentMethodFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the Stylu passed in, and the factory
     * holds no state.
     */
    static final Factory<PaymentMethodFragmentStyleAdapter> FACTORY = new Factory<PaymentMethodFragmentStyleAdapter>() {
        /**
         * This {@inheritDoc}
         */
        @Override
        public PaymentMethodFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new PaymentMethodFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Constructs a style adapter associated with the {@link Stylu} object.
     *
     * @param stylu    The stylu object.
     */
    public PaymentMethodFragmentStyleAdapter(final Stylu stylu) {
        // The base class receives the Stylu that the methods below use as stylu.
        super(stylu);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentMethodFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // Inline layout attributes and style resources both end in fromTypedArray, and only the
        // way the TypedArray is obtained differs.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PaymentMethodFragmentStyle));
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentMethodFragmentStyle fromStyle(final int styleRes) {
        // The style resource is read against the same styleable, so the attribute indexes in
        // fromTypedArray apply as they are.
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.PaymentMethodFragmentStyle));
    }

    /**
     * Returns a style object from a typed array with the corresponding indexes.
     *
     * @param typedArray    The typed array.
     *
     * @return Returns a style object with the associated typed array's values.
     */
    private PaymentMethodFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // baseFragmentStyle
        final int baseFragmentStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentMethodBaseFragmentStyle,
                -1);
        // An absent attribute returns the -1 default and fails the > -1 test, leaving null. Any id
        // of zero or more is handed to the nested adapter's fromStyle.
        final PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1 ?
                (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId) : null;

        // autoPayTitleTextViewStyle
        final int autoPayTitleTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentMethodAutoPayTitleTextViewStyle,
                -1);
        // The auto-pay title and description, and then the manual-pay title and description, are
        // four TextViewStyle values. Each must stay with its own attribute index and constructor
        // slot, because the compiler cannot tell them apart.
        final TextViewStyle autoPayTitleTextViewStyle = autoPayTitleTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(autoPayTitleTextViewStyleId) : null;

        // autoPayDescTextViewStyle
        final int autoPayDescTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentMethodAutoPayDescTextViewStyle,
                -1);
        final TextViewStyle autoPayDescTextViewStyle = autoPayDescTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(autoPayDescTextViewStyleId) : null;

        // manualPayTitleTextViewStyle
        final int manualPayTitleTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentMethodManualPayTitleTextViewStyle,
                -1);
        // Example: a style that sets the auto-pay texts but not the manual-pay title leaves this
        // id at -1. manualPayTitleTextViewStyle is then null, and null is passed as the fourth
        // constructor argument.
        final TextViewStyle manualPayTitleTextViewStyle = manualPayTitleTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(manualPayTitleTextViewStyleId) : null;

        // manualPayDescTextViewStyle
        final int manualPayDescTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentMethodManualPayDescTextViewStyle,
                -1);
        final TextViewStyle manualPayDescTextViewStyle = manualPayDescTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(manualPayDescTextViewStyleId) : null;

        // radioGroupViewStyle
        final int radioGroupViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentMethodRadioGroupViewStyle,
                -1);
        // The radio group is the only RadioGroupViewStyle entry, so misplacing it in the
        // constructor call would not compile.
        final RadioGroupViewStyle radioGroupViewStyle = radioGroupViewStyleId > -1 ?
                (RadioGroupViewStyle) stylu.adapter(RadioGroupViewStyle.class).fromStyle(radioGroupViewStyleId) : null;

        // continueButtonStyle
        final int continueButtonStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentMethodContinueButtonStyle,
                -1);
        // The cast assumes the adapter returned for ButtonViewStyle.class produces that type. A
        // mismatch throws ClassCastException here at runtime.
        final ButtonViewStyle continueButtonStyle = continueButtonStyleId > -1 ?
                (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(continueButtonStyleId) : null;

        // creditCardButtonRowViewStyle
        final int creditCardButtonRowViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentCreditCardMethodButtonRowViewStyle,
                -1);
        // The three button row attributes are named paymentCreditCardMethod...,
        // paymentChequingMethod... and paymentInvoiceMethod..., without the paymentMethod prefix
        // that the other attributes carry. Any change here must match the styleable entry name
        // exactly.
        final ButtonRowViewStyle creditCardButtonRowViewStyle = creditCardButtonRowViewStyleId > -1 ?
                (ButtonRowViewStyle) stylu.adapter(ButtonRowViewStyle.class).fromStyle(creditCardButtonRowViewStyleId) : null;

        // chequingButtonRowViewStyle
        final int chequingButtonRowViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentChequingMethodButtonRowViewStyle,
                -1);
        // The credit card, chequing and invoice rows all resolve to ButtonRowViewStyle, so their
        // order in the constructor call must not change.
        final ButtonRowViewStyle chequingButtonRowViewStyle = chequingButtonRowViewStyleId > -1 ?
                (ButtonRowViewStyle) stylu.adapter(ButtonRowViewStyle.class).fromStyle(chequingButtonRowViewStyleId) : null;

        // invoiceButtonRowViewStyle
        final int invoiceButtonRowViewStyleId = typedArray.getResourceId(R.styleable.PaymentMethodFragmentStyle_paymentInvoiceMethodButtonRowViewStyle,
                -1);
        final ButtonRowViewStyle invoiceButtonRowViewStyle = invoiceButtonRowViewStyleId > -1 ?
                (ButtonRowViewStyle) stylu.adapter(ButtonRowViewStyle.class).fromStyle(invoiceButtonRowViewStyleId) : null;

        // The array is recycled only after the last read, because a recycled TypedArray must not
        // be used again.
        typedArray.recycle();
        // The ten arguments follow the constructor's parameter order, and nulls from unset entries
        // are passed through unchanged.
        return new PaymentMethodFragmentStyle(baseFragmentStyle,
                autoPayTitleTextViewStyle,
                autoPayDescTextViewStyle,
                manualPayTitleTextViewStyle,
                manualPayDescTextViewStyle,
                radioGroupViewStyle,
                continueButtonStyle,
                creditCardButtonRowViewStyle,
                chequingButtonRowViewStyle,
                invoiceButtonRowViewStyle);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        // Fonts are loaded with the application context. ResourcesCompat.getFont throws
        // Resources.NotFoundException for a font id that does not exist.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
