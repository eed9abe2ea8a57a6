/*
 * Builds an AlertDialogItemStyle from the PlatformAlertDialogItem attributes of either an
 * AttributeSet or a style resource. Both public entry points obtain a TypedArray from the shared
 * Stylu and funnel it into fromTypedArray, which copies out padding, background, text appearance,
 * gravity, line spacing and ellipsize, then recycles the array. Fonts are resolved separately by
 * getTypeface, and FACTORY creates adapters for a given Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.dialog.AlertDialogItemStyle;

public final class AlertDialogItemStyleAdapter extends StyleAdapter<AlertDialogItemStyle> {
    public AlertDialogItemStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AlertDialogItemStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PlatformAlertDialogItem));
    }

    @Override
    public AlertDialogItemStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PlatformAlertDialogItem));
    }

    /**
     * Gravity, line spacing multiplier and ellipsize default to 0 when unset; background and text
     * appearance default to -1, which downstream code can treat as no resource.
     */
    private AlertDialogItemStyle fromTypedArray(TypedArray typedArray) {
        final int gravity = typedArray.getInt(R.styleable.PlatformAlertDialogItem_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PlatformAlertDialogItem_android_lineSpacingMultiplier, 0);
        final int ellipsize = typedArray.getInt(R.styleable.PlatformAlertDialogItem_android_ellipsize, 0);
        // Padding values come back as floats from TypedArrayUtils, so any unit conversion lives
        // there rather than here.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogItem_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogItem_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogItem_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogItem_android_paddingTop);
        final int background = typedArray.getResourceId(R.styleable.PlatformAlertDialogItem_android_background, -1);
        final int textAppearance = typedArray.getResourceId(R.styleable.PlatformAlertDialogItem_android_textAppearance, -1);
        // Recycling returns the array for reuse, so it must happen only after the last read; every
        // value needed is already in a local.
        typedArray.recycle();
        // The constructor is positional: padding first (bottom, left, right, top), then
        // background, text appearance, gravity, line spacing and ellipsize, which differs from the
        // read order above.
        return new AlertDialogItemStyle(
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
        // Loads the font with the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException if resId is not a font resource.
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId
        );
    }

    /**
     * Returns a new adapter on each call, tied to the Stylu passed in.
     */
    static final Factory<AlertDialogItemStyleAdapter> FACTORY = new Factory<AlertDialogItemStyleAdapter>() {
        @Override
        public AlertDialogItemStyleAdapter buildAdapter(Stylu stylu) {
            return new AlertDialogItemStyleAdapter(
                    stylu
            );
        }
    };
}
