/*
 * Turns a style resource or an XML attribute set into a PreauthChequingFragmentStyle made of
 * sixteen nested styles. fromStyle and fromAttributeSet differ only in how the shared Stylu
 * obtains the TypedArray for the PreauthChequingFragmentStyle styleable, and both then call
 * fromTypedArray. That method reads each attribute as a style resource id and, where one is
 * present, delegates to the Stylu's adapter for the matching style class, so building this style
 * also builds every nested one. The array is recycled only after all sixteen lookups, and the
 * collected values, null where unset, go positionally to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ScrollableTextViewStyle;
import rogers.platform.view.adapter.common.SwitchViewStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PreauthChequingFragmentStyleAdapter extends StyleAdapter<PreauthChequingFragmentStyle> {
    /**
     * Package-private factory through which the Stylu can create this adapter. buildAdapter wraps
     * the given Stylu in a new instance.
     */
    static final StyleAdapter.Factory<PreauthChequingFragmentStyleAdapter> FACTORY = new StyleAdapter.Factory<PreauthChequingFragmentStyleAdapter>() {
        @Override
        public PreauthChequingFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PreauthChequingFragmentStyleAdapter(stylu);
        }
    };

    public PreauthChequingFragmentStyleAdapter(Stylu stylu) {
        // The base class holds the Stylu that every method here reads as this.stylu.
        super(stylu);
    }

    @Override
    public PreauthChequingFragmentStyle fromStyle(int style) {
        // The styleable fixes which attributes the array exposes. The
        // PreauthChequingFragmentStyle_* constants used below are indices into it.
        return this.fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PreauthChequingFragmentStyle));
    }

    @Override
    public PreauthChequingFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return this.fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.PreauthChequingFragmentStyle));
    }

    private PreauthChequingFragmentStyle fromTypedArray(TypedArray array) {
        // Each of the sixteen blocks follows one pattern. It reads a resource id with -1 as the
        // missing-attribute default and, only for an id above -1, asks Stylu for the adapter of
        // that style type and resolves the id. An unset attribute leaves its local null, and that
        // null passes straight into the result. For example, a style that sets only the primary
        // button attribute yields one ButtonViewStyle and fifteen nulls.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        int baseFragmentStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingBaseFragmentStyle, -1);
        if (baseFragmentStyleId > -1) {
            baseFragmentStyle = this.stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }
        // Seven attributes in this method resolve through the same TextViewStyle adapter, counting
        // the account-number one further down. They differ only in which styleable index supplies
        // the id.
        TextViewStyle largeTitleTextViewStyle = null;
        int largeTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingLargeTitleTextViewStyle, -1);
        if (largeTitleTextViewStyleId > -1) {
            largeTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(largeTitleTextViewStyleId);
        }
        TextViewStyle largeSubTitleTextViewStyle = null;
        int largeSubTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingLargeSubTitleTextViewStyle, -1);
        if (largeSubTitleTextViewStyleId > -1) {
            largeSubTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(largeSubTitleTextViewStyleId);
        }
        TextViewStyle smallTitleTextViewStyle = null;
        int smallTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingSmallTitleTextViewStyle, -1);
        if (smallTitleTextViewStyleId > -1) {
            smallTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(smallTitleTextViewStyleId);
        }
        TextViewStyle smallSubTitleTextViewStyle = null;
        int smallSubTitleTextViewStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingSmallSubTitleTextViewStyle, -1);
        if (smallSubTitleTextViewStyleId > -1) {
            smallSubTitleTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(smallSubTitleTextViewStyleId);
        }
        // Each nested fromStyle call runs that adapter's own typed-array read while this array is
        // still open, which is why recycling waits until the end.
        DividerViewStyle dividerStyle = null;
        int dividerStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingDividerViewStyle, -1);
        if (dividerStyleId > -1) {
            dividerStyle = this.stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleId);
        }
        TextViewStyle fieldNameViewStyle = null;
        int fieldNameViewStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingFieldNameStyle, -1);
        if (fieldNameViewStyleId > -1) {
            fieldNameViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(fieldNameViewStyleId);
        }
        TextViewStyle termsErrorTextViewStyle = null;
        int termsErrorTextViewStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingTermsErrorTextViewStyle, -1);
        if (termsErrorTextViewStyleId > -1) {
            termsErrorTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(termsErrorTextViewStyleId);
        }
        // The primary and secondary buttons read separate attributes but share the ButtonViewStyle
        // adapter, so each can point at its own style resource.
        ButtonViewStyle primaryButtonStyle = null;
        int primaryButtonStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingPrimaryButtonStyle, -1);
        if (primaryButtonStyleId > -1) {
            primaryButtonStyle = this.stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyleId);
        }
        ButtonViewStyle secondaryButtonStyle = null;
        int secondaryButtonStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingSecondaryButtonStyle, -1);
        if (secondaryButtonStyleId > -1) {
            secondaryButtonStyle = this.stylu.adapter(ButtonViewStyle.class).fromStyle(secondaryButtonStyleId);
        }
        // The account number resolves as a TextViewStyle, unlike the three bank fields below,
        // which use TextInputViewStyle.
        TextViewStyle accountNumberStyle = null;
        int accountNumberStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingAccountNumberStyle, -1);
        if (accountNumberStyleId> -1) {
            accountNumberStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(accountNumberStyleId);
        }
        // Transit, bank code and bank account number each take their own TextInputViewStyle id, so
        // the three inputs can be styled independently.
        TextInputViewStyle transitInputStyle = null;
        int transitInputStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingTransitInputStyle, -1);
        if (transitInputStyleId> -1) {
            transitInputStyle = this.stylu.adapter(TextInputViewStyle.class).fromStyle(transitInputStyleId);
        }
        TextInputViewStyle bankCodeInputStyle = null;
        int bankCodeInputStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingBankCodeInputStyle, -1);
        if (bankCodeInputStyleId> -1) {
            bankCodeInputStyle = this.stylu.adapter(TextInputViewStyle.class).fromStyle(bankCodeInputStyleId);
        }
        TextInputViewStyle bankAccountNumberInputStyle = null;
        int bankAccountNumberInputStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingBankAccountNumberInputStyle, -1);
        if (bankAccountNumberInputStyleId> -1) {
            bankAccountNumberInputStyle = this.stylu.adapter(TextInputViewStyle.class).fromStyle(bankAccountNumberInputStyleId);
        }
        // The scrollable text and the switch each have a dedicated adapter type, looked up by
        // class through the Stylu like the rest.
        ScrollableTextViewStyle scrollableTextStyle = null;
        int scrollableTextStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingScrollableTextStyle, -1);
        if (scrollableTextStyleId> -1) {
            scrollableTextStyle = this.stylu.adapter(ScrollableTextViewStyle.class).fromStyle(scrollableTextStyleId);
        }
        SwitchViewStyle switchStyle = null;
        int switchStyleId = array.getResourceId(R.styleable.PreauthChequingFragmentStyle_preauthChequingSwitchStyle, -1);
        if (switchStyleId> -1) {
            switchStyle = this.stylu.adapter(SwitchViewStyle.class).fromStyle(switchStyleId);
        }
        // All sixteen getResourceId reads and nested lookups must run before this recycle, so any
        // new attribute has to be read above this line.
        array.recycle();
        // The arguments are positional, and several share a type: seven are TextViewStyle and
        // three are TextInputViewStyle. Misordering them still compiles but hands a style to the
        // wrong element, so this order must stay aligned with the constructor's parameters.
        return new PreauthChequingFragmentStyle(
                baseFragmentStyle, largeTitleTextViewStyle, largeSubTitleTextViewStyle,
                smallTitleTextViewStyle, smallSubTitleTextViewStyle,
                dividerStyle, fieldNameViewStyle, termsErrorTextViewStyle,
                primaryButtonStyle, secondaryButtonStyle,
                accountNumberStyle, transitInputStyle, bankCodeInputStyle, bankAccountNumberInputStyle,
                scrollableTextStyle, switchStyle
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Loads a font resource through AndroidX ResourcesCompat with the Stylu's application
        // context. ResourcesCompat.getFont throws Resources.NotFoundException for an id that does
        // not exist.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontId);
    }
}
