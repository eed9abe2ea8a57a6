/*
 * Builds a DividerBackgroundStyle holding a single divider background color resource id, read from
 * the dividerBackgroundViewHolder styleable of either an AttributeSet or a style resource.
 * fromAttributeSet and fromStyle differ only in where stylu gets the TypedArray. fromTypedArray
 * does the read, recycles the array and wraps the id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DividerBackgroundStyle;

public final class DividerBackgroundStyleAdapter extends StyleAdapter<DividerBackgroundStyle> {

    static final Factory<DividerBackgroundStyleAdapter> FACTORY = new Factory<DividerBackgroundStyleAdapter>() {
        @Override
        public DividerBackgroundStyleAdapter buildAdapter(final Stylu stylu) {
            return new DividerBackgroundStyleAdapter(stylu);
        }
    };

    public DividerBackgroundStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public DividerBackgroundStyle fromAttributeSet(@NonNull final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.dividerBackgroundViewHolder));
    }

    @Override
    public DividerBackgroundStyle fromStyle(@StyleRes final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.dividerBackgroundViewHolder));
    }

    private DividerBackgroundStyle fromTypedArray(final TypedArray typedArray) {

        // getResourceId returns -1 when dividerBackgroundColor is not set, and that -1 is passed
        // straight into the style unchanged.
        final int dividerBackground = typedArray
                .getResourceId(R.styleable.dividerBackgroundViewHolder_dividerBackgroundColor, -1);

        // Recycled only after the id is copied into a local, since the array may not be read
        // afterwards.
        typedArray.recycle();
        return new DividerBackgroundStyle(dividerBackground);
    }

    @Override
    public Typeface getTypeface(@FontRes final int fontResource) {
        // Resolves the font through stylu's application context rather than a view or activity
        // context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResource);
    }
}
