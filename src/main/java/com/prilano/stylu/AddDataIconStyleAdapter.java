/*
 * Reads a single drawable resource id, the add-data icon, from an attribute set or a style
 * resource and wraps it in an AddDataIconStyle. Both entry points obtain a TypedArray for the icon
 * styleable through stylu and call fromTypedArray, which reads the id and recycles the array.
 * FACTORY creates an adapter bound to a given stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddDataIconStyle;

public final class AddDataIconStyleAdapter extends StyleAdapter {
    public AddDataIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<AddDataIconStyleAdapter> FACTORY = new Factory<AddDataIconStyleAdapter>() {
        @Override
        public AddDataIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new AddDataIconStyleAdapter(stylu);
        }
    };

    @Override
    public AddDataIconStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a =
                stylu.getTypedArray(attrs, R.styleable.addDataIconViewHolderIcon);
        return fromTypedArray(a);
    }

    @Override
    public AddDataIconStyle fromStyle(final int styleRes) {
        final TypedArray a =
                stylu.getTypedArray(styleRes, R.styleable.addDataIconViewHolderIcon);
        return fromTypedArray(a);
    }

    private AddDataIconStyle fromTypedArray(final TypedArray a) {
        // If the style does not define the icon source, the value is -1, and that -1 is passed
        // straight into the style.
        final int addDataIconAppearanceSrc = a.getResourceId(R.styleable.addDataIconViewHolderIcon_addDataIconAppearanceSrc, -1);
        // The id is copied out before recycling, because the array must not be read after it is
        // recycled.
        a.recycle();
        return new AddDataIconStyle(addDataIconAppearanceSrc);
    }

    @Override
    public Typeface getTypeface(final int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
