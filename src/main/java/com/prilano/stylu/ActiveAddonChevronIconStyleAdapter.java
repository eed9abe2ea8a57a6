/*
 * Turns either an XML attribute set or a style resource into an ActiveAddonChevronIconStyle that
 * carries a single drawable resource id. Both public entry points fetch a TypedArray for the same
 * styleable from stylu and pass it to fromTypedArray, which reads the id, recycles the array and
 * builds the style. FACTORY creates a new adapter bound to the stylu it is given, and getTypeface
 * loads a font through the application context.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ActiveAddonChevronIconStyle;

public final class ActiveAddonChevronIconStyleAdapter extends StyleAdapter {
    public ActiveAddonChevronIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<ActiveAddonChevronIconStyleAdapter> FACTORY = new Factory<ActiveAddonChevronIconStyleAdapter>() {
        @Override
        public ActiveAddonChevronIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new ActiveAddonChevronIconStyleAdapter(stylu);
        }
    };

    @Override
    public ActiveAddonChevronIconStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a =
                stylu.getTypedArray(attrs, R.styleable.ActiveAddonChevronImageViewHolderIcon);
        return fromTypedArray(a);
    }

    @Override
    public ActiveAddonChevronIconStyle fromStyle(final int styleRes) {
        final TypedArray a =
                stylu.getTypedArray(styleRes, R.styleable.ActiveAddonChevronImageViewHolderIcon);
        return fromTypedArray(a);
    }

    private ActiveAddonChevronIconStyle fromTypedArray(final TypedArray a) {
        // The default of -1 is the value stored when the attribute is not defined, so a style that
        // sets no chevron source carries -1.
        final int rightChevronIconAppearanceSrc = a.getResourceId(R.styleable.ActiveAddonChevronImageViewHolderIcon_rightChevronIconAppearanceSrc, -1);
        // Recycling comes after the only read, because the array must not be touched once it has
        // been handed back.
        a.recycle();
        return new ActiveAddonChevronIconStyle(rightChevronIconAppearanceSrc);
    }

    @Override
    public Typeface getTypeface(final int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
