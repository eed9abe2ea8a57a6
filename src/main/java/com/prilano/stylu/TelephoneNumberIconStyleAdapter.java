/*
 * Wraps the single appearance source id of the TelephoneNumberIconViewHolderIcon styleable in a
 * TelephoneNumberIconStyle, whether the attributes come from a view's XML or from a style
 * resource. The array is read once and recycled before the style is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberIconStyle;

@SuppressWarnings({"AnonymousHasLambdaAlternative", "AnonymousInnerClassMayBeStatic"})
public final class TelephoneNumberIconStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<TelephoneNumberIconStyleAdapter> FACTORY = new Factory<TelephoneNumberIconStyleAdapter>() {
        @Override
        public TelephoneNumberIconStyleAdapter buildAdapter(Stylu stylu) {
            return new TelephoneNumberIconStyleAdapter(stylu);
        }
    };

    @Override
    public TelephoneNumberIconStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TelephoneNumberIconViewHolderIcon));
    }

    @Override
    public TelephoneNumberIconStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TelephoneNumberIconViewHolderIcon));
    }

    public TelephoneNumberIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TelephoneNumberIconStyle fromTypedArray(TypedArray typedArray) {

        // The id is not checked, so an unset attribute yields a style holding -1.
        int appearance = typedArray.getResourceId(R.styleable.TelephoneNumberIconViewHolderIcon_telephoneNumberIconAppearanceSrc, -1);

        // Recycling comes after the only read, because the pooled array may not be touched once it
        // is returned.
        typedArray.recycle();
        return new TelephoneNumberIconStyle(
                appearance
        );
    }

    // Loads a font resource through the application context with ResourcesCompat.getFont; it is
    // not called here.
    @Override
    public Typeface getTypeface(int textAppearance) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), textAppearance);
    }

}
