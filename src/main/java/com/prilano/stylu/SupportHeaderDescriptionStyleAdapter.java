/*
 * Reads the SupportHeaderDescription styleable, from an AttributeSet or from a style resource
 * obtained through stylu, into a SupportHeaderDescriptionStyle holding one text appearance
 * resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportHeaderDescriptionStyle;

public final class SupportHeaderDescriptionStyleAdapter extends StyleAdapter {
    static final Factory<SupportHeaderDescriptionStyleAdapter> FACTORY = new Factory<SupportHeaderDescriptionStyleAdapter>() {
        @Override public SupportHeaderDescriptionStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportHeaderDescriptionStyleAdapter(stylu);
        }
    };

    @Override
    public SupportHeaderDescriptionStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportHeaderDescription));
    }

    @Override
    public SupportHeaderDescriptionStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportHeaderDescription));
    }

    public SupportHeaderDescriptionStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportHeaderDescriptionStyle fromTypedArray(TypedArray typedArray) {
        // The id is passed on unresolved; an unset android:textAppearance gives the default -1,
        // which reaches the style as is.
        int textAppearance = typedArray.getResourceId(R.styleable.SupportHeaderDescription_android_textAppearance, -1);
        // All reads finish before recycling, because the pooled array must not be touched after
        // recycle.
        typedArray.recycle();
        return new SupportHeaderDescriptionStyle(textAppearance);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Loads fontId through ResourcesCompat with the application context from stylu;
        // fromTypedArray never calls it.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
