/*
 * Builds a SupportViewTitleStyle carrying only a text-appearance resource id. The id comes from
 * the SupportViewHolderTitle attributes, supplied as an XML AttributeSet or a style resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportViewTitleStyle;

public final class SupportViewTitleStyleAdapter extends StyleAdapter {
    /**
     * Gives stylu a way to build this adapter from a Stylu.
     */
    static final Factory<SupportViewTitleStyleAdapter> FACTORY = new Factory<SupportViewTitleStyleAdapter>() {
        @Override
        public SupportViewTitleStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportViewTitleStyleAdapter(stylu);
        }
    };

    @Override
    public SupportViewTitleStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SupportViewHolderTitle));
    }

    @Override
    public SupportViewTitleStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SupportViewHolderTitle));
    }

    public SupportViewTitleStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportViewTitleStyle fromTypedArray(TypedArray typedArray) {
        // Gives -1 when android:textAppearance is missing; the style keeps that sentinel.
        int textAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolderTitle_android_textAppearance, -1);
        // Recycle follows the only read; the array is unusable afterwards.
        typedArray.recycle();
        return new SupportViewTitleStyle(textAppearanceId);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
