/*
 * Builds an ActiveAddonHeaderIconStyle from an attribute set or a style resource. Both entry
 * points obtain a TypedArray for the header-icon styleable through stylu and delegate to
 * fromTypedArray, which reads two drawable resource ids, recycles the array and constructs the
 * style. FACTORY produces an adapter bound to a given stylu, and getTypeface resolves fonts
 * against the application context.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ActiveAddonHeaderIconStyle;

public final class ActiveAddonHeaderIconStyleAdapter extends StyleAdapter {
    public ActiveAddonHeaderIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<ActiveAddonHeaderIconStyleAdapter> FACTORY = new Factory<ActiveAddonHeaderIconStyleAdapter>() {
        @Override
        public ActiveAddonHeaderIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new ActiveAddonHeaderIconStyleAdapter(stylu);
        }
    };

    @Override
    public ActiveAddonHeaderIconStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a =
                stylu.getTypedArray(attrs, R.styleable.ActiveAddonHeaderImageViewHolderIcon);
        return fromTypedArray(a);
    }

    @Override
    public ActiveAddonHeaderIconStyle fromStyle(final int styleRes) {
        final TypedArray a =
                stylu.getTypedArray(styleRes, R.styleable.ActiveAddonHeaderImageViewHolderIcon);
        return fromTypedArray(a);
    }

    private ActiveAddonHeaderIconStyle fromTypedArray(final TypedArray a) {
        // Each icon falls back to -1 on its own, so a style may define the plain icon, the yellow
        // one, both or neither.
        final int headerIconAppearanceSrc = a.getResourceId(R.styleable.ActiveAddonHeaderImageViewHolderIcon_leftHeaderIconAppearanceSrc, -1);
        final int headerYellowIconAppearanceSrc = a.getResourceId(R.styleable.ActiveAddonHeaderImageViewHolderIcon_leftHeaderYellowIconAppearanceSrc, -1);
        // Both ids are read into locals before recycling, since the array cannot be read
        // afterwards.
        a.recycle();
        // Argument order is plain icon first, then yellow icon. Swapping these two ints would
        // still compile but would exchange the drawables.
        return new ActiveAddonHeaderIconStyle(headerIconAppearanceSrc, headerYellowIconAppearanceSrc);
    }

    @Override
    public Typeface getTypeface(final int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
