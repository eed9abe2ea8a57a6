package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.LeftTextViewStyle;

/**
 * Produces LeftTextViewStyle from the LeftTextViewHolderTitle styleable. The styleable name
 * differs from the style class, and both entry points must keep reading that same styleable.
 */
public final class LeftTextViewStyleAdapter extends StyleAdapter {
    public LeftTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    static final StyleAdapter.Factory<LeftTextViewStyleAdapter> FACTORY = new Factory<LeftTextViewStyleAdapter>() {
        @Override
        public LeftTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new LeftTextViewStyleAdapter(stylu);
        }
    };

    /**
     * Create a style from an attribute set.
     * @see #fromStyle(int)
    */
    @Override
    public LeftTextViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.LeftTextViewHolderTitle));
    }

    /**
     * Create a style from a style resource reference.
     * @see #fromAttributeSet(android.util.AttributeSet)
    */
    @Override
    public LeftTextViewStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.LeftTextViewHolderTitle));
    }

    /**
     * Extract style from a TypedArray, recursively collecting referenced styles
     */
    private LeftTextViewStyle fromTypedArray(TypedArray typedArray) {
        // Plain value for attribute android:gravity
        int android_gravity = typedArray.getInt(R.styleable.LeftTextViewHolderTitle_android_gravity, 0);


        // Plain value for attribute android:layout_weight
        float android_layout_weight = typedArray.getFloat(R.styleable.LeftTextViewHolderTitle_android_layout_weight, 0.0f);


        // Plain value for attribute android:lineSpacingMultiplier
        float android_lineSpacingMultiplier = typedArray.getFloat(R.styleable.LeftTextViewHolderTitle_android_lineSpacingMultiplier, 0.0f);


        // Plain value for attribute android:ellipsize
        int android_ellipsize = typedArray.getInt(R.styleable.LeftTextViewHolderTitle_android_ellipsize, 0);


        // Logical dimension resource for attribute android:paddingBottom
        int android_paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LeftTextViewHolderTitle_android_paddingBottom);


        // Logical dimension resource for attribute android:paddingLeft
        int android_paddingLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LeftTextViewHolderTitle_android_paddingLeft);


        // Logical dimension resource for attribute android:paddingRight
        int android_paddingRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LeftTextViewHolderTitle_android_paddingRight);


        // Logical dimension resource for attribute android:paddingTop
        int android_paddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LeftTextViewHolderTitle_android_paddingTop);


        // Logical dimension resource for attribute container_marginLeft
        int container_marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LeftTextViewHolderTitle_container_marginLeft);


        // Plain resource for attribute android:textAppearance
        int android_textAppearance = typedArray.getResourceId(R.styleable.LeftTextViewHolderTitle_android_textAppearance, -1);


        // Plain resource for attribute leftBackground
        int leftBackground = typedArray.getResourceId(R.styleable.LeftTextViewHolderTitle_leftBackground, -1);


        typedArray.recycle();
        // Constructor order differs from read order: padding, text appearance, gravity, weight,
        // line spacing, ellipsize, background, then margin. Neighbours share types (several ints,
        // two floats), so a misordering still compiles. Unset values arrive as follows: gravity
        // and ellipsize as 0, weight and lineSpacingMultiplier as 0.0f, and textAppearance and
        // leftBackground as -1. An unset lineSpacingMultiplier therefore reaches the style as
        // 0.0f, not the TextView default of 1.0.
        return new LeftTextViewStyle(
            android_paddingBottom
            , android_paddingLeft
            , android_paddingRight
            , android_paddingTop
            , android_textAppearance
            , android_gravity
            , android_layout_weight
            , android_lineSpacingMultiplier
            , android_ellipsize
            , leftBackground
            , container_marginLeft
        );
    }

    @Override
    public Typeface getTypeface(int res) {
        // The font is loaded with the application context, and an unknown res throws
        // Resources.NotFoundException.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), res);
    }

}
