/*
 * Converts the SupportSearchApiErrorReturnButton styleable, from an AttributeSet or from a style
 * resource obtained through stylu, into a SupportSearchApiErrorReturnButtonStyle holding a text
 * appearance id and a background id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorReturnButtonStyle;

public final class SupportSearchApiErrorReturnButtonStyleAdapter extends StyleAdapter {
    static final Factory<SupportSearchApiErrorReturnButtonStyleAdapter> FACTORY = new Factory<SupportSearchApiErrorReturnButtonStyleAdapter>() {
        @Override public SupportSearchApiErrorReturnButtonStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportSearchApiErrorReturnButtonStyleAdapter(stylu);
        }
    };

    @Override
    public SupportSearchApiErrorReturnButtonStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchApiErrorReturnButton));
    }

    @Override
    public SupportSearchApiErrorReturnButtonStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportSearchApiErrorReturnButton));
    }

    public SupportSearchApiErrorReturnButtonStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportSearchApiErrorReturnButtonStyle fromTypedArray(TypedArray typedArray) {
        // Both ids are read unresolved with -1 as the default, so an unset attribute reaches the
        // style as -1 rather than failing.
        int textAppearance = typedArray.getResourceId(R.styleable.SupportSearchApiErrorReturnButton_android_textAppearance, -1);
        // The background comes from the styleable's ButtonBackground attribute, not from
        // android:background.
        int background = typedArray.getResourceId(R.styleable.SupportSearchApiErrorReturnButton_ButtonBackground, -1);
        typedArray.recycle();
        // Text appearance comes first, then background; both are ints, so swapping them would
        // compile yet mix up the two resources.
        return new SupportSearchApiErrorReturnButtonStyle(textAppearance, background);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Font loading goes through ResourcesCompat with stylu's application context;
        // fromTypedArray does not use it.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
