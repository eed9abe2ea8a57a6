/*
 * Produces a PhoneOverageIconStyle holding a single resource id taken from the
 * phoneOverageIconAppearanceSrc attribute. The AttributeSet and style-id entry points both obtain
 * the PhoneOverageImageViewHolderIcon styleable through stylu. Both then defer to fromTypedArray,
 * which reads that one value and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.PhoneOverageIconStyle;

public final class PhoneOverageIconStyleAdapter extends StyleAdapter {
    static final Factory<PhoneOverageIconStyleAdapter> FACTORY = new Factory<PhoneOverageIconStyleAdapter>() {

        @Override
        public PhoneOverageIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new PhoneOverageIconStyleAdapter(stylu);
        }
    };

    @Override
    public PhoneOverageIconStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PhoneOverageImageViewHolderIcon));
    }

    @Override
    public PhoneOverageIconStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PhoneOverageImageViewHolderIcon));
    }

    public PhoneOverageIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PhoneOverageIconStyle fromTypedArray(final TypedArray typedArray) {
        // Yields -1 when the attribute is absent or is not a resource reference, so callers can
        // test for -1 before using it.
        PhoneOverageIconStyle style = new PhoneOverageIconStyle(
                typedArray.getResourceId(R.styleable.PhoneOverageImageViewHolderIcon_phoneOverageIconAppearanceSrc, -1)
        );
        // Reading the id first and recycling afterwards keeps the array from being used after it
        // goes back to the pool.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Resolves a font id against the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
