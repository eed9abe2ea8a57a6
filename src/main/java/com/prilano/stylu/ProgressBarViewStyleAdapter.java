/*
 * Produces a ProgressBarViewStyle from the ProgressBarViewHolder styleable. fromTypedArray reads
 * one optional reference to a layout color style and parses it with the adapter that stylu returns
 * for ProgressBarLayoutColorStyle. It also reads the view type, then recycles the array and builds
 * the style from the two values.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ProgressBarLayoutColorStyle;
import rogers.platform.view.adapter.common.ProgressBarViewStyle;

public final class ProgressBarViewStyleAdapter extends
        StyleAdapter<ProgressBarViewStyle> {
    static final StyleAdapter.Factory<ProgressBarViewStyleAdapter> FACTORY =
            new StyleAdapter.Factory<ProgressBarViewStyleAdapter>() {
        @Override
        public ProgressBarViewStyleAdapter buildAdapter(Stylu stylu) {
            return new ProgressBarViewStyleAdapter(stylu);
        }
    };

    @Override
    public ProgressBarViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ProgressBarViewHolder));
    }

    @Override
    public ProgressBarViewStyle fromStyle(int styleResource) {
        return fromTypedArray(stylu.getTypedArray(styleResource, R.styleable.ProgressBarViewHolder));
    }

    public ProgressBarViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private ProgressBarViewStyle fromTypedArray(TypedArray typedArray) {
        // The nested color style is optional. Without progressBarLayoutAppearance, getResourceId
        // returns -1, the parse is skipped and null goes into the result.
        ProgressBarLayoutColorStyle progressBarLayoutColorStyle = null;
        int layoutColorId = typedArray.getResourceId(
                R.styleable.ProgressBarViewHolder_progressBarLayoutAppearance, -1);
        if (layoutColorId > -1) {
            progressBarLayoutColorStyle = stylu.adapter(ProgressBarLayoutColorStyle.class)
                    .fromStyle(layoutColorId);
        }

        // The view type is read as a resource ID and is -1 when the attribute is missing.
        int viewType = typedArray.getResourceId(
                R.styleable.ProgressBarViewHolder_adapterViewType, -1);

        // Recycle runs only after the nested parse and the view type read, because both still need
        // this array.
        typedArray.recycle();
        return new ProgressBarViewStyle(viewType, progressBarLayoutColorStyle);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
