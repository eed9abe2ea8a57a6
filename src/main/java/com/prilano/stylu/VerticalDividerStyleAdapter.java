/*
 * Converts the verticalDividerViewHolder attributes of an attribute set or a style resource into a
 * VerticalDividerStyle holding a width, a height and an appearance resource id. Both entry points
 * get a TypedArray from stylu and pass it to the private builder, which reads the three values and
 * recycles the array before building the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R.styleable;
import rogers.platform.feature.usage.ui.overview.overview.adapter.VerticalDividerStyle;

public final class VerticalDividerStyleAdapter extends StyleAdapter {

    /**
     * Produces a fresh adapter bound to the given Stylu each time buildAdapter is called.
     */
    static final Factory<VerticalDividerStyleAdapter> FACTORY =
        new Factory<VerticalDividerStyleAdapter>() {
            @Override
            public VerticalDividerStyleAdapter buildAdapter(Stylu stylu) {
                return new VerticalDividerStyleAdapter(stylu);
            }
        };

    public VerticalDividerStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    @NonNull
    public VerticalDividerStyle fromAttributeSet(final AttributeSet attrs) {
        // The TypedArray is recycled inside fromTypedArray, so it must not be used after this
        // call.
        final TypedArray typedArray = stylu.getTypedArray(attrs, styleable.verticalDividerViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    @NonNull
    public VerticalDividerStyle fromStyle(final @StyleRes int styleRes) {
        final TypedArray typedArray = stylu.getTypedArray(styleRes, styleable.verticalDividerViewHolder);
        return fromTypedArray(typedArray);
    }

    @Nullable
    @Override
    public Typeface getTypeface(final int resId) {
        // Loads the font by resource id with the application context; ResourcesCompat throws
        // Resources.NotFoundException for an unknown id.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    @NonNull
    private VerticalDividerStyle fromTypedArray(final TypedArray typedArray) {
        // Width and height come from the standard android:layout_width and android:layout_height
        // attributes, read through the TypedArrayUtils helper.
        final int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, styleable.verticalDividerViewHolder_android_layout_width);
        final int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, styleable.verticalDividerViewHolder_android_layout_height);
        // The value is -1 when no appearance source is set, and it is passed through as an id, not
        // resolved into a drawable here.
        final int appearanceResId = typedArray.getResourceId(styleable.verticalDividerViewHolder_verticalDividerAppearanceSrc, -1);
        // The recycle happens only after all three ints are read; the style receives plain values,
        // not the array.
        typedArray.recycle();
        return new VerticalDividerStyle(width, height, appearanceResId);
    }
}
