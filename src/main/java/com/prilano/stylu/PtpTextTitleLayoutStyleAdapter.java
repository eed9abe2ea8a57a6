/*
 * Maps the PtpTextTitleViewHolder attributes of a layout tag or a style resource to a
 * PtpTextTitleLayoutStyle holding four paddings, a background and a text appearance. Both entry
 * points lead into one reader, which recycles the TypedArray after its last read. This adapter
 * resolves no nested styles, so it makes no further Stylu adapter calls.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PtpTextTitleLayoutStyle;

public final class PtpTextTitleLayoutStyleAdapter extends StyleAdapter {
    static final Factory<PtpTextTitleLayoutStyleAdapter> FACTORY = new Factory<PtpTextTitleLayoutStyleAdapter>() {
        public PtpTextTitleLayoutStyleAdapter buildAdapter(Stylu stylu) {
            return new PtpTextTitleLayoutStyleAdapter(stylu);
        }
    };

    public PtpTextTitleLayoutStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PtpTextTitleViewHolder));
    }

    public PtpTextTitleLayoutStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PtpTextTitleViewHolder));
    }

    public PtpTextTitleLayoutStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private PtpTextTitleLayoutStyle fromTypedArray(TypedArray typedArray) {
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextTitleViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextTitleViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextTitleViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextTitleViewHolder_android_paddingTop);
        // The background and the text appearance stay as raw resource ids, set to -1 when the
        // attribute is absent; resolving them is left to whatever applies the style.
        int background = typedArray.getResourceId(R.styleable.PtpTextTitleViewHolder_android_background, -1);
        int textAppearance = typedArray.getResourceId(R.styleable.PtpTextTitleViewHolder_android_textAppearance, -1);
        // Every read happens above this line, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle();
        return new PtpTextTitleLayoutStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, background, textAppearance);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves a font resource id through the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
