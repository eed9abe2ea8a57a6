/*
 * Builds an AddLineHorizontalDividerStyle from either an attribute set or a style resource, both
 * resolved by stylu against the addLineHorizontalDividerViewHolder styleable. fromTypedArray reads
 * the divider height through TypedArrayUtils and the appearance source id, recycles the array, and
 * passes both values to the style constructor in that order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineHorizontalDividerStyle;

public final class AddLineHorizontalDividerStyleAdapter extends StyleAdapter {

    /**
     * Returns a new adapter for each Stylu passed in.
     */
    static final Factory<AddLineHorizontalDividerStyleAdapter> FACTORY = new Factory<AddLineHorizontalDividerStyleAdapter>() {
        @Override
        public AddLineHorizontalDividerStyleAdapter buildAdapter(Stylu stylu) {
            return new AddLineHorizontalDividerStyleAdapter(stylu);
        }
    };

    public AddLineHorizontalDividerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AddLineHorizontalDividerStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.addLineHorizontalDividerViewHolder));
    }

    @Override
    public AddLineHorizontalDividerStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.addLineHorizontalDividerViewHolder));
    }

    /**
     * Both reads must come before recycle, because a recycled TypedArray may be reused by the
     * system. A missing appearance source falls back to -1.
     */
    private AddLineHorizontalDividerStyle fromTypedArray(TypedArray a) {
        final int addLineHorizontalDividerHeight = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.addLineHorizontalDividerViewHolder_android_layout_height);

        final int addLineHorizontalDividerAppearanceId = a.getResourceId(R.styleable.addLineHorizontalDividerViewHolder_addLineHorizontalDividerAppearanceSrc,
                -1);

        a.recycle();
        return new AddLineHorizontalDividerStyle(
                addLineHorizontalDividerHeight,
                addLineHorizontalDividerAppearanceId
        );
    }

    /**
     * Loads a font resource through the application context held by stylu. ResourcesCompat.getFont
     * throws Resources.NotFoundException when the id cannot be found.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
