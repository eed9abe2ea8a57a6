/*
 * Reads one drawable reference from the OverageHighlightBackgroundViewHolder styleable into an
 * OverageHighlightBackgroundStyle, from XML attributes or a style resource. Stylu provides the
 * TypedArray, and fromTypedArray reads it and recycles it.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle;

public final class OverageHighlightBackgroundStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that produces a new adapter for each Stylu.
     */
    static final StyleAdapter.Factory<OverageHighlightBackgroundStyleAdapter> FACTORY =
            new StyleAdapter.Factory<OverageHighlightBackgroundStyleAdapter>() {
                @Override
                public OverageHighlightBackgroundStyleAdapter buildAdapter(Stylu stylu) {
                    return new OverageHighlightBackgroundStyleAdapter(stylu);
                }
            };

    public OverageHighlightBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public OverageHighlightBackgroundStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray a = stylu.getTypedArray(attrs, R.styleable.OverageHighlightBackgroundViewHolder);
        return fromTypedArray(a);
    }

    @Override
    public OverageHighlightBackgroundStyle fromStyle(@StyleRes int resId) {
        TypedArray a = stylu.getTypedArray(resId, R.styleable.OverageHighlightBackgroundViewHolder);
        return fromTypedArray(a);
    }

    private OverageHighlightBackgroundStyle fromTypedArray(TypedArray a) {
        // An id of -1 means the overageHighlightBackgroundDrawable attribute is missing or not a
        // reference. The -1 is passed on as is.
        int resId = a.getResourceId(R.styleable.OverageHighlightBackgroundViewHolder_overageHighlightBackgroundDrawable, -1);
        // Recycling first is possible because the id is already held in a local.
        a.recycle();
        return new OverageHighlightBackgroundStyle(resId);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Loads a font resource with the application context from Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
