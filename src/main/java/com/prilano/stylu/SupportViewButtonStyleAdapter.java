/*
 * Builds a SupportViewButtonStyle from the SupportViewHolderButton attributes, taken either from
 * an XML AttributeSet or from a style resource id. Both public entry points get a TypedArray from
 * stylu and pass it to fromTypedArray. That method reads four paddings plus background and
 * text-appearance resource ids, recycles the array and constructs the style. The static FACTORY
 * lets stylu create this adapter from nothing but a Stylu instance.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportViewButtonStyle;

public final class SupportViewButtonStyleAdapter extends StyleAdapter {
    /**
     * Factory hook: every buildAdapter call returns a fresh adapter bound to the given Stylu.
     */
    static final Factory<SupportViewButtonStyleAdapter> FACTORY = new Factory<SupportViewButtonStyleAdapter>() {
        @Override
        public SupportViewButtonStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportViewButtonStyleAdapter(stylu);
        }
    };

    @Override
    public SupportViewButtonStyle fromAttributeSet(AttributeSet attrs) {
        // Shares the parsing path with fromStyle, so XML attributes and style resources give the
        // same kind of style object.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SupportViewHolderButton));
    }

    @Override
    public SupportViewButtonStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SupportViewHolderButton));
    }

    public SupportViewButtonStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportViewButtonStyle fromTypedArray(TypedArray typedArray) {
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportViewHolderButton_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportViewHolderButton_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportViewHolderButton_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportViewHolderButton_android_paddingTop);
        // An unset background or text appearance gives -1, which is passed through unchanged; a
        // style that defines only android:background ends up with textAppearanceId = -1.
        int backgroundId = typedArray.getResourceId(R.styleable.SupportViewHolderButton_android_background, -1);
        int textAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolderButton_android_textAppearance, -1);
        // Recycling must come after the last read, because a recycled TypedArray may not be
        // accessed again.
        typedArray.recycle();
        return new SupportViewButtonStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, backgroundId, textAppearanceId);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
