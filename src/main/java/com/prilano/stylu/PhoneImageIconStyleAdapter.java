/*
 * Converts styled attributes for an image icon into a PhoneImageIconStyle holding a height, a
 * width, a scale type and an icon source id. Both entry points read the PhoneImageViewHolderIcon
 * styleable, which comes from the usage feature's R class, and share fromTypedArray. That method
 * copies the four values and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.PhoneImageIconStyle;

public final class PhoneImageIconStyleAdapter extends StyleAdapter {
    static final Factory<PhoneImageIconStyleAdapter> FACTORY = new Factory<PhoneImageIconStyleAdapter>() {

        @Override
        public PhoneImageIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new PhoneImageIconStyleAdapter(stylu);
        }
    };

    @Override
    public PhoneImageIconStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PhoneImageViewHolderIcon));
    }

    @Override
    public PhoneImageIconStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PhoneImageViewHolderIcon));
    }

    public PhoneImageIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PhoneImageIconStyle fromTypedArray(final TypedArray typedArray) {
        // Height is passed before width here. scaleType is kept as the raw int of the attribute
        // and is 0 when unset. A missing iconAppearanceSrc gives -1.
        PhoneImageIconStyle style = new PhoneImageIconStyle(
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneImageViewHolderIcon_android_layout_height),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneImageViewHolderIcon_android_layout_width),
                typedArray.getInt(R.styleable.PhoneImageViewHolderIcon_android_scaleType, 0),
                typedArray.getResourceId(R.styleable.PhoneImageViewHolderIcon_iconAppearanceSrc, -1)
        );
        // The array must not be read after this point.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Loads the font through the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
