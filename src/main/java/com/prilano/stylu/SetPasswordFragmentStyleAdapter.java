/*
 * Builds a SetPasswordFragmentStyle from the SetPasswordFragmentStyle styleable, taken from XML
 * attributes or from a style resource. Each of its eight attributes is a reference to another
 * style. The reader resolves each one on its own through stylu's adapter for the matching style
 * class: a base fragment style, four text styles, two text input styles and a continue button
 * style. Any reference that is unset becomes null. The array is recycled after the last lookup,
 * and the eight values are passed positionally to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.recovery.R;
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class SetPasswordFragmentStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the Stylu it is given.
     */
    static final Factory<SetPasswordFragmentStyleAdapter> FACTORY = new Factory<SetPasswordFragmentStyleAdapter>() {
        @Override
        public SetPasswordFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new SetPasswordFragmentStyleAdapter(stylu);
        }
    };

    public SetPasswordFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Both entry points read against the same styleable and share fromTypedArray.
     */
    @Override
    public SetPasswordFragmentStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SetPasswordFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    public SetPasswordFragmentStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SetPasswordFragmentStyle);
        return fromTypedArray(typedArray);
    }

    /**
     * Consumes and recycles the array. Each nested adapter reads its referenced style separately,
     * so a deep style tree leads to one TypedArray per nested style.
     */
    private SetPasswordFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Every lookup below follows the same pattern. getResourceId returns -1 when the attribute
        // is unset, the check then gives null, and otherwise the adapter for that class parses the
        // referenced style.
        int setPasswordBaseFragmentStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle setPasswordBaseFragmentStyle = setPasswordBaseFragmentStyleId > -1
                ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(setPasswordBaseFragmentStyleId)
                : null;

        // The header, message, requirements text and requirements message all go through the
        // TextViewStyle adapter. Each reads its own attribute, so any of them can be null while
        // the others are set.
        int setPasswordHeaderTextStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordHeaderTextStyle, -1);
        TextViewStyle setPasswordHeaderTextStyle = setPasswordHeaderTextStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(setPasswordHeaderTextStyleId)
                : null;

        int setPasswordMsgTextStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordMsgTextStyle, -1);
        TextViewStyle setPasswordMsgTextStyle = setPasswordMsgTextStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(setPasswordMsgTextStyleId)
                : null;

        // The new-password and verify-password inputs share the TextInputViewStyle adapter but use
        // separate attributes. If only the new-password reference is set, the verify style is
        // null.
        int setPasswordNewInputStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordNewInputStyle, -1);
        TextInputViewStyle setPasswordNewInputStyle = setPasswordNewInputStyleId >-1
                ? (TextInputViewStyle) stylu.adapter(TextInputViewStyle.class).fromStyle(setPasswordNewInputStyleId)
                : null;

        int setPasswordVerifyInputStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordVerifyInputStyle, -1);
        TextInputViewStyle setPasswordVerifyInputStyle = setPasswordVerifyInputStyleId >-1
                ? (TextInputViewStyle) stylu.adapter(TextInputViewStyle.class).fromStyle(setPasswordVerifyInputStyleId)
                : null;

        int setPasswordReqtsTextStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordReqtsTextStyle, -1);
        TextViewStyle setPasswordReqtsTextStyle = setPasswordReqtsTextStyleId >-1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(setPasswordReqtsTextStyleId)
                : null;

        int setPasswordReqtsMsgStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordReqtsMsgStyle, -1);
        TextViewStyle setPasswordReqtsMsgStyle = setPasswordReqtsMsgStyleId >-1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(setPasswordReqtsMsgStyleId)
                : null;

        // The continue button style is resolved through stylu's ButtonViewStyle adapter.
        int setPasswordContinueBtnStyleId = typedArray.getResourceId(R.styleable.SetPasswordFragmentStyle_setPasswordContinueBtnStyle, -1);
        ButtonViewStyle setPasswordContinueBtnStyle = setPasswordContinueBtnStyleId >-1
                ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(setPasswordContinueBtnStyleId)
                : null;

        // The array is recycled only after all eight lookups, because it cannot be read once it is
        // recycled.
        typedArray.recycle();
        // The argument order must follow the SetPasswordFragmentStyle constructor: base, header,
        // message, new input, verify input, requirements text, requirements message, continue
        // button.
        return new SetPasswordFragmentStyle(
                setPasswordBaseFragmentStyle,
                setPasswordHeaderTextStyle,
                setPasswordMsgTextStyle,
                setPasswordNewInputStyle,
                setPasswordVerifyInputStyle,
                setPasswordReqtsTextStyle,
                setPasswordReqtsMsgStyle,
                setPasswordContinueBtnStyle);
    }

    /**
     * Loads a font through the application context and may return null.
     */
    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
