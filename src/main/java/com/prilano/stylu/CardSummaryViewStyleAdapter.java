/*
 * Assembles a CardSummaryViewStyle for a card summary row from the CardSummaryViewHolder
 * attributes: its view type, paddings and background, plus six nested appearance styles. Each
 * nested appearance is a style resource id handed to the adapter that Stylu returns for the
 * matching style class. So building one style can run the container, card icon and chevron
 * adapters, and a TextViewStyle adapter up to three times. Any nested appearance the outer style
 * does not name comes back as null.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryCardIconStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryChevronIconStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewContainerStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

/**
 * Style adapter holder for {@link CardSummaryViewStyle}.
 *
 */
public final class CardSummaryViewStyleAdapter extends StyleAdapter<CardSummaryViewStyle> {

    /**
     * The factory used to create this adapter
     */
    static final Factory<CardSummaryViewStyleAdapter> FACTORY =
            new Factory<CardSummaryViewStyleAdapter>() {
                @Override
                public CardSummaryViewStyleAdapter buildAdapter(Stylu stylu) {
                    // Each call returns a new adapter bound to the given Stylu.
                    return new CardSummaryViewStyleAdapter(stylu);
                }
            };

    /**
     * Constructor
     *
     * @param stylu the global stylu object
     */
    public CardSummaryViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public CardSummaryViewStyle fromAttributeSet(final AttributeSet attributeSet) {
        // The styleable here is CardSummaryViewHolder, not a name matching the style class.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CardSummaryViewHolder));
    }

    @Override
    public CardSummaryViewStyle fromStyle(final int styleId) {
        // Same conversion as fromAttributeSet, but resolved from a style resource id.
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.CardSummaryViewHolder));
    }

    @Override
    public Typeface getTypeface(final int fontIdentifier) {
        // Loads the font via the application context; an unknown font id makes
        // ResourcesCompat.getFont throw Resources.NotFoundException.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontIdentifier);
    }

    /**
     * Creates Style from a typed array.
     *
     * @param a model creation source
     * @return style model
     */
    private CardSummaryViewStyle fromTypedArray(final TypedArray a) {
        // @formatter:off
        final int containerAppearanceId = a.getResourceId(R.styleable.CardSummaryViewHolder_cardSummaryContainerAppearance, -1);
        // All six appearance ids are read up front, each defaulting to -1 when absent, so the
        // constructor call below can test them one by one.
        final int cardIconAppearanceId = a.getResourceId(R.styleable.CardSummaryViewHolder_cardSummaryCardIconAppearance, -1);
        final int cardNumberAppearanceId = a.getResourceId(R.styleable.CardSummaryViewHolder_cardSummaryCardNumberAppearance, -1);
        final int expiryAppearanceId = a.getResourceId(R.styleable.CardSummaryViewHolder_cardSummaryExpiryAppearance, -1);
        final int buttonAppearanceId = a.getResourceId(R.styleable.CardSummaryViewHolder_cardSummaryButtonAppearance, -1);
        final int chevronIconAppearanceId = a.getResourceId(R.styleable.CardSummaryViewHolder_cardSummaryChevronIconAppearance, -1);
        // A nested style is built only when its id is above -1, that is, only when the attribute
        // was set; otherwise that slot is null. For example, a style setting
        // cardSummaryCardNumberAppearance but no expiry appearance yields a TextViewStyle for the
        // number and null for the expiry. The view type and background keep -1 when absent rather
        // than null.
        CardSummaryViewStyle style = new CardSummaryViewStyle(
                a.getResourceId(R.styleable.CardSummaryViewHolder_adapterViewType, -1),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewHolder_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewHolder_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewHolder_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CardSummaryViewHolder_android_paddingTop),
                a.getResourceId(R.styleable.CardSummaryViewHolder_android_background, -1),
                containerAppearanceId > -1 ? stylu.adapter(CardSummaryViewContainerStyle.class).fromStyle(containerAppearanceId) : null,
                cardIconAppearanceId > -1 ? stylu.adapter(CardSummaryCardIconStyle.class).fromStyle(cardIconAppearanceId) : null,
                cardNumberAppearanceId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(cardNumberAppearanceId) : null,
                expiryAppearanceId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(expiryAppearanceId) : null,
                buttonAppearanceId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(buttonAppearanceId) : null,
                chevronIconAppearanceId > -1 ? stylu.adapter(CardSummaryChevronIconStyle.class).fromStyle(chevronIconAppearanceId) : null
        );
        // Recycling waits until after the nested fromStyle calls. Those calls read their own typed
        // arrays, so only this outer array's reads need to come before this line.
        a.recycle();
        return style;
        // @formatter:on
    }
}
