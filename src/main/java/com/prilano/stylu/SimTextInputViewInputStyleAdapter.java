/*
 * Reads the SimTextInputViewHolderInput styleable, from XML attributes or from a style resource,
 * into a SimTextInputViewInputStyle. It reads a hint text color, four float paddings and a text
 * appearance id, then recycles the array and builds the style. There are no nested style lookups,
 * so this reader only ever touches its own TypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SimTextInputViewInputStyle;

public final class SimTextInputViewInputStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the Stylu it is given.
     */
    static final Factory<SimTextInputViewInputStyleAdapter> FACTORY = new Factory<SimTextInputViewInputStyleAdapter>() {
        @Override
        public SimTextInputViewInputStyleAdapter buildAdapter(Stylu stylu) {
            return new SimTextInputViewInputStyleAdapter(stylu);
        }
    };

    public SimTextInputViewInputStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Both entry points read against the same styleable and share fromTypedArray.
     */
    @Override
    public SimTextInputViewInputStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SimTextInputViewHolderInput);
        return fromTypedArray(typedArray);
    }

    @Override
    public SimTextInputViewInputStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SimTextInputViewHolderInput);
        return fromTypedArray(typedArray);
    }

    /**
     * Consumes and recycles the array, which the caller must not use afterwards.
     */
    private SimTextInputViewInputStyle fromTypedArray(TypedArray typedArray) {
        // getColor resolves a color or color-state reference to one ARGB int. When the attribute
        // is unset it returns 0, which is fully transparent.
        int hintColor = typedArray.getColor(
                R.styleable.SimTextInputViewHolderInput_android_textColorHint, 0);
        // Paddings are read as float dimensions.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInput_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInput_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInput_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInput_android_paddingTop);
        // -1 means no text appearance was set.
        int textAppearanceResId = typedArray.getResourceId(
                R.styleable.SimTextInputViewHolderInput_android_textAppearance, -1);


        // All six values have been copied into locals before the array is recycled.
        typedArray.recycle();
        // The hint color is passed last even though it was read first, because the constructor
        // takes paddings, then text appearance, then hint color.
        return new SimTextInputViewInputStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                textAppearanceResId,
                hintColor);
    }

    /**
     * Loads a font through the application context and may return null.
     */
    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
