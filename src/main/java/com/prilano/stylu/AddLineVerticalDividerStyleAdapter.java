/*
 * Produces an AddLineVerticalDividerStyle from layout attributes or a style resource, reading the
 * addLineVerticalDividerViewHolder styleable that stylu resolves. fromTypedArray reads the layout
 * width and height as integer dimensions through TypedArrayUtils, then the appearance source id.
 * It recycles the array and passes width, height and id to the constructor in that order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineVerticalDividerStyle;

public final class AddLineVerticalDividerStyleAdapter extends StyleAdapter {

    /**
     * Creates one adapter for each Stylu it is given.
     */
    static final Factory<AddLineVerticalDividerStyleAdapter> FACTORY = new Factory<AddLineVerticalDividerStyleAdapter>() {
        @Override
        public AddLineVerticalDividerStyleAdapter buildAdapter(Stylu stylu) {
            return new AddLineVerticalDividerStyleAdapter(stylu);
        }
    };

    public AddLineVerticalDividerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AddLineVerticalDividerStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.addLineVerticalDividerViewHolder));
    }

    @Override
    public AddLineVerticalDividerStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.addLineVerticalDividerViewHolder));
    }

    /**
     * Width and height come from the android layout_width and layout_height attributes, so a style
     * sets the divider size with the same attributes a layout would use.
     */
    private AddLineVerticalDividerStyle fromTypedArray(TypedArray a) {
        final int addLineVerticalDividerWidth = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.addLineVerticalDividerViewHolder_android_layout_width);

        final int addLineVerticalDividerHeight = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.addLineVerticalDividerViewHolder_android_layout_height);

        final int addLineVerticalDividerAppearanceId = a.getResourceId(R.styleable.addLineVerticalDividerViewHolder_addLineVerticalDividerAppearanceSrc,
                -1);

        // Recycling comes after the last read. Any getter moved below this line would read from a
        // recycled array.
        a.recycle();
        return new AddLineVerticalDividerStyle(
                addLineVerticalDividerWidth,
                addLineVerticalDividerHeight,
                addLineVerticalDividerAppearanceId
        );
    }

    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
