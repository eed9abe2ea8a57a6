/*
 * Turns the SwitchViewHolderTitle styleable attributes into one SwitchViewTitleStyle value,
 * whether they are written on a view in XML or gathered in a style resource. Both entry points
 * fetch a TypedArray through the shared Stylu instance and pass it to one private reader. That
 * reader pulls gravity, line spacing, ellipsize, four paddings and a text appearance ID, recycles
 * the array and builds the style. Fonts are loaded separately through getTypeface.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SwitchViewTitleStyle;

/**
 * Adapter for the SwitchViewHolderTitle block of styleable attributes.
 */
public final class SwitchViewTitleStyleAdapter extends StyleAdapter {
    /**
     * Creates a fresh adapter tied to the Stylu it is given; each call builds a new instance.
     */
    static final StyleAdapter.Factory<SwitchViewTitleStyleAdapter> FACTORY = new StyleAdapter.Factory<SwitchViewTitleStyleAdapter>() {
        @Override
        public SwitchViewTitleStyleAdapter buildAdapter(Stylu stylu) {
            return new SwitchViewTitleStyleAdapter(stylu);
        }
    };

    @Override
    public SwitchViewTitleStyle fromAttributeSet(AttributeSet attributeSet) {
        // Uses the same reader and styleable as fromStyle, so inline XML attributes and style
        // resources give results of the same shape.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SwitchViewHolderTitle));
    }

    @Override
    public SwitchViewTitleStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SwitchViewHolderTitle));
    }

    public SwitchViewTitleStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SwitchViewTitleStyle fromTypedArray(TypedArray typedArray) {
        // Absent attributes fall back to 0 for gravity, spacing multiplier and ellipsize, and to
        // -1 for the text appearance ID. For example, a style that sets only paddingTop yields
        // gravity 0 and textAppearance -1.
        int android_gravity = typedArray.getInt(R.styleable.SwitchViewHolderTitle_android_gravity,0);
        float android_lineSpacingMultiplier = typedArray.getFloat(R.styleable.SwitchViewHolderTitle_android_lineSpacingMultiplier,0);
        int android_ellipsize = typedArray.getInt(R.styleable.SwitchViewHolderTitle_android_ellipsize,0);
        float android_paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SwitchViewHolderTitle_android_paddingBottom);
        float android_paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SwitchViewHolderTitle_android_paddingLeft);
        float android_paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SwitchViewHolderTitle_android_paddingRight);
        float android_paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SwitchViewHolderTitle_android_paddingTop);
        @StyleRes int android_textAppearance = typedArray.getResourceId(R.styleable.SwitchViewHolderTitle_android_textAppearance, -1);

        // Every read happens before this recycle, since a recycled TypedArray must not be read
        // again. The constructor takes the paddings first, so its argument order differs from the
        // read order.
        typedArray.recycle();
        return new SwitchViewTitleStyle(android_paddingBottom, android_paddingLeft, android_paddingRight, android_paddingTop, android_textAppearance, android_gravity, android_lineSpacingMultiplier, android_ellipsize);
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
