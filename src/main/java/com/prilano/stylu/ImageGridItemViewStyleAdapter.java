/*
 * Converts the ImageGridItemViewStyle styleable, from XML attributes or a style resource ID, into
 * an ImageGridItemViewStyle. fromTypedArray reads a scale type, width, height and four margins as
 * ints, four paddings as floats, and a background resource ID. It then recycles the array and
 * passes the twelve values to the constructor; no nested style is resolved.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ImageGridItemViewStyle;

/**
 * Maps XML style attributes to an {@link ImageGridItemViewStyle} instance.
 */
public final class ImageGridItemViewStyleAdapter extends StyleAdapter<ImageGridItemViewStyle> {

    // region Companion Factory
    static final StyleAdapter.Factory<ImageGridItemViewStyleAdapter> FACTORY = new StyleAdapter.Factory<ImageGridItemViewStyleAdapter>() {
        // Builds a new adapter on each call, bound to the supplied Stylu.
        @NonNull
        @Override
        public ImageGridItemViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new ImageGridItemViewStyleAdapter(stylu);
        }
    };
    // endregion

    // region Parsing Methods
    @NonNull
    @Override
    public ImageGridItemViewStyle fromAttributeSet(@Nullable AttributeSet attrs) {
        // Both entry points map through fromTypedArray and differ only in where the TypedArray
        // comes from.
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.ImageGridItemViewStyle));
    }

    @NonNull
    @Override
    public ImageGridItemViewStyle fromStyle(int styleId) {
        return fromTypedArray(this.stylu.getTypedArray(styleId, R.styleable.ImageGridItemViewStyle));
    }

    // endregion

    // region Constructor

    public ImageGridItemViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // endregion

    // region Typed Array Mapping

    @NonNull
    private ImageGridItemViewStyle fromTypedArray(@NonNull TypedArray a) {

        // 0 is stored for an unset scale type, the getInt default given here.
        int scaleType = a.getInt(R.styleable.ImageGridItemViewStyle_android_scaleType, 0);

        // Width and height are read as ints through TypedArrayUtils, which decides what a missing
        // value becomes.
        int layout_width = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_layout_width);


        int layout_height = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_layout_height);


        // Margins are ints while the paddings below are floats; the two groups come from different
        // TypedArrayUtils helpers.
        int layout_margin_bottom = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_layout_marginBottom);


        int layout_margin_left = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_layout_marginLeft);


        int layout_margin_right = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_layout_marginRight);


        int layout_margin_top = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_layout_marginTop);


        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_paddingBottom);


        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_paddingLeft);


        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_paddingRight);


        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ImageGridItemViewStyle_android_paddingTop);


        // Background is a plain resource ID and is -1 when not set.
        int background = a.getResourceId(R.styleable.ImageGridItemViewStyle_android_background, -1 );
        // Recycled after every attribute has been read.
        a.recycle();
        // Width comes before height here, the opposite of IconSwitchViewIconStyleAdapter, and
        // scaleType is passed last although it is read first. Keep the arguments in the
        // constructor's order.
        return new ImageGridItemViewStyle(
                layout_width,
                layout_height,
                layout_margin_bottom,
                layout_margin_left,
                layout_margin_right,
                layout_margin_top,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                scaleType
        );
    }

    // endregion

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes int value) {
        // Loads the font through the application context that Stylu holds.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), value);
    }
}
