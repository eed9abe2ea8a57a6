/*
 * Reads the two drawable references of the OverageBackgroundViewHolder styleable into an
 * OverageBackgroundStyle, from XML attributes or a style resource. Both entry points share
 * fromTypedArray, which reads the values and recycles the array Stylu handed out.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageBackgroundStyle;

public final class OverageBackgroundStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that builds a new adapter for each Stylu it is given.
     */
    static final StyleAdapter.Factory<OverageBackgroundStyleAdapter> FACTORY =
            new StyleAdapter.Factory<OverageBackgroundStyleAdapter>() {
                @Override
                public OverageBackgroundStyleAdapter buildAdapter(Stylu stylu) {
                    return new OverageBackgroundStyleAdapter(stylu);
                }
            };

    public OverageBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public OverageBackgroundStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray a = stylu.getTypedArray(attrs, R.styleable.OverageBackgroundViewHolder);
        return fromTypedArray(a);
    }

    @Override
    public OverageBackgroundStyle fromStyle(@StyleRes int resId) {
        TypedArray a = stylu.getTypedArray(resId, R.styleable.OverageBackgroundViewHolder);
        return fromTypedArray(a);
    }

    private OverageBackgroundStyle fromTypedArray(TypedArray a) {

        // Either drawable id is -1 when its attribute is absent, and that -1 reaches
        // OverageBackgroundStyle unchanged.
        int overageBackgroundDrawableResId = a.getResourceId(R.styleable.OverageBackgroundViewHolder_overageBackgroundDrawable, -1);
        int remainingBackgroundDrawableResId = a.getResourceId(R.styleable.OverageBackgroundViewHolder_remainingBackgroundDrawable, -1);
        // Recycling before the constructor works because both ids are already plain ints copied
        // out of the array.
        a.recycle();
        return new OverageBackgroundStyle(overageBackgroundDrawableResId, remainingBackgroundDrawableResId);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Loads a font resource with the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
