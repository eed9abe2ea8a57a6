/*
 * Builds a SupportHeaderStyle from the SupportHeaderViewHolder styleable: paddings, adapter view
 * type, background and an optional nested SupportHeaderDescriptionStyle. Both entry points feed
 * fromTypedArray. It resolves the nested description style through stylu while its own array is
 * still open, and recycles that array only after the last read.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportHeaderDescriptionStyle;
import rogers.platform.view.adapter.common.support.SupportHeaderStyle;

public final class SupportHeaderStyleAdapter extends StyleAdapter {
    static final Factory<SupportHeaderStyleAdapter> FACTORY = new Factory<SupportHeaderStyleAdapter>() {
        @Override public SupportHeaderStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportHeaderStyleAdapter(stylu);
        }
    };

    @Override
    public SupportHeaderStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportHeaderViewHolder));
    }

    @Override
    public SupportHeaderStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportHeaderViewHolder));
    }

    public SupportHeaderStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportHeaderStyle fromTypedArray(TypedArray typedArray) {
        int descAppearanceId = typedArray.getResourceId(R.styleable.SupportHeaderViewHolder_supportHeaderDescriptionAppearance, -1);
        // Example: with supportHeaderDescriptionAppearance unset, the id is -1, the test -1 > -1
        // fails, and descriptionAppearance is null rather than a style.
        SupportHeaderDescriptionStyle descriptionAppearance = descAppearanceId > -1 ? (SupportHeaderDescriptionStyle) stylu.adapter(SupportHeaderDescriptionStyle.class).fromStyle(descAppearanceId) : null;
        // Paddings come through TypedArrayUtils as float dimensions, one call per side.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportHeaderViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportHeaderViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportHeaderViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportHeaderViewHolder_android_paddingTop);
        // adapterViewType and background stay raw ids, -1 when unset.
        int adapterViewType = typedArray.getResourceId(R.styleable.SupportHeaderViewHolder_adapterViewType, -1);
        int background = typedArray.getResourceId(R.styleable.SupportHeaderViewHolder_android_background, -1);
        typedArray.recycle();
        // The description style goes last, after background, to match SupportHeaderStyle's
        // positional parameters. The compiler cannot tell the four padding floats apart, so their
        // order must be kept by hand.
        return new SupportHeaderStyle(adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                descriptionAppearance);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Font lookup uses ResourcesCompat with stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
