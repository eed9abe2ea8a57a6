/*
 * Produces an ActiveAddonViewContainerStyle from an attribute set or a style resource. Both entry
 * points obtain a TypedArray for the container styleable through stylu and call fromTypedArray.
 * That method reads four paddings and a background resource, recycles the array and builds the
 * style. ActiveAddonViewStyleAdapter reaches this adapter through stylu.adapter when an add-on
 * view names a container appearance.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ActiveAddonViewContainerStyle;

public final class ActiveAddonViewContainerStyleAdapter extends StyleAdapter {
    public ActiveAddonViewContainerStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<ActiveAddonViewContainerStyleAdapter> FACTORY = new Factory<ActiveAddonViewContainerStyleAdapter>() {
        @Override
        public ActiveAddonViewContainerStyleAdapter buildAdapter(final Stylu stylu) {
            return new ActiveAddonViewContainerStyleAdapter(stylu);
        }
    };

    @Override
    public ActiveAddonViewContainerStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a = stylu.getTypedArray(attrs, R.styleable.ActiveAddonViewContainer);
        return fromTypedArray(a);
    }

    @Override
    public ActiveAddonViewContainerStyle fromStyle(final int styleRes) {
        final TypedArray a = stylu.getTypedArray(styleRes, R.styleable.ActiveAddonViewContainer);
        return fromTypedArray(a);
    }

    private ActiveAddonViewContainerStyle fromTypedArray(final TypedArray a) {
        // Paddings are read as floats through TypedArrayUtils, so fractional dimension values pass
        // into the style without being rounded to ints.
        final float bottomPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewContainer_android_paddingBottom);
        final float leftPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewContainer_android_paddingLeft);
        final float rightPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewContainer_android_paddingRight);
        final float topPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewContainer_android_paddingTop);
        // A background that is not defined is stored as -1.
        final int background = a.getResourceId(R.styleable.ActiveAddonViewContainer_android_background, -1);

        // The array is recycled only after all five reads, because it cannot be used once
        // recycled.
        a.recycle();
        // Argument order is bottom, left, right, top padding, then background. It mirrors the
        // order used by the other padding-based styles.
        return new ActiveAddonViewContainerStyle(bottomPadding, leftPadding, rightPadding, topPadding, background);
    }

    @Override
    public Typeface getTypeface(final int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
