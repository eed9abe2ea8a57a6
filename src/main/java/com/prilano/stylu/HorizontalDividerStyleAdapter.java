/*
 * Maps a horizontalDividerViewHolder style to a HorizontalDividerStyle that holds the layout
 * height and the horizontalDividerAppearanceSrc resource ID. The style can come from XML
 * attributes or a style resource ID. Both entry points feed one TypedArray into fromTypedArray,
 * which reads the two values, recycles the array and builds the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.HorizontalDividerStyle;

/**
 * Maps XML style attributes to a {@link HorizontalDividerStyle} instance.
 */
public final class HorizontalDividerStyleAdapter extends StyleAdapter<HorizontalDividerStyle> {

    // region Companion Factory
    static final StyleAdapter.Factory<HorizontalDividerStyleAdapter> FACTORY = new StyleAdapter.Factory<HorizontalDividerStyleAdapter>() {
        @NonNull
        @Override
        public HorizontalDividerStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new HorizontalDividerStyleAdapter(stylu);
        }
    };
    // endregion

    // region Parsing Methods
    @NonNull
    @Override
    public HorizontalDividerStyle fromAttributeSet(@Nullable AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.horizontalDividerViewHolder));
    }

    @NonNull
    @Override
    public HorizontalDividerStyle fromStyle(int styleId) {
        return fromTypedArray(this.stylu.getTypedArray(styleId, R.styleable.horizontalDividerViewHolder));
    }

    // endregion

    // region Constructor

    public HorizontalDividerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // endregion

    // region Typed Array Mapping

    @NonNull
    private HorizontalDividerStyle fromTypedArray(@NonNull TypedArray a) {

        // Reading the dimension is left to TypedArrayUtils, which decides what a missing height
        // turns into.
        int layout_height = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.horizontalDividerViewHolder_android_layout_height);


        // A missing or non-reference source attribute leaves the -1 default.
        int horizontalDividerAppearanceSrc = a.getResourceId(R.styleable.horizontalDividerViewHolder_horizontalDividerAppearanceSrc, -1 );
        // Recycled only after both reads.
        a.recycle();
        // Height goes first, then the source ID, in the constructor's positional order.
        return new HorizontalDividerStyle(
                layout_height,
                horizontalDividerAppearanceSrc
        );
    }

    // endregion

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes int value) {
        // Loads the font through Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), value);
    }
}
