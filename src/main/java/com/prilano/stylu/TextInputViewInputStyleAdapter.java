/*
 * Converts the input-field attributes of a text input, such as gravity, input type, line spacing,
 * length limit, ellipsizing, IME options, line count, hint colour, text appearance, paddings and
 * two background references, into one TextInputViewInputStyle. Both entry points read the
 * TextInputViewHolderInput styleable through fromTypedArray. Most numeric attributes fall back to
 * zero when absent, and each reference falls back to -1.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextInputViewInputStyle;

public final class TextInputViewInputStyleAdapter extends StyleAdapter {

    static final Factory<TextInputViewInputStyleAdapter> FACTORY =
            new Factory<TextInputViewInputStyleAdapter>() {

                @NonNull
                @Override
                public TextInputViewInputStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TextInputViewInputStyleAdapter(stylu);
                }
            };

    public TextInputViewInputStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextInputViewInputStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.TextInputViewHolderInput));
    }

    @Override
    public TextInputViewInputStyle fromStyle(@StyleRes int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TextInputViewHolderInput));
    }

    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private TextInputViewInputStyle fromTypedArray(TypedArray typedArray) {

        // Gravity.NO_GRAVITY is used when none is declared, so the view's default alignment is
        // left in place.
        final int gravity =
                typedArray.getInt(R.styleable.TextInputViewHolderInput_android_gravity,
                        Gravity.NO_GRAVITY);
        // 0 is returned for inputType, maxLength, ellipsize, imeOptions and lines when they are
        // unset, so consumers must read 0 as "not declared" for each of them.
        final int inputType =
                typedArray.getInt(R.styleable.TextInputViewHolderInput_android_inputType, 0);
        // The line spacing multiplier defaults to 0.0f, not 1.0f, when it is absent; callers see 0
        // whenever the attribute is missing.
        final float lineSpacingMultiplier =
                typedArray.getFloat(R.styleable.TextInputViewHolderInput_android_lineSpacingMultiplier, 0.0f);
        final int maxLength =
                typedArray.getInt(R.styleable.TextInputViewHolderInput_android_maxLength, 0);
        final int ellipsize =
                typedArray.getInt(R.styleable.TextInputViewHolderInput_android_ellipsize, 0);
        final int imeOptions =
                typedArray.getInt(R.styleable.TextInputViewHolderInput_android_imeOptions, 0);
        final int lines =
                typedArray.getInt(R.styleable.TextInputViewHolderInput_android_lines, 0);

        // Unlike the background fields, the hint colour is resolved to a packed colour int, with 0
        // when it is unset.
        final int colorHint =
                typedArray.getColor(R.styleable.TextInputViewHolderInput_android_textColorHint, 0);

        // The text appearance stays a style id, with -1 when it is absent, and the view applies
        // it.
        final int textAppearance =
                typedArray.getResourceId(R.styleable.TextInputViewHolderInput_android_textAppearance, -1);

        final float paddingBottom =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInput_android_paddingBottom);
        final float paddingLeft =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInput_android_paddingLeft);
        final float paddingRight =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInput_android_paddingRight);
        final float paddingTop =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInput_android_paddingTop);

        // Two background references are kept so that the view can switch between its normal and
        // error states; each is -1 when it is unset.
        final int backgroundColor =
                typedArray.getResourceId(R.styleable.TextInputViewHolderInput_android_background, -1);
        final int errorBackgroundColor =
                typedArray.getResourceId(R.styleable.TextInputViewHolderInput_errorBackground, -1);

        // Recycle only after the last getter; no read may be moved below this line.
        typedArray.recycle();
        // Fifteen positional arguments, many of them ints. An order mismatch with the constructor
        // would not be caught by the compiler.
        return new TextInputViewInputStyle(paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                backgroundColor,
                errorBackgroundColor,
                textAppearance,
                gravity,
                inputType,
                lineSpacingMultiplier,
                colorHint,
                maxLength,
                ellipsize,
                imeOptions,
                lines);
    }
}
