/*
 * Builds a YearMonthNumberPickerContainerStyle from the styleable of the same name, reading either
 * XML attributes on a view or a style resource ID. fromAttributeSet and fromStyle each fetch a
 * TypedArray through the Stylu given at construction, then delegate to fromTypedArray. That method
 * reads four layout margins as int dimensions plus a background resource ID, recycles the array
 * and returns the style. FACTORY creates instances bound to a given Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.dialog.YearMonthNumberPickerContainerStyle;

/**
 * Builds a {@link YearMonthNumberPickerContainerStyle} from its styleable attributes.
 */
public final class YearMonthNumberPickerContainerStyleAdapter extends StyleAdapter {

    /**
     * Each call returns a fresh adapter that reads through the Stylu it was built with.
     */
    final static Factory<YearMonthNumberPickerContainerStyleAdapter> FACTORY = new Factory<YearMonthNumberPickerContainerStyleAdapter>() {
        @Override
        public YearMonthNumberPickerContainerStyleAdapter buildAdapter(Stylu stylu) {
            return new YearMonthNumberPickerContainerStyleAdapter(stylu);
        }
    };

    @Override
    public YearMonthNumberPickerContainerStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.YearMonthNumberPickerContainerStyle));
    }

    /**
     * Uses the same styleable as fromAttributeSet, so the index constants read in fromTypedArray
     * are valid for either source.
     */
    @Override
    public YearMonthNumberPickerContainerStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.YearMonthNumberPickerContainerStyle));
    }

    public YearMonthNumberPickerContainerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private YearMonthNumberPickerContainerStyle fromTypedArray(TypedArray typedArray) {
        // Margins are read as int dimensions, unlike the float paddings in the sibling adapters,
        // matching the int parameters of the style constructor.
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                R.styleable.YearMonthNumberPickerContainerStyle_android_layout_marginBottom
        );
        final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                R.styleable.YearMonthNumberPickerContainerStyle_android_layout_marginLeft
        );
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                R.styleable.YearMonthNumberPickerContainerStyle_android_layout_marginRight
        );
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                R.styleable.YearMonthNumberPickerContainerStyle_android_layout_marginTop
        );
        // With no background attribute, getResourceId returns the -1 default and the style
        // receives -1.
        final int background = typedArray.getResourceId(
                R.styleable.YearMonthNumberPickerContainerStyle_android_background,
                -1
        );
        // Recycling happens only after every value has been read, since a recycled TypedArray must
        // not be used again.
        typedArray.recycle();
        // Arguments are positional: bottom, left, right, top margin, then background. Reordering
        // the ints would still compile but put each margin on the wrong side.
        return new YearMonthNumberPickerContainerStyle(
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                background
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(int typefaceId) {
        // The font loads through the application context, and ResourcesCompat.getFont throws
        // Resources.NotFoundException for an unknown typefaceId.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
