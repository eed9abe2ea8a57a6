/*
 * Builds a SupportGridTextStyle from the SupportGridTextView styleable, reached either from an
 * AttributeSet or from a style resource through stylu, and keeps only the android:textAppearance
 * resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportGridTextStyle;

public final class SupportGridTextStyleAdapter extends StyleAdapter {
    static final Factory<SupportGridTextStyleAdapter> FACTORY = new Factory<SupportGridTextStyleAdapter>() {
        @Override public SupportGridTextStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportGridTextStyleAdapter(stylu);
        }
    };

    @Override
    public SupportGridTextStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportGridTextView));
    }

    @Override
    public SupportGridTextStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportGridTextView));
    }

    public SupportGridTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportGridTextStyle fromTypedArray(TypedArray typedArray) {
        // The id is stored unresolved, so -1 in the result means the attribute was missing.
        int textAppearance = typedArray.getResourceId(R.styleable.SupportGridTextView_android_textAppearance, -1);
        // The array is recycled before the constructor call, once the single read is done, and
        // must not be used afterwards.
        typedArray.recycle();
        return new SupportGridTextStyle(textAppearance);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Font loading goes through ResourcesCompat with stylu's application context;
        // fromTypedArray does not use it.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
