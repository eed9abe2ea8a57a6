/*
 * Builds a TelephoneNumberHorizontalDividerStyle from the
 * TelephoneNumberHorizontalDividerViewHolder styleable, read from view attributes or from a style
 * resource. It takes a height from android:layout_height through TypedArrayUtils and an appearance
 * source resource id, recycles the array, and stores both values as plain ints. No nested adapters
 * are involved.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberHorizontalDividerStyle;

@SuppressWarnings({"AnonymousHasLambdaAlternative", "AnonymousInnerClassMayBeStatic"})
public final class TelephoneNumberHorizontalDividerStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<TelephoneNumberHorizontalDividerStyleAdapter> FACTORY = new Factory<TelephoneNumberHorizontalDividerStyleAdapter>() {
        @Override
        public TelephoneNumberHorizontalDividerStyleAdapter buildAdapter(Stylu stylu) {
            return new TelephoneNumberHorizontalDividerStyleAdapter(stylu);
        }
    };

    @Override
    public TelephoneNumberHorizontalDividerStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TelephoneNumberHorizontalDividerViewHolder));
    }

    @Override
    public TelephoneNumberHorizontalDividerStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TelephoneNumberHorizontalDividerViewHolder));
    }

    public TelephoneNumberHorizontalDividerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TelephoneNumberHorizontalDividerStyle fromTypedArray(TypedArray typedArray) {

        // Height goes through TypedArrayUtils rather than getResourceId because layout_height
        // holds a dimension, not a reference.
        int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.TelephoneNumberHorizontalDividerViewHolder_android_layout_height);
        // When the attribute is unset, the -1 default stands for no appearance source.
        int appearance = typedArray.getResourceId(R.styleable.TelephoneNumberHorizontalDividerViewHolder_telephoneNumberHorizontalDividerAppearanceSrc, -1);

        typedArray.recycle();
        // Both arguments are ints, height first, so reordering them would compile and silently
        // swap the values.
        return new TelephoneNumberHorizontalDividerStyle(
                height,
                appearance
        );
    }

    // Loads a font resource by id with the application context; it is not used inside this
    // adapter.
    @Override
    public Typeface getTypeface(int textAppearance) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), textAppearance);
    }

}
