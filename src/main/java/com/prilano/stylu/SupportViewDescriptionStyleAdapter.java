/*
 * Builds a SupportViewDescriptionStyle whose only content is a text-appearance resource id. The id
 * is read from the SupportViewHolderDescription attributes, supplied either as an XML AttributeSet
 * or as a style resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportViewDescriptionStyle;

public final class SupportViewDescriptionStyleAdapter extends StyleAdapter {
    /**
     * Lets stylu construct this adapter from a Stylu instance.
     */
    static final Factory<SupportViewDescriptionStyleAdapter> FACTORY = new Factory<SupportViewDescriptionStyleAdapter>() {
        @Override
        public SupportViewDescriptionStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportViewDescriptionStyleAdapter(stylu);
        }
    };

    @Override
    public SupportViewDescriptionStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SupportViewHolderDescription));
    }

    @Override
    public SupportViewDescriptionStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SupportViewHolderDescription));
    }

    public SupportViewDescriptionStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportViewDescriptionStyle fromTypedArray(TypedArray typedArray) {
        // Without android:textAppearance this is -1, and the style stores that value.
        int textAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolderDescription_android_textAppearance, -1);
        // The array is released only after the single read above.
        typedArray.recycle();
        return new SupportViewDescriptionStyle(textAppearanceId);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
