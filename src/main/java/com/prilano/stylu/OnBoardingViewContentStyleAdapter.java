/*
 * Reads the OnBoardingViewHolderContent styleable into an OnBoardingViewContentStyle. The result
 * is made of a gravity, a line spacing multiplier, an ellipsize mode, four integer margins and a
 * text appearance id. XML attributes and style resources reach the same private reader through
 * stylu.getTypedArray. The reader takes every value, recycles the array and then builds the
 * result. Nothing here delegates to another adapter.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.OnBoardingViewContentStyle;

public final class OnBoardingViewContentStyleAdapter extends StyleAdapter {

    /**
     * Each call constructs a new adapter over the supplied stylu.
     */
    static final Factory<OnBoardingViewContentStyleAdapter> FACTORY = new Factory<OnBoardingViewContentStyleAdapter>() {

        @Override
        public OnBoardingViewContentStyleAdapter buildAdapter(Stylu stylu) {
            return new OnBoardingViewContentStyleAdapter(stylu);
        }
    };

    @Override
    public OnBoardingViewContentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.OnBoardingViewHolderContent));
    }

    @Override
    public OnBoardingViewContentStyle fromStyle(int styleRef) {
        return fromTypedArray(this.stylu.getTypedArray(styleRef, R.styleable.OnBoardingViewHolderContent));
    }

    public OnBoardingViewContentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private OnBoardingViewContentStyle fromTypedArray(TypedArray typedArray) {
        // Gravity and ellipsize are kept as raw flag or enum ints. Each is 0 when absent, so an
        // unset attribute and an explicit 0 look the same.
        int android_gravity = typedArray.getInt(R.styleable.OnBoardingViewHolderContent_android_gravity, 0);
        // The default is 0f rather than the neutral multiplier 1, so an unset attribute yields 0f
        // in the resulting style.
        float android_lineSpacingMultiplier = typedArray.getFloat(R.styleable.OnBoardingViewHolderContent_android_lineSpacingMultiplier, 0f);
        int android_ellipsize = typedArray.getInt(R.styleable.OnBoardingViewHolderContent_android_ellipsize, 0);
        int android_layout_marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderContent_android_layout_marginBottom);
        int android_layout_marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderContent_android_layout_marginLeft);
        int android_layout_marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderContent_android_layout_marginRight);
        int android_layout_marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderContent_android_layout_marginTop);
        // The text appearance stays a resource id, -1 when absent, rather than being parsed into a
        // nested style.
        int android_textAppearance = typedArray.getResourceId(R.styleable.OnBoardingViewHolderContent_android_textAppearance, -1);
        // Recycled after the last of the eight reads. The constructor below uses only the locals.
        typedArray.recycle();

        // Constructor order puts the margins first and gravity, line spacing and ellipsize last.
        // Six of the eight arguments are ints, so a misordered pair would compile.
        return new OnBoardingViewContentStyle(
            android_layout_marginBottom,
            android_layout_marginLeft,
            android_layout_marginRight,
            android_layout_marginTop,
            android_textAppearance,
            android_gravity,
            android_lineSpacingMultiplier,
            android_ellipsize
        );
    }

    @Override
    public Typeface getTypeface(int fontRef) {
        // Font lookup by resource id via the application context, required by StyleAdapter and
        // unused by the parsing above.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontRef);
    }
}
