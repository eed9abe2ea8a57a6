/*
 * Converts CardSummaryViewContainer attributes into a CardSummaryViewContainerStyle holding four
 * paddings and a background resource. The attributes come either inline from XML or from a style
 * resource id. Both entry points obtain a TypedArray from the shared Stylu and route it through
 * fromTypedArray. That method reads every value first and recycles the array last.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewContainerStyle;

/**
 * Style adapter holder for {@link CardSummaryViewContainerStyle}.
 *
 */
public final class CardSummaryViewContainerStyleAdapter extends StyleAdapter<CardSummaryViewContainerStyle> {

    /**
     * The factory used to create this adapter
     */
    static final Factory<CardSummaryViewContainerStyleAdapter> FACTORY =
            new Factory<CardSummaryViewContainerStyleAdapter>() {
                @Override
                public CardSummaryViewContainerStyleAdapter buildAdapter(Stylu stylu) {
                    // Each call returns a new adapter bound to the given Stylu.
                    return new CardSummaryViewContainerStyleAdapter(stylu);
                }
            };

    /**
     * Constructor
     *
     * @param stylu the global stylu object
     */
    public CardSummaryViewContainerStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public CardSummaryViewContainerStyle fromAttributeSet(final AttributeSet attributeSet) {
        // Reads attributes written inline on a view, indexed by the CardSummaryViewContainer
        // styleable.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CardSummaryViewContainer));
    }

    @Override
    public CardSummaryViewContainerStyle fromStyle(final int styleId) {
        // Same conversion as fromAttributeSet, but the values come from a style resource.
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.CardSummaryViewContainer));
    }

    @Override
    public Typeface getTypeface(final int fontIdentifier) {
        // Resolves the font through the application context, so the typeface outlives any single
        // activity.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontIdentifier);
    }

    /**
     * Creates Style from a typed array.
     *
     * @param a model creation source
     * @return style model
     */
    private CardSummaryViewContainerStyle fromTypedArray(final TypedArray a) {
        // Paddings are read as float dimensions in bottom, left, right, top order, matching the
        // constructor's parameter order. The background is a resource id that falls back to -1
        // when the style omits it.
        CardSummaryViewContainerStyle style = new CardSummaryViewContainerStyle(
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewContainer_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewContainer_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewContainer_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewContainer_android_paddingTop),
                a.getResourceId(R.styleable.CardSummaryViewContainer_android_background, -1)
        );
        // All reads have finished by this point; a recycled TypedArray throws if read again.
        a.recycle();
        return style;
    }
}
