/*
 * Builds a RadioGroupViewStyle for a whole radio group from the RadioGroupViewHolder attributes of
 * a layout tag or a style resource. It first resolves the optional item appearance by asking Stylu
 * for the RadioGroupItemViewStyle adapter and loading that style resource, so the group style also
 * carries one item style. It then reads orientation, divider color, margins, paddings and
 * background, recycles the array and builds the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.RadioGroupItemViewStyle;
import rogers.platform.view.adapter.common.RadioGroupViewStyle;

public final class RadioGroupViewStyleAdapter extends StyleAdapter {
    static final Factory<RadioGroupViewStyleAdapter> FACTORY = new Factory<RadioGroupViewStyleAdapter>() {
        public RadioGroupViewStyleAdapter buildAdapter(Stylu stylu) {
            return new RadioGroupViewStyleAdapter(stylu);
        }
    };

    public RadioGroupViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.RadioGroupViewHolder));
    }

    public RadioGroupViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.RadioGroupViewHolder));
    }

    public RadioGroupViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private RadioGroupViewStyle fromTypedArray(TypedArray typedArray) {
        RadioGroupItemViewStyle itemViewStyle = null; // Nullable
        int itemViewStyleResourceId = typedArray.getResourceId(R.styleable.RadioGroupViewHolder_radioButtonItemAppearance, -1);
        // A -1 from an absent radioButtonItemAppearance skips the lookup and leaves itemViewStyle
        // null.
        if (itemViewStyleResourceId > -1) {
            itemViewStyle = (RadioGroupItemViewStyle) stylu.adapter(RadioGroupItemViewStyle.class).fromStyle(itemViewStyleResourceId);
        }

        // android:orientation is an enum where 0 is horizontal and 1 is vertical, so an absent
        // attribute falls back to horizontal.
        int orientation = typedArray.getInt(R.styleable.RadioGroupViewHolder_android_orientation, 0);
        // The default 0 is a fully transparent ARGB color, so an unset divider color draws nothing
        // visible.
        int dividerColor = typedArray.getColor(R.styleable.RadioGroupViewHolder_radioGroupDividerColor, 0);
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_layout_marginBottom);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_layout_marginLeft);
        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_layout_marginRight);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_layout_marginTop);
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupViewHolder_android_paddingTop);
        // -1 means no background was set.
        int background = typedArray.getResourceId(R.styleable.RadioGroupViewHolder_android_background, -1);

        // Recycled after the item style lookup and every read, since nothing may read the array
        // afterwards.
        typedArray.recycle();
        // Margins are ints and paddings are floats, and each group of four follows the bottom,
        // left, right, top order the constructor expects; the item style goes last and may be
        // null.
        return new RadioGroupViewStyle(
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                dividerColor,
                orientation,
                itemViewStyle
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves a font resource id through the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
