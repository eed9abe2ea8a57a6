/*
 * Builds a CardInfoViewContainerStyle from the CardInfoViewHolderContainer styleable: four float
 * paddings and a background drawable ID. CardInfoViewStyleAdapter requests this style class for
 * its cardInfoContainerAppearance attribute.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewContainerStyle;

public final class CardInfoViewContainerStyleAdapter extends StyleAdapter {
    /**
     * Package-private, so only code in this package can build the adapter through this factory.
     */
    static final Factory<CardInfoViewContainerStyleAdapter> FACTORY = new Factory<CardInfoViewContainerStyleAdapter>() {
        @Override
        public CardInfoViewContainerStyleAdapter buildAdapter(Stylu stylu) {
            return new CardInfoViewContainerStyleAdapter(stylu);
        }
    };

    public CardInfoViewContainerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private CardInfoViewContainerStyle fromTypedArray(TypedArray typedArray) {
        // Padding is read as floats through TypedArrayUtils and passed into the style without
        // being rounded to ints.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolderContainer_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolderContainer_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolderContainer_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolderContainer_android_paddingTop);
        // An unset background gives -1, which is stored as-is rather than turned into null.
        int background = typedArray.getResourceId(R.styleable.CardInfoViewHolderContainer_android_background, -1);

        typedArray.recycle();
        // Argument order is bottom, left, right, top, then background. The four paddings share a
        // type, so a swap would compile.
        return new CardInfoViewContainerStyle(paddingBottom, paddingLeft, paddingRight, paddingTop,background);
    }

    @Override
    public CardInfoViewContainerStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.CardInfoViewHolderContainer);
        return fromTypedArray(typedArray);
    }

    @Override
    public CardInfoViewContainerStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.CardInfoViewHolderContainer);
        return fromTypedArray(typedArray);
    }
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
