/*
 * Builds a BoxViewStyle: an adapter view type, a background, padding, margins and three nested
 * styles for the container, title and description. fromTypedArray first resolves the nested parts
 * by asking Stylu for the BoxViewViewContainerStyle, BoxViewTitle and BoxViewDescription adapters.
 * It then reads the dimensions and ids, and recycles the array before building the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BoxViewDescription;
import rogers.platform.view.adapter.common.BoxViewStyle;
import rogers.platform.view.adapter.common.BoxViewTitle;
import rogers.platform.view.adapter.common.BoxViewViewContainerStyle;

public final class BoxViewStyleAdapter extends StyleAdapter {

    static final Factory<BoxViewStyleAdapter> FACTORY = new Factory<BoxViewStyleAdapter>() {
        @Override
        public BoxViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new BoxViewStyleAdapter(stylu);
        }
    };

    @Override
    public BoxViewStyle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BoxViewHolder));
    }

    @Override
    public BoxViewStyle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BoxViewHolder));
    }

    public BoxViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BoxViewStyle fromTypedArray(final TypedArray a) {
        // A container, title or description appearance that is not set stays at -1 and becomes a
        // null nested style, so a box style may omit any of the three.
        final int container = a.getResourceId(R.styleable.BoxViewHolder_boxContainerAppearance, -1);
        final BoxViewViewContainerStyle textContainerStyle =
                container > -1 ? stylu.adapter(BoxViewViewContainerStyle.class).fromStyle(container) : null;
        final int title = a.getResourceId(R.styleable.BoxViewHolder_boxTitleAppearance, -1);
        final BoxViewTitle textTitleStyle =
                title > -1 ? stylu.adapter(BoxViewTitle.class).fromStyle(title) : null;
        final int description = a.getResourceId(R.styleable.BoxViewHolder_boxDescriptionAppearance, -1);
        final BoxViewDescription descriptionStyle =
                description > -1 ? stylu.adapter(BoxViewDescription.class).fromStyle(description) : null;
        // Padding is read as floats and margins as ints, both through TypedArrayUtils; the left
        // and right attributes fill the start and end slots.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolder_android_paddingBottom);
        final float paddingStart = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolder_android_paddingLeft);
        final float paddingEnd = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolder_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.BoxViewHolder_android_paddingTop);
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.BoxViewHolder_android_layout_marginBottom);
        final int marginStart = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.BoxViewHolder_android_layout_marginLeft);
        final int marginEnd = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.BoxViewHolder_android_layout_marginRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.BoxViewHolder_android_layout_marginTop);
        // adapterViewType and background are read with getResourceId, so each holds a resource id,
        // or -1 when the attribute is absent.
        final int adapterViewType = a.getResourceId(R.styleable.BoxViewHolder_adapterViewType, -1);
        final int backgroundRes = a.getResourceId(R.styleable.BoxViewHolder_android_background, -1);

        // Recycling comes after the last read, because reading the array afterwards is not
        // allowed.
        a.recycle();
        // The constructor takes padding as bottom, start, end, top and the margins in the same
        // order. Swapping two arguments of one type would still compile but would misplace the
        // spacing.
        return new BoxViewStyle(adapterViewType,
                backgroundRes,
                paddingBottom,
                paddingStart,
                paddingEnd,
                paddingTop,
                marginBottom,
                marginStart,
                marginEnd,
                marginTop,
                textContainerStyle,
                textTitleStyle,
                descriptionStyle);
    }

    @Override
    public Typeface getTypeface(final int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
