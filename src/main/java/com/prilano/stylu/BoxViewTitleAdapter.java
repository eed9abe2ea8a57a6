/*
 * Reads a box view title's text appearance from XML attributes or a style resource into a
 * BoxViewTitle that holds that one id. Both entry points use the BoxViewHolderTitle styleable and
 * differ only in where the values come from.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BoxViewTitle;

public final class BoxViewTitleAdapter extends StyleAdapter {

    static final Factory<BoxViewTitleAdapter> FACTORY = new Factory<BoxViewTitleAdapter>() {
        @Override
        public BoxViewTitleAdapter buildAdapter(final Stylu stylu) {
            return new BoxViewTitleAdapter(stylu);
        }
    };

    @Override
    public BoxViewTitle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BoxViewHolderTitle));
    }

    @Override
    public BoxViewTitle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BoxViewHolderTitle));
    }

    public BoxViewTitleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BoxViewTitle fromTypedArray(final TypedArray a) {
        // The id is kept unresolved; with no textAppearance set, it stays -1.
        final int appearance = a.getResourceId(R.styleable.BoxViewHolderTitle_android_textAppearance, -1);
        a.recycle();
        return new BoxViewTitle(appearance);
    }

    @Override
    public Typeface getTypeface(final int id) {
        // Fonts come from the application context, and an id that is not a font resource makes
        // ResourcesCompat throw.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
