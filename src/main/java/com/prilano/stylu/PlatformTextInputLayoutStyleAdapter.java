/*
 * Converts the PlatformTextInputLayout styleable into a PlatformTextInputLayoutStyle: password
 * toggle labels, hint offset, hint font, input height and toggle text appearance. Both entry
 * points pass their TypedArray to one builder, which reads all six values and recycles the array
 * before constructing the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.widget.PlatformTextInputLayoutStyle;

public final class PlatformTextInputLayoutStyleAdapter extends StyleAdapter<PlatformTextInputLayoutStyle> {

    static final StyleAdapter.Factory<PlatformTextInputLayoutStyleAdapter> FACTORY = new StyleAdapter.Factory<PlatformTextInputLayoutStyleAdapter>() {
        @Override
        public PlatformTextInputLayoutStyleAdapter buildAdapter(Stylu stylu) {
            return new PlatformTextInputLayoutStyleAdapter(stylu);
        }
    };

    public PlatformTextInputLayoutStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PlatformTextInputLayoutStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(this.stylu.getTypedArray(attributeSet, R.styleable.PlatformTextInputLayout));
    }

    @Override
    public PlatformTextInputLayoutStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PlatformTextInputLayout));
    }

    private PlatformTextInputLayoutStyle fromTypedArray(TypedArray typedArray) {

        // TypedArray.getString returns null when the attribute is absent, so either toggle label
        // can be null in the result.
        String passwordToggleOnText = typedArray.getString(R.styleable.PlatformTextInputLayout_passwordToggleOnText);
        String passwordToggleOffText = typedArray.getString(R.styleable.PlatformTextInputLayout_passwordToggleOffText);
        int textInputHintOffset = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlatformTextInputLayout_textInputHintOffset);
        int textInputHeight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlatformTextInputLayout_textInputHeight);
        // The hint font family and the toggle text appearance both default to -1 when unset.
        int textInputHintFontFamily = typedArray.getResourceId(R.styleable.PlatformTextInputLayout_textInputHintFontFamily, -1);
        int passwordToggleTextAppearance = typedArray.getResourceId(R.styleable.PlatformTextInputLayout_passwordToggleTextAppearance, -1);
        typedArray.recycle();
        // The argument order differs from the read order: hint offset, hint font family, height,
        // toggle text appearance, then the on and off labels.
        return new PlatformTextInputLayoutStyle(
                textInputHintOffset,
                textInputHintFontFamily,
                textInputHeight,
                passwordToggleTextAppearance,
                passwordToggleOnText,
                passwordToggleOffText
        );
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font synchronously through the application context; an id that is not a font
        // resource makes ResourcesCompat throw.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), resId);
    }

}
