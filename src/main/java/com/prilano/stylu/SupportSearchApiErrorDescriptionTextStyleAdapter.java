/*
 * Converts the SupportSearchApiErrorDescriptionTextView styleable into a
 * SupportSearchApiErrorDescriptionTextStyle that carries only a text appearance resource id. The
 * styleable is taken from an AttributeSet or from a style resource through stylu, and both entry
 * points share fromTypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorDescriptionTextStyle;

public final class SupportSearchApiErrorDescriptionTextStyleAdapter extends StyleAdapter {
    static final Factory<SupportSearchApiErrorDescriptionTextStyleAdapter> FACTORY = new Factory<SupportSearchApiErrorDescriptionTextStyleAdapter>() {
        @Override public SupportSearchApiErrorDescriptionTextStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportSearchApiErrorDescriptionTextStyleAdapter(stylu);
        }
    };

    @Override
    public SupportSearchApiErrorDescriptionTextStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchApiErrorDescriptionTextView));
    }

    @Override
    public SupportSearchApiErrorDescriptionTextStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportSearchApiErrorDescriptionTextView));
    }

    public SupportSearchApiErrorDescriptionTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportSearchApiErrorDescriptionTextStyle fromTypedArray(TypedArray typedArray) {
        // Only android:textAppearance is read; the id is kept unresolved and is -1 when the
        // attribute is unset.
        int textAppearance = typedArray.getResourceId(R.styleable.SupportSearchApiErrorDescriptionTextView_android_textAppearance, -1);
        // The array is recycled after the read and before construction, and belongs to the
        // framework's pool from then on.
        typedArray.recycle();
        return new SupportSearchApiErrorDescriptionTextStyle(textAppearance);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // ResourcesCompat.getFont resolves fontId with the application context from stylu,
        // throwing Resources.NotFoundException for an unknown id.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
