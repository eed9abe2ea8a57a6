/*
 * Reads the margins, text appearance and background of an order tracking text element into an
 * OrderTrackingTextStyle. The attributes come from XML or from a style resource, and
 * fromTypedArray recycles the array after reading.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingTextStyle;

/**
 * Styl'd adapter for the {@link OrderTrackingTextStyle} style'd attributes.
 */
public final class OrderTrackingTextStyleAdapter extends StyleAdapter {
    static final Factory<OrderTrackingTextStyleAdapter> FACTORY = new Factory<OrderTrackingTextStyleAdapter>() {
        @NonNull
        @Override
        public OrderTrackingTextStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new OrderTrackingTextStyleAdapter(stylu);
        }
    };

    @NonNull
    @Override
    public OrderTrackingTextStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.OrderTrackingTextStyle));
    }

    @NonNull
    @Override
    public OrderTrackingTextStyle fromStyle(@StyleRes final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.OrderTrackingTextStyle));
    }

    public OrderTrackingTextStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    /**
     * The margins come through TypedArrayUtils as integer dimensions. The text appearance and
     * background are kept as raw resource IDs, -1 when absent. The array is recycled before the
     * result is built, so every read must stay above the recycle call.
     */
    @NonNull
    private OrderTrackingTextStyle fromTypedArray(@NonNull final TypedArray typedArray) {
        final int marginLeft = TypedArrayUtils
                .getTypeIntDimensionValue(typedArray, R.styleable.OrderTrackingTextStyle_android_layout_marginLeft);
        final int marginRight = TypedArrayUtils
                .getTypeIntDimensionValue(typedArray, R.styleable.OrderTrackingTextStyle_android_layout_marginRight);
        final int textAppearance = typedArray
                .getResourceId(R.styleable.OrderTrackingTextStyle_android_textAppearance, -1);

        final int background = typedArray
                .getResourceId(R.styleable.OrderTrackingTextStyle_android_background, -1);

        typedArray.recycle();
        return new OrderTrackingTextStyle(marginLeft, marginRight, textAppearance, background);
    }

    @NonNull
    @Override
    public Typeface getTypeface(@FontRes final int typeface) {
        // Loads the font for the given font resource ID through ResourcesCompat with the
        // application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typeface);
    }
}
