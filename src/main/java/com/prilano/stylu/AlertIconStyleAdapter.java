/*
 * Builds an AlertIconStyle holding a single image source resource id, read from the
 * AlertImageViewHolderIcon styleable of a layout AttributeSet or a style resource. Both entry
 * points route through fromTypedArray, which reads that one attribute and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AlertIconStyle;

public final class AlertIconStyleAdapter extends StyleAdapter<AlertIconStyle>{

    public AlertIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AlertIconStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.AlertImageViewHolderIcon));
    }

    @Override
    public AlertIconStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.AlertImageViewHolderIcon));
    }

    /**
     * Loads a font through the application context even though the icon style holds no font;
     * ResourcesCompat.getFont throws Resources.NotFoundException for an unknown id.
     */
    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId);
    }

    private AlertIconStyle fromTypedArray(TypedArray typedArray){
        // An unset source attribute yields -1, which AlertIconStyle receives unchanged.
        final int src = typedArray.getResourceId(R.styleable.AlertImageViewHolderIcon_alertIconAppearanceSrc, -1);
        // The id is already in a local, so recycling here cannot affect the returned style.
        typedArray.recycle();
        return new AlertIconStyle(src);
    }

    /**
     * Builds a new adapter on each call for the given Stylu.
     */
    static final Factory<AlertIconStyleAdapter> FACTORY = new Factory<AlertIconStyleAdapter>() {
        @Override
        public AlertIconStyleAdapter buildAdapter(Stylu stylu) {
            return new AlertIconStyleAdapter(stylu);
        }
    };
}
