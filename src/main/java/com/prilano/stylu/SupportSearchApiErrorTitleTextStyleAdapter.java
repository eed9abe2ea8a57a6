/*
 * Converts the SupportSearchApiErrorTitleTextView styleable, read from an AttributeSet or from a
 * style resource through stylu, into a SupportSearchApiErrorTitleTextStyle carrying one text
 * appearance resource id. FACTORY gives stylu a way to build an instance bound to itself.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorTitleTextStyle;

public final class SupportSearchApiErrorTitleTextStyleAdapter extends StyleAdapter {
    static final Factory<SupportSearchApiErrorTitleTextStyleAdapter> FACTORY = new Factory<SupportSearchApiErrorTitleTextStyleAdapter>() {
        @Override public SupportSearchApiErrorTitleTextStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportSearchApiErrorTitleTextStyleAdapter(stylu);
        }
    };

    @Override
    public SupportSearchApiErrorTitleTextStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchApiErrorTitleTextView));
    }

    @Override
    public SupportSearchApiErrorTitleTextStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportSearchApiErrorTitleTextView));
    }

    public SupportSearchApiErrorTitleTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportSearchApiErrorTitleTextStyle fromTypedArray(TypedArray typedArray) {
        // With android:textAppearance unset, getResourceId returns the default -1 and that value
        // is stored unchanged.
        int textAppearance = typedArray.getResourceId(R.styleable.SupportSearchApiErrorTitleTextView_android_textAppearance, -1);
        // Recycle only after the read; the array must not be touched once it is back in the pool.
        typedArray.recycle();
        return new SupportSearchApiErrorTitleTextStyle(textAppearance);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves fontId with ResourcesCompat and stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
