/*
 * Converts the OfferBannerViewHolder styleable into an OfferBannerViewStyle. The result carries
 * two text appearances, four float paddings, a minimum height and a background id. XML attributes
 * and style resources share one private reader. Text appearances are resolved through the adapter
 * stylu returns for TextViewTextStyle, and everything else is read directly. The typed array is
 * recycled before the value is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OfferBannerViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class OfferBannerViewStyleAdapter extends StyleAdapter {

    /**
     * Each call creates a new adapter bound to the supplied stylu.
     */
    static final Factory<OfferBannerViewStyleAdapter> FACTORY = new Factory<OfferBannerViewStyleAdapter>() {

        @Override
        public OfferBannerViewStyleAdapter buildAdapter(Stylu stylu) {
            return new OfferBannerViewStyleAdapter(stylu);
        }
    };

    @Override
    public OfferBannerViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.OfferBannerViewHolder));
    }

    @Override
    public OfferBannerViewStyle fromStyle(int styleRef) {
        return fromTypedArray(this.stylu.getTypedArray(styleRef, R.styleable.OfferBannerViewHolder));
    }

    public OfferBannerViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private OfferBannerViewStyle fromTypedArray(TypedArray typedArray) {
        // Title and message both go through the TextViewTextStyle adapter. Each one is null when
        // its attribute is missing, because -1 fails the > -1 test.
        int offerBannerTitleTextAppearanceRef = typedArray.getResourceId(R.styleable.OfferBannerViewHolder_offerBannerTitleTextAppearance, -1);
        TextViewTextStyle offerBannerTitleTextAppearance = offerBannerTitleTextAppearanceRef > -1 ? (TextViewTextStyle) this.stylu.adapter(TextViewTextStyle.class).fromStyle(offerBannerTitleTextAppearanceRef) : null;
        int offerBannerMsgTextAppearanceRef = typedArray.getResourceId(R.styleable.OfferBannerViewHolder_offerBannerMessageTextAppearance, -1);
        TextViewTextStyle offerBannerMsgTextAppearance = offerBannerMsgTextAppearanceRef > -1 ? (TextViewTextStyle) this.stylu.adapter(TextViewTextStyle.class).fromStyle(offerBannerMsgTextAppearanceRef) : null;
        // The four paddings are floats, which matches the float parameters at the head of the
        // constructor.
        float android_paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OfferBannerViewHolder_android_paddingBottom);
        float android_paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OfferBannerViewHolder_android_paddingLeft);
        float android_paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OfferBannerViewHolder_android_paddingRight);
        float android_paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OfferBannerViewHolder_android_paddingTop);
        // The minimum height is an int dimension, unlike the float paddings above.
        int android_minHeight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OfferBannerViewHolder_android_minHeight);
        // The background stays a resource id and is -1 when no background is set.
        int android_background = typedArray.getResourceId(R.styleable.OfferBannerViewHolder_android_background, -1);

        // All reads, including the two nested text appearance parses, are done before the array is
        // recycled.
        typedArray.recycle();
        // Constructor order differs from read order: background comes before minHeight, and the
        // text appearances come last. Both background and minHeight are ints, so swapping them
        // would compile and pass a resource id as a height.
        return new OfferBannerViewStyle(
            android_paddingBottom,
            android_paddingLeft,
            android_paddingRight,
            android_paddingTop,
            android_background,
            android_minHeight,
            offerBannerTitleTextAppearance,
            offerBannerMsgTextAppearance
        );
    }

    @Override
    public Typeface getTypeface(int fontRef) {
        // Returns a font for the given resource id via the application context, as StyleAdapter
        // requires. It is unused by the parsing above.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontRef);
    }
}
