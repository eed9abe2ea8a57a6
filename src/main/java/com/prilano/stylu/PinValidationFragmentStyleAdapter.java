/*
 * Turns a pin validation fragment style into a PinValidationFragmentStyle value, whether the style
 * comes from layout attributes or from a style resource. Both public entry points fetch a
 * TypedArray for the PinValidationFragmentStyle styleable from stylu and hand it to
 * fromTypedArray. That method turns each style reference into a nested style object by asking
 * stylu for the adapter of that style class, and leaves null where a reference is unset. The two
 * icon attributes stay raw resource IDs, and the TypedArray is recycled once every attribute has
 * been read.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.recovery.R;
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.MutableActionViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PinInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PinValidationFragmentStyleAdapter extends StyleAdapter {
    /**
     * Shared factory that creates a new adapter bound to whichever Stylu is passed to
     * buildAdapter; the factory itself holds no state.
     */
    static final Factory<PinValidationFragmentStyleAdapter> FACTORY = new Factory<PinValidationFragmentStyleAdapter>() {
        @Override
        public PinValidationFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PinValidationFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public PinValidationFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        // The TypedArray obtained here is recycled inside fromTypedArray, so it must not be used
        // again after that call returns.
        TypedArray styledAttributes = stylu.getTypedArray(attributeSet, R.styleable.PinValidationFragmentStyle);
        return this.fromTypedArray(styledAttributes);
    }

    @Override
    public PinValidationFragmentStyle fromStyle(@StyleRes int resId) {
        // Follows the same path as fromAttributeSet, but the values come from a style resource ID
        // rather than from inflated XML.
        TypedArray styledAttributes = stylu.getTypedArray(resId, R.styleable.PinValidationFragmentStyle);
        return this.fromTypedArray(styledAttributes);
    }

    public PinValidationFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private PinValidationFragmentStyle fromTypedArray(TypedArray a) {
        // Each reference uses -1 as its "not set" marker, because getResourceId returns the
        // default when the attribute is absent. The > -1 test then gives null without calling the
        // nested adapter; for example, a style with no base fragment reference yields a null
        // basePinValidationStyle.
        int basePinValidationStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle basePinValidationStyle = basePinValidationStyleId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(basePinValidationStyleId) : null;
        int pageActionViewStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationPageActionViewStyle, -1);
        rogers.platform.view.adapter.common.PageActionViewStyle pageActionViewStyle = pageActionViewStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(pageActionViewStyleId) : null;
        int pinInputViewStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationPinInputViewStyle, -1);
        PinInputViewStyle pinInputViewStyle = pinInputViewStyleId > -1 ? (PinInputViewStyle) stylu.adapter(PinInputViewStyle.class).fromStyle(pinInputViewStyleId) : null;
        int questionTextViewStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationQuestionTextViewStyle, -1);
        TextViewStyle questionTextViewStyle = questionTextViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(questionTextViewStyleId) : null;
        int resendDisabledActionViewStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationResendDisabledActionViewStyle, -1);
        // Resend disabled, resend enabled and alternate method each read their own attribute but
        // share the MutableActionViewStyle adapter, so each can point at a different style of that
        // type.
        MutableActionViewStyle resendDisabledActionViewStyle = resendDisabledActionViewStyleId > -1 ? (MutableActionViewStyle) stylu.adapter(MutableActionViewStyle.class).fromStyle(resendDisabledActionViewStyleId) : null;
        int resendEnabledActionViewStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationResendEnabledActionViewStyle, -1);
        MutableActionViewStyle resendEnabledActionViewStyle = resendEnabledActionViewStyleId > -1 ? (MutableActionViewStyle) stylu.adapter(MutableActionViewStyle.class).fromStyle(resendEnabledActionViewStyleId) : null;
        int submitButtonViewStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationSubmitButtonViewStyle, -1);
        ButtonViewStyle submitButtonViewStyle = submitButtonViewStyleId > -1 ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(submitButtonViewStyleId) : null;
        int alternateMethodActionViewStyleId = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationAlternateMethodViewStyle, -1);
        MutableActionViewStyle alternateMethodActionViewStyle = alternateMethodActionViewStyleId > -1 ?
                (MutableActionViewStyle) stylu.adapter(MutableActionViewStyle.class).fromStyle(alternateMethodActionViewStyleId) : null;

        // Icons are not resolved into objects; the resource ID is passed on unchanged, so -1
        // reaches the style object when an icon is unset.
        int smsIcon = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationSmsIcon, -1);
        int emailIcon = a.getResourceId(R.styleable.PinValidationFragmentStyle_pinValidationEmailIcon, -1);
        // Every read must happen above this line, since a recycled TypedArray returns to the
        // framework and cannot be read again.
        a.recycle();
        // Arguments are positional and the first eight may be null here; their order must match
        // the PinValidationFragmentStyle constructor.
        return new PinValidationFragmentStyle(basePinValidationStyle,pageActionViewStyle,pinInputViewStyle,questionTextViewStyle,
                resendDisabledActionViewStyle,resendEnabledActionViewStyle,submitButtonViewStyle,alternateMethodActionViewStyle,smsIcon,emailIcon);


    }

    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        // Loads a font by resource ID through the application context, so the font is not tied to
        // an activity; ResourcesCompat.getFont throws Resources.NotFoundException for an unknown
        // ID.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
