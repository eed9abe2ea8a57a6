/*
 * Maps the addLineIconViewHolderIcon styleable, from layout attributes or a style resource, onto
 * an AddLineIconStyle that holds one icon source id. Each lookup gets its TypedArray through
 * stylu, and fromTypedArray then reads the id and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineIconStyle;

public final class AddLineIconStyleAdapter extends StyleAdapter {

    static final Factory<AddLineIconStyleAdapter> FACTORY = new Factory<AddLineIconStyleAdapter>() {
        @Override
        public AddLineIconStyleAdapter buildAdapter(Stylu stylu) {
            return new AddLineIconStyleAdapter(stylu);
        }
    };

    public AddLineIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AddLineIconStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.addLineIconViewHolderIcon));
    }

    @Override
    public AddLineIconStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.addLineIconViewHolderIcon));
    }

    /**
     * Returns AddLineIconStyle(-1) when addLineIconAppearanceSrc is absent, because -1 is the
     * default passed to getResourceId.
     */
    private AddLineIconStyle fromTypedArray(TypedArray a) {
        final int addLineIconId = a.getResourceId(R.styleable.addLineIconViewHolderIcon_addLineIconAppearanceSrc,
                -1);

        a.recycle();
        return new AddLineIconStyle(
                addLineIconId
        );
    }

    /**
     * Resolves font ids with the application context rather than a view or activity context.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
