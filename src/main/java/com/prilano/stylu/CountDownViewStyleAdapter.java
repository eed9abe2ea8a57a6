/*
 * Reads a countdown view style from an attribute set or a style resource, using the
 * CountDownViewHolder styleable from the databytes module. fromTypedArray resolves one image style
 * and three text styles through the Stylu adapters for their classes. It reads height, width and
 * four paddings through TypedArrayUtils, and keeps five further references as raw ids. The
 * TypedArray is recycled once all reads are done, and the values are passed positionally into
 * CountDownViewStyle.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.adapter.CountDownViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class CountDownViewStyleAdapter extends StyleAdapter {

    /**
     * Factory that creates a new adapter bound to the given Stylu on each call.
     */
    static final Factory<CountDownViewStyleAdapter> FACTORY =
            new Factory<CountDownViewStyleAdapter>() {

                @NonNull
                @Override
                public CountDownViewStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
                    return new CountDownViewStyleAdapter(stylu);
                }
            };

    public CountDownViewStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    @NonNull
    @Override
    public CountDownViewStyle fromAttributeSet(@Nullable final AttributeSet attributeSet) {
        // Attribute-set entry point; the styleable is CountDownViewHolder, so all attribute
        // indices below are read from that set.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CountDownViewHolder));
    }

    @NonNull
    @Override
    public CountDownViewStyle fromStyle(@StyleRes final int styleResId) {
        // Style-resource entry point, sharing parsing and recycling with fromAttributeSet.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.CountDownViewHolder));
    }

    @NonNull
    private CountDownViewStyle fromTypedArray(@NonNull final TypedArray typedArray) {

        // Each style is declared before its attribute is read; because the field is final, both
        // branches of the following if must assign it exactly once.
        final ImageViewStyle imageViewStyle;

        final int imageViewStyleResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_imageViewStyle, -1);

        if (imageViewStyleResourceId > -1) {
            imageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).
                    fromStyle(imageViewStyleResourceId);
        } else {
            imageViewStyle = null;
        }

        final TextViewTextStyle titleTextStyle;

        // Title, body and subtitle text styles all go through the TextViewTextStyle adapter; each
        // is null when its attribute is missing, since getResourceId then returns -1.
        final int titleTextStyleResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_titleTextStyle, -1);

        if (titleTextStyleResourceId > -1) {
            titleTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(titleTextStyleResourceId);
        } else {
            titleTextStyle = null;
        }

        final TextViewTextStyle bodyTextStyle;

        final int bodyTextStyleResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_bodyTextStyle, -1);

        if (bodyTextStyleResourceId > -1) {
            bodyTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(bodyTextStyleResourceId);
        } else {
            bodyTextStyle = null;
        }

        final TextViewTextStyle subTitleTextStyle;

        final int subTitleTextStyleResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_subTitleTextStyle, -1);

        if (subTitleTextStyleResourceId > -1) {
            subTitleTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(subTitleTextStyleResourceId);
        } else {
            subTitleTextStyle = null;
        }

        // layoutHeight comes from a custom attribute, while viewWidth and viewHeight come from the
        // standard android:layout_width and layout_height entries of the same styleable; all three
        // are read as int dimensions.
        final int layoutHeight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CountDownViewHolder_layoutHeight);
        final int viewWidth = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CountDownViewHolder_android_layout_width);
        final int viewHeight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CountDownViewHolder_android_layout_height);
        // The four paddings are read as floats through a different helper than the int dimensions
        // above, and keep the standard android padding attributes as their source.
        final float viewBottomPadding = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CountDownViewHolder_android_paddingBottom);
        final float viewLeftPadding = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CountDownViewHolder_android_paddingLeft);
        final float viewRightPadding = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CountDownViewHolder_android_paddingRight);
        final float viewTopPadding = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CountDownViewHolder_android_paddingTop);


        // The view type, background, confetti image, pulse image and progress color are kept as
        // raw resource ids, so an unset attribute reaches the style as -1.
        final int adapterViewTypeResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_adapterViewType, -1);
        final int backgroundViewResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_android_background, -1);
        final int confettiImageResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_confettiImage, -1);
        final int pulseImageResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_pulseImage, -1);
        final int backgroundProgressColorResourceId = typedArray.getResourceId(R.styleable.CountDownViewHolder_progressColor, -1);
        // Recycled after the last read; everything the constructor needs is already held in
        // locals.
        typedArray.recycle();

        // Constructor arguments are positional: raw ids first, then the three int dimensions, then
        // paddings in bottom, left, right, top order, then the four nested styles. The paddings
        // share a type, so swapping two would compile silently.
        return new CountDownViewStyle(adapterViewTypeResourceId,
                backgroundViewResourceId,
                confettiImageResourceId,
                pulseImageResourceId,
                backgroundProgressColorResourceId,
                layoutHeight,
                viewWidth,
                viewHeight,
                viewBottomPadding,
                viewLeftPadding,
                viewRightPadding,
                viewTopPadding,
                imageViewStyle,
                titleTextStyle,
                bodyTextStyle,
                subTitleTextStyle);
    }

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes final int fontResId) {
        // Loads the font via ResourcesCompat with the Stylu application context and may return
        // null.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

}
