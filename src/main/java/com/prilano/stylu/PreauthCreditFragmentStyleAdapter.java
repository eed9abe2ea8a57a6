/*
 * Converts a style resource or an XML attribute set into a PreauthCreditFragmentStyle made of
 * fifteen nested styles. Both public entry points get a TypedArray for the
 * PreauthCreditFragmentStyle styleable from the shared Stylu and forward it to fromTypedArray.
 * That method resolves each referenced style id through the Stylu adapter registered for its style
 * class, so one call here builds the whole tree of nested styles. After the last lookup it
 * recycles the array and passes the fifteen results, null for any attribute left unset, to the
 * constructor in a fixed order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle;
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PreauthCreditFragmentStyleAdapter extends StyleAdapter<PreauthCreditFragmentStyle> {
    /**
     * Package-private factory that lets the Stylu create this adapter on demand. Each buildAdapter
     * call wraps the supplied Stylu in a new instance.
     */
    static final StyleAdapter.Factory<PreauthCreditFragmentStyleAdapter> FACTORY = new StyleAdapter.Factory<PreauthCreditFragmentStyleAdapter>() {
        @Override
        public PreauthCreditFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PreauthCreditFragmentStyleAdapter(stylu);
        }
    };

    public PreauthCreditFragmentStyleAdapter(Stylu stylu) {
        // The Stylu passed up to the base class becomes the this.stylu used for typed arrays,
        // nested adapters and fonts.
        super(stylu);
    }

    @Override
    public PreauthCreditFragmentStyle fromStyle(int style) {
        // A style resource id goes in here, and fromAttributeSet below takes attributes parsed
        // from a layout. Both end in the same fromTypedArray.
        return this.fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PreauthCreditFragmentStyle));
    }

    @Override
    public PreauthCreditFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return this.fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.PreauthCreditFragmentStyle));
    }

    private PreauthCreditFragmentStyle fromTypedArray(TypedArray array) {
        // Every block in this method repeats one rule. getResourceId returns -1 for an unset
        // attribute, only an id above -1 triggers a nested fromStyle, and otherwise the local
        // stays null. For example, if only preauthCreditSecurityCodeStyle is set, the result holds
        // one SecurityCodeViewStyle and fourteen nulls.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        int baseFragmentStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditBaseFragmentStyle, -1);
        if (baseFragmentStyleId > -1) {
            baseFragmentStyle = this.stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }

        // A dialog style is resolved here alongside the view styles, through the
        // ExpirationDatePickerDialogStyle adapter. It is the second constructor argument, right
        // after the base fragment style.
        ExpirationDatePickerDialogStyle expirationDatePickerDialogStyle = null;
        int expirationDatePickerDialogStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditExpDateDialogStyle, -1);
        if (expirationDatePickerDialogStyleId > -1) {
            expirationDatePickerDialogStyle = this.stylu.adapter(ExpirationDatePickerDialogStyle.class).fromStyle(expirationDatePickerDialogStyleId);
        }

        // The five TextViewStyle attributes in this method share one adapter and differ only in
        // the styleable index they read. Besides the four title and subtitle attributes, the
        // account number style near the end is the fifth.
        TextViewStyle largeTitleTextViewStyle = null;
        int largeTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditLargeTitleTextViewStyle, -1);
        if (largeTitleTextViewStyleId > -1) {
            largeTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(largeTitleTextViewStyleId);
        }

        TextViewStyle largeSubTitleTextViewStyle = null;
        int largeSubTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditLargeSubTitleTextViewStyle, -1);
        if (largeSubTitleTextViewStyleId > -1) {
            largeSubTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(largeSubTitleTextViewStyleId);
        }

        TextViewStyle smallTitleTextViewStyle = null;
        int smallTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditSmallTitleTextViewStyle, -1);
        if (smallTitleTextViewStyleId > -1) {
            smallTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(smallTitleTextViewStyleId);
        }

        TextViewStyle smallSubTitleTextViewStyle = null;
        int smallSubTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditSmallSubTitleTextViewStyle, -1);
        if (smallSubTitleTextViewStyleId > -1) {
            smallSubTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(smallSubTitleTextViewStyleId);
        }

        // This card number attribute yields a plain TextViewStyle. It is separate from the
        // CreditCardNumberViewStyle resolved further down from its own attribute.
        TextViewStyle cardNumberTextViewStyle = null;
        int cardNumberTextViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditCardNumberTextViewStyle, -1);
        if (cardNumberTextViewStyleId > -1) {
            cardNumberTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(cardNumberTextViewStyleId);
        }

        // Each nested lookup reads its own style resource while this array is still open, so the
        // order of blocks does not matter but all of them must precede the recycle.
        DividerViewStyle dividerViewStyle = null;
        int dividerViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditDividerViewStyle, -1);
        if (dividerViewStyleId> -1) {
            dividerViewStyle = this.stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId);
        }

        // The primary and secondary buttons read different attributes through the same
        // ButtonViewStyle adapter.
        ButtonViewStyle primaryButtonViewStyle = null;
        int primaryButtonViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditPrimaryButtonStyle, -1);
        if (primaryButtonViewStyleId> -1) {
            primaryButtonViewStyle = this.stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonViewStyleId);
        }

        ButtonViewStyle secondaryButtonViewStyle = null;
        int secondaryButtonViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditSecondaryButtonStyle, -1);
        if (secondaryButtonViewStyleId> -1) {
            secondaryButtonViewStyle = this.stylu.adapter(ButtonViewStyle.class).fromStyle(secondaryButtonViewStyleId);
        }

        // Card info, expiry date, security code and credit card number each resolve through a
        // dedicated adapter type, requested from the Stylu by class.
        CardInfoViewStyle cardInfoViewStyle = null;
        int cardInfoViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditCardInfoViewStyle, -1);
        if (cardInfoViewStyleId> -1) {
            cardInfoViewStyle = this.stylu.adapter(CardInfoViewStyle.class).fromStyle(cardInfoViewStyleId);
        }

        ExpiryDateViewStyle expiryDateViewStyle = null;
        int expiryDateViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditExpiryDateViewStyle, -1);
        if (expiryDateViewStyleId> -1) {
            expiryDateViewStyle = this.stylu.adapter(ExpiryDateViewStyle.class).fromStyle(expiryDateViewStyleId);
        }

        SecurityCodeViewStyle securityCodeViewStyle = null;
        int securityCodeViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditSecurityCodeStyle, -1);
        if (securityCodeViewStyleId> -1) {
            securityCodeViewStyle = this.stylu.adapter(SecurityCodeViewStyle.class).fromStyle(securityCodeViewStyleId);
        }

        CreditCardNumberViewStyle creditCardNumberViewStyle = null;
        int creditCardNumberViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditCreditCardStyle, -1);
        if (creditCardNumberViewStyleId> -1) {
            creditCardNumberViewStyle = this.stylu.adapter(CreditCardNumberViewStyle.class).fromStyle(creditCardNumberViewStyleId);
        }

        // The account number is read last but goes into the constructor as its final argument.
        TextViewStyle accountNumberViewStyle = null;
        int accountNumberViewStyleId = array.getResourceId(R.styleable.PreauthCreditFragmentStyle_preauthCreditAccountNumberStyle, -1);
        if (accountNumberViewStyleId> -1) {
            accountNumberViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(accountNumberViewStyleId);
        }
        // Recycling returns the array to the framework pool, so no read of it may follow, and a
        // new attribute must be read above this line.
        array.recycle();
        // The arguments are positional, and five of them are TextViewStyle, so reordering them
        // compiles but assigns styles to the wrong elements. The order here has to match the
        // constructor's parameters exactly.
        return new PreauthCreditFragmentStyle(
                baseFragmentStyle, expirationDatePickerDialogStyle, largeTitleTextViewStyle, largeSubTitleTextViewStyle,
                smallTitleTextViewStyle, smallSubTitleTextViewStyle, cardNumberTextViewStyle,
                dividerViewStyle, primaryButtonViewStyle, secondaryButtonViewStyle,
                cardInfoViewStyle, expiryDateViewStyle, securityCodeViewStyle, creditCardNumberViewStyle,
                accountNumberViewStyle
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Returns the font for a font resource id via ResourcesCompat and the Stylu's application
        // context.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontId);
    }
}
