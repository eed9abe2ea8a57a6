/*
 * Converts the SearchActionViewHolderTitle styleable into a SearchActionViewTitleStyle with
 * gravity, line spacing multiplier, four margins and a text appearance id. The input is an
 * AttributeSet during inflation or a style resource id. Either way it lands in fromTypedArray,
 * which reads each value, recycles the array, and builds the style. The nested-style lookup in the
 * search action adapter calls fromStyle on the adapter stylu returns for this style class.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SearchActionViewTitleStyle;

public final class SearchActionViewTitleStyleAdapter extends StyleAdapter {
    /**
     * Factory creating a new title adapter for the given Stylu.
     */
    static final Factory<SearchActionViewTitleStyleAdapter> FACTORY = new Factory<SearchActionViewTitleStyleAdapter>() {
        @Override
        public SearchActionViewTitleStyleAdapter buildAdapter(final Stylu stylu) {
            return new SearchActionViewTitleStyleAdapter(stylu);
        }
    };

    @Override
    public SearchActionViewTitleStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SearchActionViewHolderTitle));
    }

    @Override
    public SearchActionViewTitleStyle fromStyle(final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SearchActionViewHolderTitle));
    }

    public SearchActionViewTitleStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Consumes the array; it is recycled before the result is constructed.
     */
    private SearchActionViewTitleStyle fromTypedArray(final TypedArray typedArray) {
        // Raw gravity flags, defaulting to 0 when unset.
        final int gravity = typedArray.getInt(R.styleable.SearchActionViewHolderTitle_android_gravity, 0);
        // An absent multiplier reaches the style as 0.0f.
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.SearchActionViewHolderTitle_android_lineSpacingMultiplier, 0.0f);
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderTitle_android_layout_marginBottom);
        final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderTitle_android_layout_marginLeft);
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderTitle_android_layout_marginRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderTitle_android_layout_marginTop);
        // Stores the text appearance style id as is; -1 means the attribute was not set.
        final int textAppearance = typedArray.getResourceId(R.styleable.SearchActionViewHolderTitle_android_textAppearance, -1);
        typedArray.recycle();
        // The constructor takes margins first, then textAppearance, gravity and the multiplier,
        // which is not the order they were read in.
        return new SearchActionViewTitleStyle(marginBottom, marginLeft, marginRight, marginTop, textAppearance, gravity, lineSpacingMultiplier);
    }

    @Override
    public Typeface getTypeface(final int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
