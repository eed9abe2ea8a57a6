package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.widget.LinearImageListLayoutItemStyle;

/**
 * Reads the margins and scale type for one item of a linear image list. LinearImageListLayoutStyle
 * embeds this style through its LinearImageListItemAppearance attribute.
 */
public final class LinearImageListLayoutItemStyleAdapter extends StyleAdapter {
    public LinearImageListLayoutItemStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    static final StyleAdapter.Factory<LinearImageListLayoutItemStyleAdapter> FACTORY = new Factory<LinearImageListLayoutItemStyleAdapter>() {
        @Override
        public LinearImageListLayoutItemStyleAdapter buildAdapter(Stylu stylu) {
            return new LinearImageListLayoutItemStyleAdapter(stylu);
        }
    };

    /**
     * Create a style from an attribute set.
     * @see #fromStyle(int)
    */
    @Override
    public LinearImageListLayoutItemStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.LinearImageListLayoutItem));
    }

    /**
     * Create a style from a style resource reference.
     * @see #fromAttributeSet(android.util.AttributeSet)
    */
    @Override
    public LinearImageListLayoutItemStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.LinearImageListLayoutItem));
    }

    /**
     * Extract style from a TypedArray, recursively collecting referenced styles
     */
    private LinearImageListLayoutItemStyle fromTypedArray(TypedArray typedArray) {
        // Logical dimension resource for attribute android:layout_marginBottom
        int android_layout_marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListLayoutItem_android_layout_marginBottom);


        // Logical dimension resource for attribute android:layout_marginLeft
        int android_layout_marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListLayoutItem_android_layout_marginLeft);


        // Logical dimension resource for attribute android:layout_marginRight
        int android_layout_marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListLayoutItem_android_layout_marginRight);


        // Logical dimension resource for attribute android:layout_marginTop
        int android_layout_marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListLayoutItem_android_layout_marginTop);


        // Plain resource for attribute android:scaleType
        int android_scaleType = typedArray.getResourceId(R.styleable.LinearImageListLayoutItem_android_scaleType, -1);


        typedArray.recycle();
        // Four margins are followed by scaleType, all of them ints, so the compiler cannot catch a
        // reordering. scaleType arrives as -1 when unset.
        return new LinearImageListLayoutItemStyle(
            android_layout_marginBottom
            , android_layout_marginLeft
            , android_layout_marginRight
            , android_layout_marginTop
            , android_scaleType
        );
    }

    @Override
    public Typeface getTypeface(int res) {
        // The font is loaded with the application context, and an unknown res throws
        // Resources.NotFoundException.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), res);
    }

}
