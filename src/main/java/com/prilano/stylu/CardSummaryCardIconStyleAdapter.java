/*
 * Turns the CardSummaryCardIcon attributes into a CardSummaryCardIconStyle holding the icon's
 * width, height, four margins and scale type. The attributes can come from inline XML attributes
 * or from a style resource. Both public entry points get a TypedArray through the shared Stylu
 * object and pass it to fromTypedArray. That method reads every value, then recycles the array
 * before returning the built style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryCardIconStyle;

/**
 * Style adapter holder for {@link CardSummaryCardIconStyle}
 *
 */
public final class CardSummaryCardIconStyleAdapter extends StyleAdapter<CardSummaryCardIconStyle> {

    /**
     * The factory used to create this adapter
     */
    static final Factory<CardSummaryCardIconStyleAdapter> FACTORY =
            new Factory<CardSummaryCardIconStyleAdapter>() {
                @Override
                public CardSummaryCardIconStyleAdapter buildAdapter(Stylu stylu) {
                    // Each call returns a new adapter bound to the Stylu passed in.
                    return new CardSummaryCardIconStyleAdapter(stylu);
                }
            };

    /**
     * Constructor
     *
     * @param stylu the global stylu object
     */
    public CardSummaryCardIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public CardSummaryCardIconStyle fromAttributeSet(final AttributeSet attributeSet) {
        // The styleable array decides which attributes are looked up and the index order the
        // R.styleable constants refer to.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CardSummaryCardIcon));
    }

    @Override
    public CardSummaryCardIconStyle fromStyle(final int styleId) {
        // Does the same conversion as fromAttributeSet, but resolves the values from a style
        // resource id instead of inline XML attributes.
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.CardSummaryCardIcon));
    }

    @Override
    public Typeface getTypeface(final int fontIdentifier) {
        // Loads through the application context, so the typeface is not tied to an activity;
        // ResourcesCompat.getFont throws Resources.NotFoundException when the id names no font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontIdentifier);
    }

    /**
     * Creates Style from a typed array.
     *
     * @param a model creation source
     * @return style model
     */
    private CardSummaryCardIconStyle fromTypedArray(final TypedArray a) {
        // Arguments are positional: width, height, then the margins bottom, left, right, top. They
        // must match the CardSummaryCardIconStyle constructor's parameter order. A scale type the
        // style leaves out is read as 0.
        CardSummaryCardIconStyle style = new CardSummaryCardIconStyle(
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CardSummaryCardIcon_android_layout_width),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CardSummaryCardIcon_android_layout_height),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CardSummaryCardIcon_android_layout_marginBottom),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CardSummaryCardIcon_android_layout_marginLeft),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CardSummaryCardIcon_android_layout_marginRight),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CardSummaryCardIcon_android_layout_marginTop),
                a.getInt(R.styleable.CardSummaryCardIcon_android_scaleType, 0)
        );
        // Recycling hands the array back to the system. Every read must come before this line,
        // since a recycled TypedArray throws when read.
        a.recycle();
        return style;
    }
}
