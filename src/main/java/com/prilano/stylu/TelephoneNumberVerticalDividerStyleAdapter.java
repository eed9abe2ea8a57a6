/*
 * Builds a TelephoneNumberVerticalDividerStyle from the TelephoneNumberVerticalDividerViewHolder
 * styleable, read from view attributes or from a style resource. Width and height come from the
 * android layout attributes through TypedArrayUtils, and the appearance source is a raw id that
 * defaults to -1. The array is recycled before the three ints go to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberVerticalDividerStyle;

@SuppressWarnings({"AnonymousHasLambdaAlternative", "AnonymousInnerClassMayBeStatic"})
public final class TelephoneNumberVerticalDividerStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<TelephoneNumberVerticalDividerStyleAdapter> FACTORY = new Factory<TelephoneNumberVerticalDividerStyleAdapter>() {
        @Override
        public TelephoneNumberVerticalDividerStyleAdapter buildAdapter(Stylu stylu) {
            return new TelephoneNumberVerticalDividerStyleAdapter(stylu);
        }
    };

    @Override
    public TelephoneNumberVerticalDividerStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TelephoneNumberVerticalDividerViewHolder));
    }

    @Override
    public TelephoneNumberVerticalDividerStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TelephoneNumberVerticalDividerViewHolder));
    }

    public TelephoneNumberVerticalDividerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TelephoneNumberVerticalDividerStyle fromTypedArray(TypedArray typedArray) {

        // Both dimensions go through the same helper as the horizontal divider's height; width is
        // read first and also passed first.
        int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray,R.styleable.TelephoneNumberVerticalDividerViewHolder_android_layout_width);
        int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray,R.styleable.TelephoneNumberVerticalDividerViewHolder_android_layout_height);
        // When the attribute is unset, -1 is stored as the appearance and no further lookup
        // happens here.
        int appearance = typedArray.getResourceId(R.styleable.TelephoneNumberVerticalDividerViewHolder_telephoneNumberVerticalDividerAppearanceSrc,-1);

        typedArray.recycle();
        // The three int arguments go in the order width, height, appearance; because they share a
        // type, a reorder would compile and silently swap the values.
        return new TelephoneNumberVerticalDividerStyle(
                width,
                height,
                appearance
        );
    }

    // Loads a font resource by id with the application context; no code in this class calls it.
    @Override
    public Typeface getTypeface(int textAppearance) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), textAppearance);
    }

}
