/*
 * Reads the SimTextInputViewHolderInputLayout styleable, from XML attributes or from a style
 * resource, into a SimTextInputLayoutStyle. The shared reader first resolves an optional nested
 * input style through stylu's SimTextInputViewInputStyle adapter. It then reads four int margins,
 * a hint text appearance id and a background id, recycles the array and builds the style.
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
import rogers.platform.view.adapter.common.SimTextInputLayoutStyle;
import rogers.platform.view.adapter.common.SimTextInputViewInputStyle;

public final class SimTextInputLayoutStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the Stylu it is given.
     */
    static final Factory<SimTextInputLayoutStyleAdapter> FACTORY = new Factory<SimTextInputLayoutStyleAdapter>() {
        @Override
        public SimTextInputLayoutStyleAdapter buildAdapter(Stylu stylu) {
            return new SimTextInputLayoutStyleAdapter(stylu);
        }
    };

    public SimTextInputLayoutStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Both entry points read against the same styleable and hand off to fromTypedArray.
     */
    @Override
    public SimTextInputLayoutStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SimTextInputViewHolderInputLayout);
        return fromTypedArray(typedArray);
    }

    @Override
    public SimTextInputLayoutStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SimTextInputViewHolderInputLayout);
        return fromTypedArray(typedArray);
    }

    /**
     * Consumes and recycles the given array before returning.
     */
    private SimTextInputLayoutStyle fromTypedArray(TypedArray typedArray) {
        // The simInputAppearance attribute holds a style reference, not a text appearance. The
        // referenced style is parsed into a SimTextInputViewInputStyle, and an unset value (-1)
        // leaves it null.
        int simInputAppearanceResId = typedArray.getResourceId(
                R.styleable.SimTextInputViewHolderInputLayout_simInputAppearance, -1);
        SimTextInputViewInputStyle simInputViewInputStyle = simInputAppearanceResId > -1
                ? (SimTextInputViewInputStyle) stylu.adapter(SimTextInputViewInputStyle.class).fromStyle(simInputAppearanceResId)
                : null;

        // All four margins are read as int dimensions, unlike the float paddings used by the
        // nested input style.
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInputLayout_android_layout_marginBottom);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInputLayout_android_layout_marginLeft);
        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInputLayout_android_layout_marginRight);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SimTextInputViewHolderInputLayout_android_layout_marginTop);

        // The hint appearance and the background are kept as raw resource ids, with -1 when unset,
        // and are not resolved here.
        int hintTextAppearanceResId = typedArray.getResourceId(
                R.styleable.SimTextInputViewHolderInputLayout_simHintTextAppearance, -1);

        int background = typedArray.getResourceId(
                R.styleable.SimTextInputViewHolderInputLayout_android_background, -1);

        // The array is recycled after the nested lookup and every read.
        typedArray.recycle();
        // The nested input style is passed last, after the margins and the two resource ids, to
        // match the order of the constructor's parameters.
        return new SimTextInputLayoutStyle(
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                hintTextAppearanceResId,
                background,
                simInputViewInputStyle);
    }

    /**
     * Loads a font through the application context and may return null.
     */
    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }


}
