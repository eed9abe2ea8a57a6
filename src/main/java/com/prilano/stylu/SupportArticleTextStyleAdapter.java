/*
 * Reads the SupportArticleTextView styleable into a SupportArticleTextStyle made of left and right
 * margins and a text appearance id; SupportArticleViewStyleAdapter reaches it through Stylu for
 * its nested text style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportArticleTextStyle;

public final class SupportArticleTextStyleAdapter extends StyleAdapter<SupportArticleTextStyle> {

    public SupportArticleTextStyleAdapter(Stylu stylu){super(stylu);}

    static final Factory<SupportArticleTextStyleAdapter> FACTORY =
            new Factory<SupportArticleTextStyleAdapter>() {
                @Override
                public SupportArticleTextStyleAdapter buildAdapter(Stylu stylu) {
                    return new SupportArticleTextStyleAdapter(stylu);
                }
            };

    @Override
    public SupportArticleTextStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportArticleTextView));
    }

    @Override
    public SupportArticleTextStyle fromStyle(int resId) {
        // SupportArticleViewStyleAdapter calls this with the id from supportArticleTextAppearance,
        // and it passes only ids above -1.
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.SupportArticleTextView));
    }

    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private SupportArticleTextStyle fromTypedArray(TypedArray typedArray) {
        // The try/finally recycles the array once the return value has been computed, and also
        // when a read or the constructor throws.
        try {
            // Both margins go through TypedArrayUtils as integer dimensions; an unset
            // textAppearance gives -1.
            return new SupportArticleTextStyle(
                    TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SupportArticleTextView_android_layout_marginLeft),
                    TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SupportArticleTextView_android_layout_marginRight),
                    typedArray.getResourceId(R.styleable.SupportArticleTextView_android_textAppearance, -1)
            );
        } finally {
            typedArray.recycle();
        }
    }
}
