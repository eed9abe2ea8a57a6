/*
 * Reads four paddings and a background from XML attributes or a style resource into a
 * BoxViewViewContainerStyle. There are no nested styles, so fromTypedArray only reads plain
 * values, recycles the array and builds the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BoxViewViewContainerStyle;

public final class BoxViewViewContainerStyleAdapter extends StyleAdapter {

    static final Factory<BoxViewViewContainerStyleAdapter> FACTORY = new Factory<BoxViewViewContainerStyleAdapter>() {
        @Override
        public BoxViewViewContainerStyleAdapter buildAdapter(final Stylu stylu) {
            return new BoxViewViewContainerStyleAdapter(stylu);
        }
    };

    @Override
    public BoxViewViewContainerStyle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BoxViewHolderContainer));
    }

    @Override
    public BoxViewViewContainerStyle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BoxViewHolderContainer));
    }

    public BoxViewViewContainerStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BoxViewViewContainerStyle fromTypedArray(final TypedArray a) {
        // Paddings are read as floats through TypedArrayUtils, in the bottom, left, right, top
        // order the constructor expects; left and right fill its start and end slots.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolderContainer_android_paddingBottom);
        final float paddingStart = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolderContainer_android_paddingLeft);
        final float paddingEnd = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolderContainer_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolderContainer_android_paddingTop);
        // A missing background leaves -1, which is passed through rather than resolved.
        final int backgroundRes = a.getResourceId(R.styleable.BoxViewHolderContainer_android_background, -1);
        // Each value is copied out before recycling, so the array can go back to the pool while
        // the style object lives on.
        a.recycle();
        return new BoxViewViewContainerStyle(
                paddingBottom,
                paddingStart,
                paddingEnd,
                paddingTop,
                backgroundRes);
    }

    @Override
    public Typeface getTypeface(final int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }

}
