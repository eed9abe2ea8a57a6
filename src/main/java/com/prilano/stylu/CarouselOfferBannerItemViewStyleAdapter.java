/*
 * Builds a CarouselOfferBannerItemViewStyle from the CarouselOfferBannerItemViewStyle attributes
 * of an XML attribute set or a style. The result carries paddings, margins, a background, a
 * description line limit and four nested child styles. Both entry points get a TypedArray from the
 * shared Stylu and hand it to fromTypedArray. The nested image and text styles are built by asking
 * Stylu for the ImageViewStyle or TextViewStyle adapter and calling fromStyle with each child's
 * style id. The outer array is recycled only after those nested builds return.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.carousel.offerbanner.CarouselOfferBannerItemViewStyle;

/**
 * Style adapter holder for {@link CarouselOfferBannerItemViewStyle}
 *
 */
public final class CarouselOfferBannerItemViewStyleAdapter extends StyleAdapter<CarouselOfferBannerItemViewStyle> {
    /**
     * The factory used to create this adapter.
     */
    static final Factory<CarouselOfferBannerItemViewStyleAdapter> FACTORY = new Factory<CarouselOfferBannerItemViewStyleAdapter>() {
        @Override
        public CarouselOfferBannerItemViewStyleAdapter buildAdapter(Stylu stylu) {
            // Each call returns a new adapter bound to the given Stylu.
            return new CarouselOfferBannerItemViewStyleAdapter(stylu);
        }
    };

    /**
     * Constructor
     *
     * @param stylu the global stylu object
     */
    public CarouselOfferBannerItemViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public CarouselOfferBannerItemViewStyle fromAttributeSet(final AttributeSet attributeSet) {
        // Reads inline XML attributes, indexed by the CarouselOfferBannerItemViewStyle styleable.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CarouselOfferBannerItemViewStyle));
    }

    @Override
    public CarouselOfferBannerItemViewStyle fromStyle(final int styleId) {
        // Same conversion as fromAttributeSet, but from a style resource id.
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.CarouselOfferBannerItemViewStyle));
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
    private CarouselOfferBannerItemViewStyle fromTypedArray(final TypedArray a) {
        // @formatter:off
        final int imageViewStyleId = a.getResourceId(R.styleable.CarouselOfferBannerItemViewStyle_carouselOfferBannerItemImageViewStyle, -1);
        // The four child style ids are read first and default to -1, so each nested build below
        // can be skipped when its attribute is missing.
        final int titleStyleId = a.getResourceId(R.styleable.CarouselOfferBannerItemViewStyle_carouselOfferBannerItemTitleTextViewStyle, -1);
        final int descriptionStyleId = a.getResourceId(R.styleable.CarouselOfferBannerItemViewStyle_carouselOfferBannerItemDescriptionTextViewStyle, -1);
        final int actionStyleId = a.getResourceId(R.styleable.CarouselOfferBannerItemViewStyle_carouselOfferBannerItemActionTextViewStyle, -1);

        // Paddings are float dimensions and margins are int dimensions, each in bottom, left,
        // right, top order. Each child style is built only for an id above -1, else it is null.
        // For example, a style naming only the title and action text styles yields null image and
        // description styles. An unset description max lines value is passed as 0.
        CarouselOfferBannerItemViewStyle style = new CarouselOfferBannerItemViewStyle(
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_paddingTop),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_layout_marginBottom),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_layout_marginLeft),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_layout_marginRight),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselOfferBannerItemViewStyle_android_layout_marginTop),
                a.getResourceId(R.styleable.CarouselOfferBannerItemViewStyle_android_background, -1),
                imageViewStyleId > -1 ? stylu.adapter(ImageViewStyle.class).fromStyle(imageViewStyleId) : null,
                titleStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId) : null,
                descriptionStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(descriptionStyleId) : null,
                a.getInt(R.styleable.CarouselOfferBannerItemViewStyle_carouselOfferBannerItemDescriptionMaxLines, 0),
                actionStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(actionStyleId) : null
        );
        // The nested fromStyle calls above use their own arrays, so recycling this one last is
        // what keeps all the outer reads valid.
        a.recycle();
        return style;
        // @formatter:on
    }
}
