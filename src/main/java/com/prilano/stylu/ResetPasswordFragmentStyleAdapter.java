/*
 * Converts the reset-password screen's XML styling into a ResetPasswordFragmentStyle. Inflation
 * attributes and style resources both become a TypedArray through stylu and share one builder.
 * That builder reads seven style references in turn and delegates each one that is set to stylu's
 * adapter for its type. Absent references default to null, and the array is recycled before the
 * positional constructor call.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.recovery.R;
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.MutableActionViewStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class ResetPasswordFragmentStyleAdapter extends StyleAdapter<ResetPasswordFragmentStyle> {

    /**
     * Wraps the constructor so a new adapter can be built for any Stylu passed in.
     */
    static final Factory<ResetPasswordFragmentStyleAdapter> FACTORY =
            new Factory<ResetPasswordFragmentStyleAdapter>() {
                @Override
                public ResetPasswordFragmentStyleAdapter buildAdapter(Stylu stylu) {
                    return new ResetPasswordFragmentStyleAdapter(stylu);
                }
            };

    public ResetPasswordFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public ResetPasswordFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.ResetPasswordFragmentStyle));
    }

    @Override
    public ResetPasswordFragmentStyle fromStyle(int defStyleRes) {
        return fromTypedArray(stylu.getTypedArray(defStyleRes, R.styleable.ResetPasswordFragmentStyle));
    }

    /**
     * Example: a style that sets only the title and the continue button yields a result with those
     * two fields built and the other five null, because each missing lookup falls back to -1.
     */
    private ResetPasswordFragmentStyle fromTypedArray(TypedArray a) {
        final PlatformBaseFragmentStyle baseFragmentStyle;
        // -1 is the marker for an unset attribute and must stay in step with the <= -1 tests
        // below; with a different default, an unset slot would be passed to fromStyle.
        final @StyleRes int baseFragmentStyleId =
                a.getResourceId(R.styleable.ResetPasswordFragmentStyle_resetPasswordBaseFragmentStyle, -1);
        if (baseFragmentStyleId <= -1) {
            baseFragmentStyle = null;
        } else {
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }
        final TextViewStyle titleTextViewStyle;
        final @StyleRes int titleTextViewStyleId =
                a.getResourceId(R.styleable.ResetPasswordFragmentStyle_resetPasswordTitleTextViewStyle, -1);
        if (titleTextViewStyleId <= -1) {
            titleTextViewStyle = null;
        } else {
            titleTextViewStyle = stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId);
        }
        final TextViewStyle descTextViewStyle;
        final @StyleRes int descTextViewStyleId =
                a.getResourceId(R.styleable.ResetPasswordFragmentStyle_resetPasswordDescTextViewStyle, -1);
        if (descTextViewStyleId <= -1) {
            descTextViewStyle = null;
        } else {
            descTextViewStyle = stylu.adapter(TextViewStyle.class).fromStyle(descTextViewStyleId);
        }
        // One input style serves this screen, built by the TextInputViewStyle adapter from the
        // referenced style resource.
        final TextInputViewStyle textInputViewStyle;
        final @StyleRes int textInputViewStyleId =
                a.getResourceId(R.styleable.ResetPasswordFragmentStyle_resetPasswordTextInputViewStyle, -1);
        if (textInputViewStyleId <= -1) {
            textInputViewStyle = null;
        } else {
            textInputViewStyle = stylu.adapter(TextInputViewStyle.class).fromStyle(textInputViewStyleId);
        }
        final TextViewStyle infoTextViewStyle;
        final @StyleRes int infoTextViewStyleId =
                a.getResourceId(R.styleable.ResetPasswordFragmentStyle_resetPasswordInfoTextViewStyle, -1);
        if (infoTextViewStyleId <= -1) {
            infoTextViewStyle = null;
        } else {
            infoTextViewStyle = stylu.adapter(TextViewStyle.class).fromStyle(infoTextViewStyleId);
        }
        final ButtonViewStyle resetPasswordContinueButtonStyle;
        final @StyleRes int continueButtonViewStyleId =
                a.getResourceId(R.styleable.ResetPasswordFragmentStyle_resetPasswordContinueButtonStyle, -1);
        if (continueButtonViewStyleId <= -1) {
            resetPasswordContinueButtonStyle = null;
        } else {
            resetPasswordContinueButtonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(continueButtonViewStyleId);
        }
        final MutableActionViewStyle alternateMethodViewStyle;
        // The attribute name ends in ActionViewHolder, but its value is parsed as a
        // MutableActionViewStyle, so the referenced style must use that type's attributes.
        final @StyleRes int alternateMethodViewStyleId =
                a.getResourceId(R.styleable.ResetPasswordFragmentStyle_resetPasswordAlternateMethodActionViewHolder, -1);
        if (alternateMethodViewStyleId <= -1) {
            alternateMethodViewStyle = null;
        } else {
            alternateMethodViewStyle = stylu.adapter(MutableActionViewStyle.class).fromStyle(alternateMethodViewStyleId);
        }
        // Every read above must finish before this recycle; the TypedArray is invalid afterwards.
        a.recycle();
        // Title, description and info are all TextViewStyle arguments, so reordering them compiles
        // silently; keep the order aligned with the constructor.
        return new ResetPasswordFragmentStyle(baseFragmentStyle, titleTextViewStyle, descTextViewStyle, textInputViewStyle,
                infoTextViewStyle, resetPasswordContinueButtonStyle, alternateMethodViewStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes final int resId) {
        // Loads the font resource with ResourcesCompat against the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
