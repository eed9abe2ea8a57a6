/*
 * Builds an AlertDialogTitleStyle from the PlatformAlertDialogTitle styleable, read from either an
 * AttributeSet or a style resource. The shared Stylu supplies a TypedArray for both paths, and
 * fromTypedArray copies the padding, background, text appearance, gravity, line spacing and
 * ellipsize values into locals, recycles the array and constructs the style. getTypeface loads
 * fonts separately, and FACTORY makes adapters bound to a Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.dialog.AlertDialogTitleStyle;

public final class AlertDialogTitleStyleAdapter extends StyleAdapter<AlertDialogTitleStyle> {
    public AlertDialogTitleStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AlertDialogTitleStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PlatformAlertDialogTitle));
    }

    @Override
    public AlertDialogTitleStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PlatformAlertDialogTitle));
    }

    /**
     * When the referenced style sets nothing, the result holds 0 gravity, 0 line spacing, 0
     * ellipsize, -1 background and -1 text appearance, plus the TypedArrayUtils defaults for
     * padding.
     */
    private AlertDialogTitleStyle fromTypedArray(TypedArray typedArray) {
        final int gravity = typedArray.getInt(R.styleable.PlatformAlertDialogTitle_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PlatformAlertDialogTitle_android_lineSpacingMultiplier, 0);
        final int ellipsize = typedArray.getInt(R.styleable.PlatformAlertDialogTitle_android_ellipsize, 0);
        // Padding values are read through TypedArrayUtils as floats, so their units and
        // missing-value defaults depend on that helper.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogTitle_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogTitle_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogTitle_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogTitle_android_paddingTop);
        final int background = typedArray.getResourceId(R.styleable.PlatformAlertDialogTitle_android_background, -1);
        final int textAppearance = typedArray.getResourceId(R.styleable.PlatformAlertDialogTitle_android_textAppearance, -1);
        // Must stay after the last read; a recycled TypedArray must not be used again.
        typedArray.recycle();
        // Positional arguments: four paddings (bottom, left, right, top), then background, text
        // appearance, gravity, line spacing and ellipsize, an order unlike the reads above.
        return new AlertDialogTitleStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                textAppearance,
                gravity,
                lineSpacingMultiplier,
                ellipsize
        );
    }

    @Override
    public Typeface getTypeface(int resId) {
        // ResourcesCompat.getFont throws Resources.NotFoundException if resId names no font.
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId
        );
    }

    /**
     * Yields a new adapter per call, bound to the supplied Stylu.
     */
    static final Factory<AlertDialogTitleStyleAdapter> FACTORY = new Factory<AlertDialogTitleStyleAdapter>() {
        @Override
        public AlertDialogTitleStyleAdapter buildAdapter(Stylu stylu) {
            return new AlertDialogTitleStyleAdapter(
                    stylu
            );
        }
    };
}
