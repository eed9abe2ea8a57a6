/*
 * Turns a SpaceViewHolder styleable, read from layout attributes or from a style resource, into a
 * SpaceViewStyle that holds a view type id and a height.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SpaceViewStyle;

public final class SpaceViewStyleAdapter extends StyleAdapter<SpaceViewStyle> {

    public SpaceViewStyleAdapter(Stylu stylu){super(stylu);}

    /**
     * Stylu reads this field by reflection from the class named after the style type plus
     * "Adapter", so both this field name and the class name must stay as they are.
     */
    static final Factory<SpaceViewStyleAdapter> FACTORY =
            new Factory<SpaceViewStyleAdapter>() {
                @Override
                public SpaceViewStyleAdapter buildAdapter(Stylu stylu) {
                    return new SpaceViewStyleAdapter(stylu);
                }
            };

    @Override
    public SpaceViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SpaceViewHolder));
    }

    @Override
    public SpaceViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.SpaceViewHolder));
    }

    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private SpaceViewStyle fromTypedArray(TypedArray typedArray) {
        // An unset adapterViewType gives -1, and the height is read as an integer dimension
        // through TypedArrayUtils.
        SpaceViewStyle style = new SpaceViewStyle(
                typedArray.getResourceId(R.styleable.SpaceViewHolder_adapterViewType, -1),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SpaceViewHolder_android_layout_height)
        );
        // Runs only after the style is built, so no read follows the recycle.
        typedArray.recycle();
        return style;
    }
}
