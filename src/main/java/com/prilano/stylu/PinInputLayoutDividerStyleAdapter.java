/*
 * Builds a PinInputLayoutDividerStyle from styled attributes for the PinInputLayoutDivider
 * styleable, taken either from an inflated AttributeSet or from a style id. The two entry points
 * differ only in how stylu obtains the TypedArray. fromTypedArray then copies four paddings, a
 * text appearance, a gravity and the divider character string into the style, and recycles the
 * array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.widget.PinInputLayoutDividerStyle;

public final class PinInputLayoutDividerStyleAdapter extends StyleAdapter {
    static final Factory<PinInputLayoutDividerStyleAdapter> FACTORY = new Factory<PinInputLayoutDividerStyleAdapter>() {

        @Override
        public PinInputLayoutDividerStyleAdapter buildAdapter(final Stylu stylu) {
            return new PinInputLayoutDividerStyleAdapter(stylu);
        }
    };

    @Override
    public PinInputLayoutDividerStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PinInputLayoutDivider));
    }

    @Override
    public PinInputLayoutDividerStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PinInputLayoutDivider));
    }

    public PinInputLayoutDividerStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PinInputLayoutDividerStyle fromTypedArray(final TypedArray typedArray) {
        // dividerCharacter comes from getString, which returns null when the attribute is unset,
        // so the style can carry a null divider. An unset text appearance gives -1 and an unset
        // gravity gives 0.
        PinInputLayoutDividerStyle style = new PinInputLayoutDividerStyle(
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutDivider_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutDivider_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutDivider_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutDivider_android_paddingTop),
                typedArray.getResourceId(R.styleable.PinInputLayoutDivider_android_textAppearance, -1),
                typedArray.getInt(R.styleable.PinInputLayoutDivider_android_gravity, 0),
                typedArray.getString(R.styleable.PinInputLayoutDivider_dividerCharacter)
        );
        // The divider string was already extracted, so recycling here does not affect the value
        // held by the style.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Resolves a font via the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
