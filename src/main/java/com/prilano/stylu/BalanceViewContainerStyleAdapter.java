/*
 * Builds a BalanceViewContainerStyle from the BalanceViewHolderContainer styleable, holding four
 * float paddings and a background resource id. A TypedArray from the shared Stylu, taken from a
 * layout AttributeSet or a style resource, is read once in fromTypedArray and recycled before the
 * style is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewContainerStyle;

public final class BalanceViewContainerStyleAdapter extends StyleAdapter<BalanceViewContainerStyle> {

    public BalanceViewContainerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public BalanceViewContainerStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.BalanceViewHolderContainer));
    }

    @Override
    public BalanceViewContainerStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BalanceViewHolderContainer));
    }

    private BalanceViewContainerStyle fromTypedArray(TypedArray typedArray) {
        // Padding comes back from TypedArrayUtils as floats; units and missing-value handling
        // belong to that helper.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BalanceViewHolderContainer_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BalanceViewHolderContainer_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BalanceViewHolderContainer_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BalanceViewHolderContainer_android_paddingTop);
        // Despite its name, this holds the background resource id rather than a resolved color,
        // and it is -1 when no background is set.
        final int backgroundColor = typedArray.getResourceId(R.styleable.BalanceViewHolderContainer_android_background, -1);
        // Recycled after the last read; nothing below touches the array.
        typedArray.recycle();
        // Padding arguments run bottom, left, right, top, then the background id, matching the
        // read order here.
        return new BalanceViewContainerStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                backgroundColor
        );
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Fonts are loaded through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException for a non-font id.
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId
        );
    }

    /**
     * Each call returns a new adapter tied to the supplied Stylu.
     */
    static final Factory<BalanceViewContainerStyleAdapter> FACTORY = new Factory<BalanceViewContainerStyleAdapter>() {
        @Override
        public BalanceViewContainerStyleAdapter buildAdapter(Stylu stylu) {
            return new BalanceViewContainerStyleAdapter(
                    stylu
            );
        }
    };
}
