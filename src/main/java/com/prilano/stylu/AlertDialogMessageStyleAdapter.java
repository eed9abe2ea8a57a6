/*
 * Builds an AlertDialogMessageStyle from the PlatformAlertDialogMessage styleable. An AttributeSet
 * or a style resource id is turned into a TypedArray by the shared Stylu, and fromTypedArray
 * copies the padding, background, text appearance, gravity, line spacing and ellipsize values
 * before recycling it. getTypeface loads fonts through the application context, and FACTORY builds
 * an adapter for a given Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.dialog.AlertDialogMessageStyle;

public final class AlertDialogMessageStyleAdapter extends StyleAdapter<AlertDialogMessageStyle> {
    public AlertDialogMessageStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AlertDialogMessageStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PlatformAlertDialogMessage));
    }

    @Override
    public AlertDialogMessageStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PlatformAlertDialogMessage));
    }

    /**
     * The reads are independent of one another, so their order here is free; only the constructor
     * order below matters.
     */
    private AlertDialogMessageStyle fromTypedArray(TypedArray typedArray) {
        // Integer and float attributes default to 0 when absent, so an unset line spacing
        // multiplier arrives as 0 rather than a neutral 1.
        final int gravity = typedArray.getInt(R.styleable.PlatformAlertDialogMessage_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PlatformAlertDialogMessage_android_lineSpacingMultiplier, 0);
        final int ellipsize = typedArray.getInt(R.styleable.PlatformAlertDialogMessage_android_ellipsize, 0);
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogMessage_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogMessage_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogMessage_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogMessage_android_paddingTop);
        // getResourceId yields -1 when the attribute is unset, letting consumers tell a missing
        // background or text appearance apart from a real id.
        final int background = typedArray.getResourceId(R.styleable.PlatformAlertDialogMessage_android_background, -1);
        final int textAppearance = typedArray.getResourceId(R.styleable.PlatformAlertDialogMessage_android_textAppearance, -1);
        // No value may be read from the array after this call, since a recycled TypedArray must
        // not be reused.
        typedArray.recycle();
        // Argument order must track the AlertDialogMessageStyle constructor exactly; several
        // neighbours share the float or int type, so a swap would still compile.
        return new AlertDialogMessageStyle(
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
        // ResourcesCompat.getFont throws Resources.NotFoundException for an id that names no font.
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId
        );
    }

    /**
     * Each call yields a new adapter bound to the supplied Stylu.
     */
    static final Factory<AlertDialogMessageStyleAdapter> FACTORY = new Factory<AlertDialogMessageStyleAdapter>() {
        @Override
        public AlertDialogMessageStyleAdapter buildAdapter(Stylu stylu) {
            return new AlertDialogMessageStyleAdapter(
                    stylu
            );
        }
    };
}
