/*
 * Converts the PlatformAlertDialogButtonContainer styleable, from attributes or a style resource,
 * into an AlertDialogButtonContainerStyle. fromTypedArray reads the layout values: gravity,
 * divider display flags, four paddings and the divider drawable id. When dialogButtonAppearance is
 * set, it also builds a nested AlertDialogButtonStyle through the adapter stylu returns for that
 * class. It then recycles the array and passes these values to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.dialog.AlertDialogButtonContainerStyle;
import rogers.platform.view.dialog.AlertDialogButtonStyle;

public final class AlertDialogButtonContainerStyleAdapter extends StyleAdapter {

    static final Factory<AlertDialogButtonContainerStyleAdapter> FACTORY = new Factory<AlertDialogButtonContainerStyleAdapter>() {
        @Override
        public AlertDialogButtonContainerStyleAdapter buildAdapter(Stylu stylu) {
            return new AlertDialogButtonContainerStyleAdapter(stylu);
        }
    };

    public AlertDialogButtonContainerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AlertDialogButtonContainerStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.PlatformAlertDialogButtonContainer));
    }

    @Override
    public AlertDialogButtonContainerStyle fromStyle(int style) {
        return fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PlatformAlertDialogButtonContainer));
    }

    private AlertDialogButtonContainerStyle fromTypedArray(TypedArray a) {

        // Gravity and showDividers are read with getInt, so flag values set in XML arrive combined
        // as one bit mask. Unset attributes fall back to Gravity.NO_GRAVITY and
        // LinearLayout.SHOW_DIVIDER_NONE, both 0.
        final int gravity = a.getInt(R.styleable.PlatformAlertDialogButtonContainer_android_gravity, Gravity.NO_GRAVITY);

        final int showDividers = a.getInt(R.styleable.PlatformAlertDialogButtonContainer_android_showDividers, LinearLayout.SHOW_DIVIDER_NONE);

        AlertDialogButtonStyle dialogButtonStyle = null;
        // With no dialogButtonAppearance the id stays -1, and dialogButtonStyle is passed as null.
        final int dialogButtonStyleId = a.getResourceId(R.styleable.PlatformAlertDialogButtonContainer_dialogButtonAppearance, -1);
        if(dialogButtonStyleId > -1) {
            dialogButtonStyle = (AlertDialogButtonStyle) stylu.adapter(AlertDialogButtonStyle.class).fromStyle(dialogButtonStyleId);
        }

        final float bottomPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.PlatformAlertDialogButtonContainer_android_paddingBottom);
        final float leftPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.PlatformAlertDialogButtonContainer_android_paddingLeft);
        final float rightPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.PlatformAlertDialogButtonContainer_android_paddingRight);
        final float topPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.PlatformAlertDialogButtonContainer_android_paddingTop);

        // The divider drawable is kept as a resource id, where -1 means none was set.
        final int dividerDrawable = a.getResourceId(R.styleable.PlatformAlertDialogButtonContainer_android_divider, -1);

        a.recycle();
        // The constructor order differs from the read order: the paddings come first as bottom,
        // left, right, top, then gravity, the divider drawable, showDividers and the button style.
        return new AlertDialogButtonContainerStyle(
                bottomPadding,
                leftPadding,
                rightPadding,
                topPadding,
                gravity,
                dividerDrawable,
                showDividers,
                dialogButtonStyle);
    }

    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), id);
    }
}
