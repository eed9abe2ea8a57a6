/*
 * Builds a SupportGridViewStyle from the SupportGridViewHolder styleable: four paddings read
 * through TypedArrayUtils, six raw resource ids, and one nested SupportGridTextStyle resolved
 * through stylu. Both entry points share fromTypedArray, which finishes every read, including the
 * nested build, before recycling the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportGridTextStyle;
import rogers.platform.view.adapter.common.support.SupportGridViewStyle;

public final class SupportGridViewStyleAdapter extends StyleAdapter {
    static final Factory<SupportGridViewStyleAdapter> FACTORY = new Factory<SupportGridViewStyleAdapter>() {
        @Override public SupportGridViewStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportGridViewStyleAdapter(stylu);
        }
    };

    @Override
    public SupportGridViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportGridViewHolder));
    }

    @Override
    public SupportGridViewStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportGridViewHolder));
    }

    public SupportGridViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportGridViewStyle fromTypedArray(TypedArray typedArray) {
        int buttonTextAppearanceId = typedArray.getResourceId(R.styleable.SupportGridViewHolder_supportGridButtonTextAppearance, -1);
        // The nested text style is built only when the id is above -1. With the attribute unset,
        // getResourceId yields -1 and buttonTextAppearance is null, while the ids below stay -1
        // instead of null.
        SupportGridTextStyle buttonTextAppearance = buttonTextAppearanceId > -1 ? (SupportGridTextStyle) stylu.adapter(SupportGridTextStyle.class).fromStyle(buttonTextAppearanceId) : null;
        // Padding is taken as a float dimension by TypedArrayUtils, one call per side, in the
        // order bottom, left, right, top.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportGridViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportGridViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportGridViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportGridViewHolder_android_paddingTop);
        // These six values are kept as ids, not resolved, with -1 standing for an unset attribute.
        int adapterViewType = typedArray.getResourceId(R.styleable.SupportGridViewHolder_adapterViewType, -1);
        int background = typedArray.getResourceId(R.styleable.SupportGridViewHolder_android_background, -1);
        int buttonBackground = typedArray.getResourceId(R.styleable.SupportGridViewHolder_buttonBackground, -1);
        int textColor = typedArray.getResourceId(R.styleable.SupportGridViewHolder_textColor, -1);
        int iconLeftRes = typedArray.getResourceId(R.styleable.SupportGridViewHolder_iconLeftRes, -1);
        int iconRightRes = typedArray.getResourceId(R.styleable.SupportGridViewHolder_iconRightRes, -1);
        typedArray.recycle();
        // Arguments are positional: the four floats and the int ids must follow the constructor's
        // order, since swapping two of the same type compiles but misplaces the value.
        return new SupportGridViewStyle(adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                buttonTextAppearance,
                buttonBackground,
                textColor,
                iconLeftRes,
                iconRightRes);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // ResourcesCompat.getFont uses stylu's application context and throws
        // Resources.NotFoundException for an unknown fontId.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
