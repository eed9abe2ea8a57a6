/*
 * Builds a NumberGridTextStyle from the NumberGridTextView attributes, read from XML attributes or
 * a style resource. It takes the four paddings as floats and keeps the text appearance as an
 * unresolved resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.telephone.NumberGridTextStyle;

public final class NumberGridTextStyleAdapter extends StyleAdapter {

    static final Factory<NumberGridTextStyleAdapter> FACTORY = new Factory<NumberGridTextStyleAdapter>() {
        @Override
        public NumberGridTextStyleAdapter buildAdapter(Stylu stylu) {
            return new NumberGridTextStyleAdapter((stylu));
        }
    };

    public NumberGridTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public NumberGridTextStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.NumberGridTextView));
    }

    @Override
    public NumberGridTextStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.NumberGridTextView));
    }

    /**
     * Unlike the other adapters, this one calls no nested adapter. The text appearance is passed
     * on as a plain id, -1 when unset, rather than being resolved into a style object.
     */
    private NumberGridTextStyle fromTypedArray(final TypedArray a) {
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.NumberGridTextView_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.NumberGridTextView_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.NumberGridTextView_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.NumberGridTextView_android_paddingTop);
        int textAppearance = a.getResourceId(R.styleable.NumberGridTextView_android_textAppearance, -1);
        // All five values are in locals by now, so a can be recycled before the constructor runs.
        a.recycle();
        // textAppearance is read last but passed first. The paddings keep the bottom, left, right,
        // top order of the reads.
        return new NumberGridTextStyle(
                textAppearance,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop
        );
    }

    /**
     * Font lookup by resource id through ResourcesCompat with the application context, as in the
     * other adapters.
     */
    @Override
    public Typeface getTypeface(int resId) {
        return  ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
