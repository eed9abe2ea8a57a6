/*
 * Collects the attributes of the text input field itself into a PtpTextInputViewInputStyle:
 * gravity, input type, line spacing, length and line limits, hint color, paddings, and three
 * drawable or appearance references. There are no nested styles. Every value is read directly from
 * the PtpTextInputViewHolderInput TypedArray that fromAttributeSet or fromStyle obtains through
 * stylu. The array is recycled before the style is constructed.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PtpTextInputViewInputStyle;

public final class PtpTextInputViewInputStyleAdapter extends StyleAdapter {
    /**
     * Returns a separate adapter instance for the given Stylu on every call.
     */
    static final Factory<PtpTextInputViewInputStyleAdapter> FACTORY = new Factory<PtpTextInputViewInputStyleAdapter>() {
        @Override
        public PtpTextInputViewInputStyleAdapter buildAdapter(Stylu stylu) {
            return new PtpTextInputViewInputStyleAdapter(stylu);
        }
    };

    public PtpTextInputViewInputStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PtpTextInputViewInputStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PtpTextInputViewHolderInput));
    }

    @Override
    public PtpTextInputViewInputStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.PtpTextInputViewHolderInput));
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

    private PtpTextInputViewInputStyle fromTypedArray(TypedArray typedArray) {
        // Enum and flag attributes are read as raw ints with 0 as the default. An unset gravity,
        // inputType, ellipsize, imeOptions, maxLength or lines therefore arrives as 0.
        int gravity = typedArray.getInt(R.styleable.PtpTextInputViewHolderInput_android_gravity, 0);
        int inputType = typedArray.getInt(R.styleable.PtpTextInputViewHolderInput_android_inputType, 0);
        // An unset multiplier comes through as 0f; the value is passed to the style unchanged.
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PtpTextInputViewHolderInput_android_lineSpacingMultiplier, 0f);
        int maxLength = typedArray.getInt(R.styleable.PtpTextInputViewHolderInput_android_maxLength, 0);
        int ellipsize = typedArray.getInt(R.styleable.PtpTextInputViewHolderInput_android_ellipsize, 0);
        int imeOptions = typedArray.getInt(R.styleable.PtpTextInputViewHolderInput_android_imeOptions, 0);
        int lines = typedArray.getInt(R.styleable.PtpTextInputViewHolderInput_android_lines, 0);
        // getColor resolves both literal colors and color resources. An absent hint color yields
        // 0, which as an ARGB int is fully transparent.
        int textHintColor = typedArray.getColor(R.styleable.PtpTextInputViewHolderInput_android_textColorHint, 0);
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInput_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInput_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInput_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInput_android_paddingTop);
        // The three references default to -1, so an unset background, error background or text
        // appearance is -1. This differs from the 0 defaults of the int attributes above.
        int background = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderInput_android_background, -1);
        int errorBackground = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderInput_ptpErrorBackground, -1);
        int textAppearance = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderInput_android_textAppearance, -1);
        typedArray.recycle();
        // The constructor is positional and takes the paddings and references first, then the int
        // and float attributes in its own order, which differs from the read order above.
        return new PtpTextInputViewInputStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                errorBackground,
                textAppearance,
                gravity,
                inputType,
                lineSpacingMultiplier,
                textHintColor,
                maxLength,
                ellipsize,
                imeOptions,
                lines
        );
    }
}
