/*
 * Turns either inflation attributes or a style resource into a ScrollableTextScrollViewStyle
 * holding height, four margins, a background id and a scrollbar flag. Both public entry points get
 * a TypedArray for the ScrollableTextScrollViewStyle styleable from the inherited stylu, and both
 * hand it to fromTypedArray. That method reads every value, recycles the array, then builds the
 * immutable result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ScrollableTextScrollViewStyle;

public final class ScrollableTextScrollViewStyleAdapter extends StyleAdapter {
    /**
     * Package-visible factory; each buildAdapter call returns a new adapter bound to the given
     * Stylu rather than a shared instance.
     */
    static final Factory<ScrollableTextScrollViewStyleAdapter> FACTORY = new Factory<ScrollableTextScrollViewStyleAdapter>() {
        @Override
        public ScrollableTextScrollViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new ScrollableTextScrollViewStyleAdapter(stylu);
        }
    };

    @Override
    public ScrollableTextScrollViewStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ScrollableTextScrollViewStyle));
    }

    @Override
    public ScrollableTextScrollViewStyle fromStyle(final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ScrollableTextScrollViewStyle));
    }

    public ScrollableTextScrollViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Takes ownership of an unrecycled array and recycles it, so the caller must not touch the
     * array after this returns.
     */
    private ScrollableTextScrollViewStyle fromTypedArray(final TypedArray typedArray) {
        // Scrollbars stay disabled unless the style explicitly sets the flag to true.
        boolean scrollbarsEnabled = typedArray.getBoolean(R.styleable.ScrollableTextScrollViewStyle_scrollbarsEnabled, false);
        int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextScrollViewStyle_android_layout_height);
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextScrollViewStyle_android_layout_marginBottom);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextScrollViewStyle_android_layout_marginLeft);
        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextScrollViewStyle_android_layout_marginRight);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextScrollViewStyle_android_layout_marginTop);
        // A missing background is passed on as -1 rather than 0.
        int background =  typedArray.getResourceId(R.styleable.ScrollableTextScrollViewStyle_android_background, -1);
        // Every read sits above this line because a recycled TypedArray must not be read again.
        typedArray.recycle();
        return new ScrollableTextScrollViewStyle(height, marginBottom, marginLeft, marginRight, marginTop, background, scrollbarsEnabled);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font through the application context; ResourcesCompat throws
        // Resources.NotFoundException when the id names no font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
