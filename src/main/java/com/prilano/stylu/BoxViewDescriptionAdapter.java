/*
 * Reads the text appearance for a box view description from XML attributes or a style resource,
 * and wraps that single resource id in a BoxViewDescription.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BoxViewDescription;

public final class BoxViewDescriptionAdapter extends StyleAdapter {

    static final Factory<BoxViewDescriptionAdapter> FACTORY = new Factory<BoxViewDescriptionAdapter>() {
        @Override
        public BoxViewDescriptionAdapter buildAdapter(final Stylu stylu) {
            return new BoxViewDescriptionAdapter(stylu);
        }
    };

    @Override
    public BoxViewDescription fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BoxViewHolderDescription));
    }

    @Override
    public BoxViewDescription fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BoxViewHolderDescription));
    }

    public BoxViewDescriptionAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BoxViewDescription fromTypedArray(final TypedArray a) {
        // The appearance id is stored as is, not resolved into a style; -1 means no textAppearance
        // was given.
        final int appearance = a.getResourceId(R.styleable.BoxViewHolderDescription_android_textAppearance, -1);
        // The array is recycled here, so the callers of fromAttributeSet and fromStyle hand
        // ownership of it to this method.
        a.recycle();
        return new BoxViewDescription(appearance);
    }

    @Override
    public Typeface getTypeface(final int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
