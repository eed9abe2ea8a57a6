/*
 * Builds a CardSummaryChevronIconStyle that carries a single drawable resource id, taken from the
 * CardSummaryChevronIcon attributes of an XML attribute set or a style. Both public entry points
 * fetch a TypedArray through the shared Stylu and hand it to fromTypedArray. That method reads the
 * id and recycles the array before returning.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryChevronIconStyle;

/**
 * Style adapter holder for {@link CardSummaryChevronIconStyle}
 *
 */
public final class CardSummaryChevronIconStyleAdapter extends StyleAdapter<CardSummaryChevronIconStyle> {

    /**
     * The factory used to create this adapter
     */
    static final Factory<CardSummaryChevronIconStyleAdapter> FACTORY =
            new Factory<CardSummaryChevronIconStyleAdapter>() {
                @Override
                public CardSummaryChevronIconStyleAdapter buildAdapter(Stylu stylu) {
                    // Each call returns a new adapter bound to the given Stylu.
                    return new CardSummaryChevronIconStyleAdapter(stylu);
                }
            };

    /**
     * Constructor
     *
     * @param stylu the global stylu object
     */
    public CardSummaryChevronIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public CardSummaryChevronIconStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CardSummaryChevronIcon));
    }

    @Override
    public CardSummaryChevronIconStyle fromStyle(final int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.CardSummaryChevronIcon));
    }

    @Override
    public Typeface getTypeface(final int fontIdentifier) {
        // Loads through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException for an id that names no font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontIdentifier);
    }

    /**
     * Creates Style from a typed array.
     *
     * @param a model creation source
     * @return style model
     */
    private CardSummaryChevronIconStyle fromTypedArray(final TypedArray a) {
        // When cardSummaryDownChevronIconSrc is not set, getResourceId returns the -1 default, and
        // that -1 is passed on unchanged as the icon id.
        CardSummaryChevronIconStyle style = new CardSummaryChevronIconStyle(a.getResourceId(R.styleable.CardSummaryChevronIcon_cardSummaryDownChevronIconSrc, -1));
        // The id must be read before this line, because a recycled TypedArray cannot be read.
        a.recycle();
        return style;
    }
}
