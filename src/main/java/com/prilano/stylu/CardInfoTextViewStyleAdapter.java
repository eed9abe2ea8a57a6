/*
 * Reads text layout settings into a CardInfoTextViewStyle: gravity, line spacing multiplier,
 * ellipsize mode, four layout margins and a text appearance reference. It keeps the text
 * appearance as a raw resource ID rather than building a nested style object from it.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoTextViewStyle;

public final class CardInfoTextViewStyleAdapter extends StyleAdapter {
    static final Factory<CardInfoTextViewStyleAdapter> FACTORY = new Factory<CardInfoTextViewStyleAdapter>() {
        @Override
        public CardInfoTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new CardInfoTextViewStyleAdapter(stylu);
        }
    };

    public CardInfoTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private CardInfoTextViewStyle fromTypedArray(TypedArray typedArray) {
        // Unset values fall back to Gravity.NO_GRAVITY, 0f and 0, and these defaults pass through
        // unchanged. As a result, an unset line spacing multiplier cannot be told apart from an
        // explicit 0.
        int gravity = typedArray.getInt(R.styleable.CardInfoTextView_android_gravity, Gravity.NO_GRAVITY);
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.CardInfoTextView_android_lineSpacingMultiplier, 0f);
        int ellipsize = typedArray.getInt(R.styleable.CardInfoTextView_android_ellipsize, 0);
        // Margins come from TypedArrayUtils as ints, while the container adapters in this package
        // read their padding as floats.
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CardInfoTextView_android_layout_marginBottom);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CardInfoTextView_android_layout_marginLeft);
        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CardInfoTextView_android_layout_marginRight);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CardInfoTextView_android_layout_marginTop);
        int textAppearance = typedArray.getResourceId(R.styleable.CardInfoTextView_android_textAppearance, -1);


        typedArray.recycle();
        // Argument order differs from the read order: the four margins go bottom, left, right,
        // top, followed by textAppearance, gravity, lineSpacingMultiplier and ellipsize. All the
        // margins are ints, so swapping two of them would still compile.
        return new CardInfoTextViewStyle(marginBottom, marginLeft, marginRight, marginTop, textAppearance, gravity, lineSpacingMultiplier,ellipsize);
    }

    @Override
    public CardInfoTextViewStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.CardInfoTextView);
        return fromTypedArray(typedArray);
    }

    @Override
    public CardInfoTextViewStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.CardInfoTextView);
        return fromTypedArray(typedArray);
    }
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
