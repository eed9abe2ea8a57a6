/*
 * Parses the CustomDividerViewHolder styleable into a CustomDividerViewStyle made only of plain
 * values, with no nested styles. Both entry points get a TypedArray over that styleable from Stylu
 * and pass it to fromTypedArray. fromTypedArray reads a height, four paddings, a layout weight, an
 * adapter view type and four background resource ids, then recycles the array before building the
 * style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.CustomDividerViewStyle;

public final class CustomDividerViewStyleAdapter extends StyleAdapter {
    static final Factory<CustomDividerViewStyleAdapter> FACTORY = new Factory<CustomDividerViewStyleAdapter>() {
        @Override
        public CustomDividerViewStyleAdapter buildAdapter(Stylu stylu) {
            return new CustomDividerViewStyleAdapter(stylu);
        }
    };

    @Override
    public CustomDividerViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.CustomDividerViewHolder));
    }

    @Override
    public CustomDividerViewStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.CustomDividerViewHolder));
    }

    public CustomDividerViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Every resource id here defaults to -1 when its attribute is absent. Unlike the fragment
     * adapters, these -1 values are passed on as they are rather than turned into null.
     */
    private CustomDividerViewStyle fromTypedArray(TypedArray attrs) {
        int height = TypedArrayUtils.getTypeIntDimensionValue(attrs, R.styleable.CustomDividerViewHolder_android_layout_height);
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CustomDividerViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CustomDividerViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CustomDividerViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CustomDividerViewHolder_android_paddingTop);
        // The layout weight goes through the same float helper as the paddings.
        float layoutWeight = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CustomDividerViewHolder_android_layout_weight);
        final int KEY_ADAPTER_VIEW_TYPE = R.styleable.CustomDividerViewHolder_adapterViewType;
        int adapterViewType = attrs.getResourceId(KEY_ADAPTER_VIEW_TYPE, -1);
        final int KEY_BACKGROUND = R.styleable.CustomDividerViewHolder_android_background;
        int backgroundId = attrs.getResourceId(KEY_BACKGROUND, -1);
        // The center, right and left backgrounds are read separately from android:background, so
        // one divider can carry up to four background ids at once.
        final int KEY_CENTER_BACKGROUND = R.styleable.CustomDividerViewHolder_dividerCenterBackground;
        int centerBackgroundId = attrs.getResourceId(KEY_CENTER_BACKGROUND, -1);
        final int KEY_RIGHT_BACKGROUND = R.styleable.CustomDividerViewHolder_dividerRightBackground;
        int rightBackgroundId = attrs.getResourceId(KEY_RIGHT_BACKGROUND, -1);
        final int KEY_LEFT_BACKGROUND = R.styleable.CustomDividerViewHolder_dividerLeftBackground;
        int leftBackgroundId = attrs.getResourceId(KEY_LEFT_BACKGROUND, -1);

        attrs.recycle();
        // Constructor order differs from read order: backgroundId sits between paddingTop and
        // layoutWeight, and the last three ints are center, right and left. Several neighbouring
        // arguments share a type, so a misplaced argument would still compile.
        return new CustomDividerViewStyle(adapterViewType, height, paddingBottom, paddingLeft, paddingRight, paddingTop, backgroundId, layoutWeight,
                centerBackgroundId, rightBackgroundId, leftBackgroundId);
    }

    @Override
    public Typeface getTypeface(int fontFamily) {
        // Resolves fontFamily through ResourcesCompat with Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontFamily);
    }
}
