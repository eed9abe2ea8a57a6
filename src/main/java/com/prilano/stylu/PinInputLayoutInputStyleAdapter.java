/*
 * Creates a PinInputLayoutInputStyle describing a single pin entry field from the
 * PinInputLayoutInput styleable. fromAttributeSet and fromStyle each obtain the TypedArray through
 * stylu. fromTypedArray reads twelve values in a fixed order matching the constructor: size,
 * paddings, background, text appearance, gravity, line spacing, hint colour and enabled state. It
 * then recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.widget.PinInputLayoutInputStyle;

public final class PinInputLayoutInputStyleAdapter extends StyleAdapter {
    static final Factory<PinInputLayoutInputStyleAdapter> FACTORY = new Factory<PinInputLayoutInputStyleAdapter>() {

        @Override
        public PinInputLayoutInputStyleAdapter buildAdapter(final Stylu stylu) {
            return new PinInputLayoutInputStyleAdapter(stylu);
        }
    };

    @Override
    public PinInputLayoutInputStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PinInputLayoutInput));
    }

    @Override
    public PinInputLayoutInputStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PinInputLayoutInput));
    }

    public PinInputLayoutInputStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PinInputLayoutInputStyle fromTypedArray(final TypedArray typedArray) {
        // Width is passed before height, the reverse of the icon adapter's order. Unset values
        // fall back to fixed defaults. An unset textColorHint gives 0, which as an ARGB int is
        // fully transparent. An unset android:enabled gives false, so an input style that omits it
        // comes out disabled. Background and text appearance default to -1.
        PinInputLayoutInputStyle style = new PinInputLayoutInputStyle(
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PinInputLayoutInput_android_layout_width),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PinInputLayoutInput_android_layout_height),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutInput_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutInput_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutInput_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputLayoutInput_android_paddingTop),
                typedArray.getResourceId(R.styleable.PinInputLayoutInput_android_background, -1),
                typedArray.getResourceId(R.styleable.PinInputLayoutInput_android_textAppearance, -1),
                typedArray.getInt(R.styleable.PinInputLayoutInput_android_gravity, 0),
                typedArray.getFloat(R.styleable.PinInputLayoutInput_android_lineSpacingMultiplier, 0f),
                typedArray.getColor(R.styleable.PinInputLayoutInput_android_textColorHint, 0),
                typedArray.getBoolean(R.styleable.PinInputLayoutInput_android_enabled, false)
        );
        // Every value is copied into the style before the array is returned to the pool.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Font lookup uses the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
