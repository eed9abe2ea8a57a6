/*
 * Reads the SplitDividerViewHolder styleable, from layout attributes or from a style resource,
 * into a SplitDividerViewStyle for a divider with separate left and right backgrounds. Both entry
 * points share fromTypedArray, which reads every value and then recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SplitDividerViewStyle;

public final class SplitDividerViewStyleAdapter extends StyleAdapter<SplitDividerViewStyle> {

    public SplitDividerViewStyleAdapter(Stylu stylu){super(stylu);}

    /**
     * Stylu looks this up by reflection on this exact field name; each call builds a new adapter,
     * which Stylu then caches for its style type.
     */
    static final Factory<SplitDividerViewStyleAdapter> FACTORY =
            new Factory<SplitDividerViewStyleAdapter>() {
                @Override
                public SplitDividerViewStyleAdapter buildAdapter(Stylu stylu) {
                    return new SplitDividerViewStyleAdapter(stylu);
                }
            };

    @Override
    public SplitDividerViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SplitDividerViewHolder));
    }

    @Override
    public SplitDividerViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.SplitDividerViewHolder));
    }

    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private SplitDividerViewStyle fromTypedArray(TypedArray typedArray) {
        // Argument order matters because the four paddings share one type: view type, integer
        // height, then bottom, left, right and top padding as float dimensions, then the three
        // drawable ids, each -1 when unset.
        SplitDividerViewStyle style = new SplitDividerViewStyle(
                typedArray.getResourceId(R.styleable.SplitDividerViewHolder_adapterViewType, -1),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SplitDividerViewHolder_android_layout_height),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SplitDividerViewHolder_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SplitDividerViewHolder_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SplitDividerViewHolder_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SplitDividerViewHolder_android_paddingTop),
                typedArray.getResourceId(R.styleable.SplitDividerViewHolder_android_background, -1),
                typedArray.getResourceId(R.styleable.SplitDividerViewHolder_leftDividerBackground, -1),
                typedArray.getResourceId(R.styleable.SplitDividerViewHolder_rightDividerBackground, -1)
        );
        // Comes after the constructor call so that every getter above still reads live data.
        typedArray.recycle();
        return style;
    }
}
