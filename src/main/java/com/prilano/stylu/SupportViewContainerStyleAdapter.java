/*
 * Builds a SupportViewContainerStyle from the SupportViewHolderContainer attributes, from either
 * an XML AttributeSet or a style resource id. Both entry points funnel into fromTypedArray, which
 * reads paddings and a background resource id, then recycles the array before constructing the
 * style. FACTORY lets stylu instantiate the adapter from a Stylu instance.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportViewContainerStyle;

public final class SupportViewContainerStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call creates a new adapter tied to the supplied Stylu.
     */
    static final Factory<SupportViewContainerStyleAdapter> FACTORY = new Factory<SupportViewContainerStyleAdapter>() {
        @Override
        public SupportViewContainerStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportViewContainerStyleAdapter(stylu);
        }
    };

    @Override
    public SupportViewContainerStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SupportViewHolderContainer));
    }

    @Override
    public SupportViewContainerStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SupportViewHolderContainer));
    }

    public SupportViewContainerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportViewContainerStyle fromTypedArray(TypedArray typedArray) {
        // Only left, right and top paddings are read, matching the three padding parameters the
        // constructor takes.
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportViewHolderContainer_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportViewHolderContainer_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportViewHolderContainer_android_paddingTop);
        // Yields -1 when no background is set, and that sentinel goes straight into the style.
        int backgroundId = typedArray.getResourceId(R.styleable.SupportViewHolderContainer_android_background, -1);
        // All reads are done by this point; the TypedArray must not be touched after recycle.
        typedArray.recycle();
        return new SupportViewContainerStyle(paddingLeft, paddingRight, paddingTop, backgroundId);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
