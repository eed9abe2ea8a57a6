/*
 * Builds a SearchActionViewContainerStyle from the SearchActionViewHolderContainer styleable,
 * taking its input from either an AttributeSet or a style resource id. Both entry points funnel
 * into fromTypedArray. It reads four paddings, the top margin and the background, recycles the
 * array, and returns the immutable style. Instances are created through the static factory for a
 * given Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SearchActionViewContainerStyle;

public final class SearchActionViewContainerStyleAdapter extends StyleAdapter {
    /**
     * Factory that binds a new adapter to the supplied Stylu on each call.
     */
    static final Factory<SearchActionViewContainerStyleAdapter> FACTORY = new Factory<SearchActionViewContainerStyleAdapter>() {
        @Override
        public SearchActionViewContainerStyleAdapter buildAdapter(final Stylu stylu) {
            return new SearchActionViewContainerStyleAdapter(stylu);
        }
    };

    @Override
    public SearchActionViewContainerStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SearchActionViewHolderContainer));
    }

    @Override
    public SearchActionViewContainerStyle fromStyle(final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SearchActionViewHolderContainer));
    }

    public SearchActionViewContainerStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Consumes the array: it is recycled before returning, so callers must not reuse it.
     */
    private SearchActionViewContainerStyle fromTypedArray(final TypedArray typedArray) {
        // Paddings use the float dimension helper, while the margin below uses the int one,
        // matching the constructor's parameter types.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolderContainer_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolderContainer_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolderContainer_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolderContainer_android_paddingTop);
        // Only the top margin is read for the container.
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderContainer_android_layout_marginTop);
        // An absent background becomes -1.
        final int background = typedArray.getResourceId(R.styleable.SearchActionViewHolderContainer_android_background, -1);
        // The array is recycled only after the last read.
        typedArray.recycle();
        return new SearchActionViewContainerStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, marginTop, background);
    }

    @Override
    public Typeface getTypeface(final int resId) {
        // Fonts resolve against the application context; a missing font resource makes
        // ResourcesCompat throw Resources.NotFoundException.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
