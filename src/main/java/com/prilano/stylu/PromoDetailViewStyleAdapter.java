/*
 * Turns PromoDetailViewHolder styleable attributes, taken from a layout's AttributeSet or from a
 * style resource, into a PromoDetailViewStyle. Both public entry points ask stylu for a TypedArray
 * over the same styleable and pass it to fromTypedArray. That method reads the paddings,
 * elevation, view type and background, recycles the array, and only then builds the style from the
 * copied values.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.wirelesspromo.promo.adapter.PromoDetailViewStyle;

public final class PromoDetailViewStyleAdapter extends StyleAdapter {
    /**
     * Builds a new adapter bound to whichever Stylu is passed in; nothing is cached here, so each
     * buildAdapter call yields a separate instance.
     */
    static final Factory<PromoDetailViewStyleAdapter> FACTORY = new Factory<PromoDetailViewStyleAdapter>() {
        @Override
        public PromoDetailViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PromoDetailViewStyleAdapter(stylu);
        }
    };

    public PromoDetailViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PromoDetailViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PromoDetailViewHolder));
    }

    @Override
    public PromoDetailViewStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.PromoDetailViewHolder));
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Loaded through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException when the ID does not name a font resource.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

    private PromoDetailViewStyle fromTypedArray(TypedArray typedArray) {
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PromoDetailViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PromoDetailViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PromoDetailViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PromoDetailViewHolder_android_paddingTop);
        int elevation = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PromoDetailViewHolder_android_elevation);
        // getResourceId returns the given default when the attribute is unset, so viewType and
        // background reach the style as -1 in that case.
        int viewType = typedArray.getResourceId(R.styleable.PromoDetailViewHolder_adapterViewType, -1);
        int background = typedArray.getResourceId(R.styleable.PromoDetailViewHolder_android_background, -1);
        // A recycled TypedArray must not be read again, so recycling waits until every value above
        // has been copied into locals.
        typedArray.recycle();
        return new PromoDetailViewStyle(
                viewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                elevation,
                background
        );
    }
}
