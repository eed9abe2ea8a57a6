/*
 * Resolves a card-info item's style into a CardInfoViewStyle. It combines the item's own paddings,
 * background and view-type value with four nested styles: an inner container, two labels and an
 * image list. The nested styles come from the adapters Stylu returns for
 * CardInfoViewContainerStyle, CardInfoTextViewStyle and LinearImageListLayoutStyle. The outer
 * TypedArray stays open across those nested reads and is recycled at the end.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoTextViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewContainerStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewStyle;
import rogers.platform.view.widget.LinearImageListLayoutStyle;

public final class CardInfoViewStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call creates a separate adapter bound to the Stylu passed in; nothing is
     * cached here.
     */
    static final Factory<CardInfoViewStyleAdapter> FACTORY = new Factory<CardInfoViewStyleAdapter>() {
        @Override
        public CardInfoViewStyleAdapter buildAdapter(Stylu stylu) {
            return new CardInfoViewStyleAdapter(stylu);
        }
    };

    public CardInfoViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * A nested style is built only when its reference is above -1, the default for an unset
     * attribute; otherwise its slot is null. For instance, a style that names only
     * cardTypesLabelAppearance gives a CardInfoViewStyle whose container, enter-details label and
     * image list styles are null.
     */
    private CardInfoViewStyle fromTypedArray(TypedArray typedArray) {
        int cardInfoContainerAppearance = typedArray.getResourceId(R.styleable.CardInfoViewHolder_cardInfoContainerAppearance, -1);
        CardInfoViewContainerStyle cardInfoContainerAppearanceStyle = cardInfoContainerAppearance > -1 ? (CardInfoViewContainerStyle) stylu.adapter(CardInfoViewContainerStyle.class).fromStyle(cardInfoContainerAppearance) : null;

        int enterDetailsLabelAppearance = typedArray.getResourceId(R.styleable.CardInfoViewHolder_enterDetailsLabelAppearance, -1);
        // Both labels use the CardInfoTextViewStyle adapter. They differ only in the style
        // resource that enterDetailsLabelAppearance and cardTypesLabelAppearance point at.
        CardInfoTextViewStyle enterDetailsLabelAppearanceStyle = enterDetailsLabelAppearance > -1 ? (CardInfoTextViewStyle) stylu.adapter(CardInfoTextViewStyle.class).fromStyle(enterDetailsLabelAppearance) : null;

        int imageListAppearance = typedArray.getResourceId(R.styleable.CardInfoViewHolder_imageListAppearance, -1);
        LinearImageListLayoutStyle imageListAppearanceStyle = imageListAppearance > -1 ? (LinearImageListLayoutStyle) stylu.adapter(LinearImageListLayoutStyle.class).fromStyle(imageListAppearance) : null;

        int cardTypesLabelAppearance = typedArray.getResourceId(R.styleable.CardInfoViewHolder_cardTypesLabelAppearance, -1);
        CardInfoTextViewStyle cardTypesLabelAppearanceStyle = cardTypesLabelAppearance > -1 ? (CardInfoTextViewStyle) stylu.adapter(CardInfoTextViewStyle.class).fromStyle(cardTypesLabelAppearance) : null;

        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CardInfoViewHolder_android_paddingTop);
        // The view-type value is read with getResourceId, so a non-reference value is ignored and
        // -1 is used instead.
        int adapterViewTypeValue = typedArray.getResourceId(R.styleable.CardInfoViewHolder_adapterViewType,-1);
        int background = typedArray.getResourceId(R.styleable.CardInfoViewHolder_android_background, -1);

        // Recycled after every direct read and every nested lookup, since a recycled TypedArray
        // throws on access.
        typedArray.recycle();
        // Argument order is view type, then the four float paddings as bottom, left, right, top,
        // then background, container, enter-details label, image list and card-types label. The
        // two labels share a type, so swapping them would compile.
        return new CardInfoViewStyle(adapterViewTypeValue,
                paddingBottom,paddingLeft,paddingRight, paddingTop, background,cardInfoContainerAppearanceStyle,enterDetailsLabelAppearanceStyle,imageListAppearanceStyle,cardTypesLabelAppearanceStyle);
    }

    @Override
    public CardInfoViewStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.CardInfoViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public CardInfoViewStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.CardInfoViewHolder);
        return fromTypedArray(typedArray);
    }
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
