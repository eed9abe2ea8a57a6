/*
 * Produces a SearchActionViewRightIconStyle, with icon width and height, four margins and a scale
 * type, from the SearchActionViewHolderRightIcon styleable. Input arrives as either an
 * AttributeSet or a style resource id. Both routes end in fromTypedArray, which performs all
 * reads, recycles the array, and then constructs the style. The static factory creates a new
 * adapter per Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SearchActionViewRightIconStyle;

public final class SearchActionViewRightIconStyleAdapter extends StyleAdapter {
    /**
     * Factory that creates a new adapter for each Stylu passed in.
     */
    static final Factory<SearchActionViewRightIconStyleAdapter> FACTORY = new Factory<SearchActionViewRightIconStyleAdapter>() {
        @Override
        public SearchActionViewRightIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new SearchActionViewRightIconStyleAdapter(stylu);
        }
    };

    @Override
    public SearchActionViewRightIconStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SearchActionViewHolderRightIcon));
    }

    @Override
    public SearchActionViewRightIconStyle fromStyle(final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SearchActionViewHolderRightIcon));
    }

    public SearchActionViewRightIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Takes ownership of the array and recycles it before returning.
     */
    private SearchActionViewRightIconStyle fromTypedArray(final TypedArray typedArray) {
        // Scale type is read as the raw enum int from the attribute; 0 is used when it is absent.
        final int scaleType = typedArray.getInt(R.styleable.SearchActionViewHolderRightIcon_android_scaleType, 0);
        // Width and height go through the same int dimension helper as the margins, so all six
        // values share one conversion.
        final int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderRightIcon_android_layout_width);
        final int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderRightIcon_android_layout_height);
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderRightIcon_android_layout_marginBottom);
        final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderRightIcon_android_layout_marginLeft);
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderRightIcon_android_layout_marginRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderRightIcon_android_layout_marginTop);
        // Recycled after the last read; reading afterwards is not allowed.
        typedArray.recycle();
        // Positional order is width, height, the four margins, then scaleType.
        return new SearchActionViewRightIconStyle(width, height, marginBottom, marginLeft, marginRight, marginTop, scaleType);
    }

    @Override
    public Typeface getTypeface(final int resId) {
        // Uses the application context to load the font resource through ResourcesCompat.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
