/*
 * Reads the ExpirationDateNumberPickerContainerStyle styleable into a NumberPickerContainerStyle
 * made of four integer layout margins and a background resource id. Attributes from XML and from a
 * style resource both pass through stylu.getTypedArray into the single private reader. That reader
 * recycles the array once all five values are taken.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.dialog.NumberPickerContainerStyle;

public final class NumberPickerContainerStyleAdapter extends StyleAdapter {

    /**
     * Each call returns a new adapter wrapping the supplied stylu.
     */
    static final Factory<NumberPickerContainerStyleAdapter> FACTORY = new Factory<NumberPickerContainerStyleAdapter>() {

        @Override
        public NumberPickerContainerStyleAdapter buildAdapter(Stylu stylu) {
            return new NumberPickerContainerStyleAdapter(stylu);
        }
    };

    @Override
    public NumberPickerContainerStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.ExpirationDateNumberPickerContainerStyle));
    }

    @Override
    public NumberPickerContainerStyle fromStyle(int styleRef) {
        // Uses the same styleable as fromAttributeSet, so a style resource and an XML tag yield
        // the same fields.
        return fromTypedArray(this.stylu.getTypedArray(styleRef, R.styleable.ExpirationDateNumberPickerContainerStyle));
    }

    public NumberPickerContainerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private NumberPickerContainerStyle fromTypedArray(TypedArray typedArray) {
        // Margins are integer dimensions obtained through TypedArrayUtils, which matches the int
        // parameters the constructor expects for these four values.
        int android_layout_marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ExpirationDateNumberPickerContainerStyle_android_layout_marginBottom);
        int android_layout_marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ExpirationDateNumberPickerContainerStyle_android_layout_marginLeft);
        int android_layout_marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ExpirationDateNumberPickerContainerStyle_android_layout_marginRight);
        int android_layout_marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ExpirationDateNumberPickerContainerStyle_android_layout_marginTop);
        // The background stays a resource id and is -1 when not set.
        int android_background = typedArray.getResourceId(R.styleable.ExpirationDateNumberPickerContainerStyle_android_background, -1);

        // Recycling happens after the last read. The constructor below uses only the local copies,
        // never the array.
        typedArray.recycle();
        // The order is bottom, left, right, top, the same as the reads. All four margins are ints,
        // so the compiler cannot detect a swapped pair.
        return new NumberPickerContainerStyle(
            android_layout_marginBottom,
            android_layout_marginLeft,
            android_layout_marginRight,
            android_layout_marginTop,
            android_background
        );
    }

    /**
     * Resolves a font by resource id using the application context, to satisfy the StyleAdapter
     * contract. ResourcesCompat.getFont throws if the id cannot be resolved.
     */
    @Override
    public Typeface getTypeface(int fontRef) {
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontRef);
    }
}
