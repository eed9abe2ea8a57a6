/*
 * Turns the NumberGridViewHolder styleable into a NumberGridViewStyle, reading it either from a
 * layout's AttributeSet or from a style resource. Both public entry points get a TypedArray from
 * the shared stylu and pass it to one private reader. That reader resolves the two text appearance
 * references through the adapter stylu returns for NumberGridTextStyle. It also reads four float
 * paddings and seven raw resource ids, then recycles the array before building the result. The
 * static FACTORY creates adapters bound to a given stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.telephone.NumberGridTextStyle;
import rogers.platform.view.adapter.common.telephone.NumberGridViewStyle;

public final class NumberGridViewStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call constructs a new adapter that holds the stylu passed in.
     */
    static final Factory<NumberGridViewStyleAdapter> FACTORY = new Factory<NumberGridViewStyleAdapter>() {

        @Override
        public NumberGridViewStyleAdapter buildAdapter(Stylu stylu) {
            return new NumberGridViewStyleAdapter(stylu);
        }
    };

    @Override
    public NumberGridViewStyle fromAttributeSet(AttributeSet attrs) {
        // XML path: attributes come from the inflated tag. The array is recycled inside
        // fromTypedArray, so it must not be used here after the call returns.
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.NumberGridViewHolder));
    }

    @Override
    public NumberGridViewStyle fromStyle(int styleRef) {
        // Style path: uses the same styleable as the XML path, so both produce the same set of
        // fields.
        return fromTypedArray(this.stylu.getTypedArray(styleRef, R.styleable.NumberGridViewHolder));
    }

    public NumberGridViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private NumberGridViewStyle fromTypedArray(TypedArray typedArray) {
        // -1 marks an absent attribute. If numberGridButtonTextAppearance is unset, getResourceId
        // returns -1, the test -1 > -1 fails, and the nested style becomes null instead of
        // throwing.
        int numberGridButtonTextAppearanceRef = typedArray.getResourceId(R.styleable.NumberGridViewHolder_numberGridButtonTextAppearance, -1);
        // The cast depends on stylu.adapter(NumberGridTextStyle.class) returning an adapter whose
        // fromStyle produces a NumberGridTextStyle.
        NumberGridTextStyle numberGridButtonTextAppearance = numberGridButtonTextAppearanceRef > -1 ? (NumberGridTextStyle) this.stylu.adapter(NumberGridTextStyle.class).fromStyle(numberGridButtonTextAppearanceRef) : null;
        int numberGridButtonSelectedTextAppearanceRef = typedArray.getResourceId(R.styleable.NumberGridViewHolder_numberGridButtonSelectedTextAppearance, -1);
        NumberGridTextStyle numberGridButtonSelectedTextAppearance = numberGridButtonSelectedTextAppearanceRef > -1 ? (NumberGridTextStyle) this.stylu.adapter(NumberGridTextStyle.class).fromStyle(numberGridButtonSelectedTextAppearanceRef) : null;
        // Paddings are read as floats, while the margin-based adapters in this package read ints.
        // How an unset padding is represented is decided by TypedArrayUtils.
        float android_paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.NumberGridViewHolder_android_paddingBottom);
        float android_paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.NumberGridViewHolder_android_paddingLeft);
        float android_paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.NumberGridViewHolder_android_paddingRight);
        float android_paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.NumberGridViewHolder_android_paddingTop);
        // This value and the six backgrounds below stay as raw resource ids, not loaded drawables.
        // Each is -1 when its attribute is absent, so consumers have to check for -1 before using
        // them.
        int adapterViewType = typedArray.getResourceId(R.styleable.NumberGridViewHolder_adapterViewType, -1);
        int android_background = typedArray.getResourceId(R.styleable.NumberGridViewHolder_android_background, -1);
        int numberButtonBackground = typedArray.getResourceId(R.styleable.NumberGridViewHolder_numberButtonBackground, -1);
        int imageButtonBackground = typedArray.getResourceId(R.styleable.NumberGridViewHolder_imageButtonBackground, -1);
        int radioButtonBackground = typedArray.getResourceId(R.styleable.NumberGridViewHolder_radioButtonBackground, -1);
        int radioButtonSelectedBackground = typedArray.getResourceId(R.styleable.NumberGridViewHolder_radioButtonSelectedBackground, -1);
        int loadingBackground = typedArray.getResourceId(R.styleable.NumberGridViewHolder_loadingBackground, -1);

        // Every read, including the nested fromStyle calls that use the two reference ids, happens
        // above this line, because a recycled TypedArray must not be read again.
        typedArray.recycle();
        // Arguments are positional and most are ints, so their order must match the
        // NumberGridViewStyle constructor exactly. Swapping numberButtonBackground and
        // imageButtonBackground, for instance, would still compile.
        return new NumberGridViewStyle(
            adapterViewType,
            android_paddingBottom,
            android_paddingLeft,
            android_paddingRight,
            android_paddingTop,
            android_background,
            numberGridButtonTextAppearance,
            numberGridButtonSelectedTextAppearance,
            numberButtonBackground,
            imageButtonBackground,
            radioButtonBackground,
            radioButtonSelectedBackground,
            loadingBackground
        );
    }

    /**
     * Loads a font resource by id through the application context, as the StyleAdapter contract
     * requires. It is not called by the parsing code in this class, and ResourcesCompat.getFont
     * throws if the id cannot be found.
     */
    @Override
    public Typeface getTypeface(int fontRef) {
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontRef);
    }
}
