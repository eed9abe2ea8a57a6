/*
 * Builds an AlertDialogButtonStyle from the PlatformAlertDialogButton attribute set, taken either
 * from a layout AttributeSet or from a style resource. Both entry points ask the shared Stylu for
 * a TypedArray over the same styleable and pass it to fromTypedArray, which reads every value,
 * recycles the array and builds the style. getTypeface loads font resources through the
 * application context. FACTORY lets a Stylu create an adapter bound to itself.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.dialog.AlertDialogButtonStyle;

public final class AlertDialogButtonStyleAdapter extends StyleAdapter<AlertDialogButtonStyle> {
    /**
     * Passes the Stylu to the superclass, which holds it as the stylu field; every later
     * typed-array read and context lookup goes through it.
     */
    public AlertDialogButtonStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AlertDialogButtonStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PlatformAlertDialogButton));
    }

    @Override
    public AlertDialogButtonStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PlatformAlertDialogButton));
    }

    /**
     * Unset attributes fall back to fixed defaults: 0 for layout weight, gravity and line spacing
     * multiplier, and -1 for the background and text appearance resource ids; sizes and padding
     * take whatever TypedArrayUtils returns for a missing index.
     */
    private AlertDialogButtonStyle fromTypedArray(TypedArray typedArray) {
        final float layoutWeight = typedArray.getFloat(R.styleable.PlatformAlertDialogButton_android_layout_weight, 0);
        final int gravity = typedArray.getInt(R.styleable.PlatformAlertDialogButton_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PlatformAlertDialogButton_android_lineSpacingMultiplier, 0);
        // Width, height and minimum height are read as ints while the four paddings are read as
        // floats, matching the parameter types of the AlertDialogButtonStyle constructor.
        final int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlatformAlertDialogButton_android_layout_width);
        final int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlatformAlertDialogButton_android_layout_height);
        final int minHeight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlatformAlertDialogButton_android_minHeight);
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogButton_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogButton_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogButton_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PlatformAlertDialogButton_android_paddingTop);
        final int background = typedArray.getResourceId(R.styleable.PlatformAlertDialogButton_android_background, -1);
        final int textAppearance = typedArray.getResourceId(R.styleable.PlatformAlertDialogButton_android_textAppearance, -1);
        // All reads must come before recycle, because a recycled TypedArray must not be touched
        // again; the constructor call below uses only the copied locals.
        typedArray.recycle();
        // Arguments are positional and follow a different order from the reads above (width first,
        // weight fourth, gravity and line spacing last), so a reorder on either side would
        // silently swap same-typed fields.
        return new AlertDialogButtonStyle(
                width,
                height,
                minHeight,
                layoutWeight,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                textAppearance,
                gravity,
                lineSpacingMultiplier
        );
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Uses the application context rather than any activity; ResourcesCompat.getFont throws
        // Resources.NotFoundException when resId does not name a font.
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId
        );
    }

    /**
     * Each buildAdapter call returns a new adapter bound to the given Stylu; this factory caches
     * nothing.
     */
    static final Factory<AlertDialogButtonStyleAdapter> FACTORY = new Factory<AlertDialogButtonStyleAdapter>() {
        @Override
        public AlertDialogButtonStyleAdapter buildAdapter(Stylu stylu) {
            return new AlertDialogButtonStyleAdapter(
                    stylu
            );
        }
    };
}
