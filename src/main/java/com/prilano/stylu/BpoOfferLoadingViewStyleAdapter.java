/*
 * Builds a BpoOfferLoadingViewStyle either from a view's attribute set or from a style resource.
 * Both entry points fetch a TypedArray for the same styleable and pass it to fromTypedArray, which
 * reads each field and then recycles the array. The nested title text and image appearances are
 * parsed by asking stylu for the TextViewTextStyle and ImageViewStyle adapters, so one loading
 * style can pull in two further styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.bpo.R;
import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

/**
 * Style adapter for loading view style holder.
 */
public final class BpoOfferLoadingViewStyleAdapter extends StyleAdapter<BpoOfferLoadingViewStyle> {

    /**
     * Each buildAdapter call returns a new adapter bound to the Stylu it is given.
     */
    static final Factory<BpoOfferLoadingViewStyleAdapter> FACTORY = new Factory<BpoOfferLoadingViewStyleAdapter>() {
        @Override
        public BpoOfferLoadingViewStyleAdapter buildAdapter(Stylu stylu) {
            return new BpoOfferLoadingViewStyleAdapter(stylu);
        }
    };

    @Override
    @NonNull
    public BpoOfferLoadingViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BpoOfferLoadingViewStyle));
    }

    @Override
    @NonNull
    public BpoOfferLoadingViewStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.BpoOfferLoadingViewStyle));
    }

    public BpoOfferLoadingViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * When an attribute is unset, getResourceId returns the -1 fallback. For the two appearances
     * this gives a null nested style. adapterViewType and the icon keep -1 as their value in the
     * built style.
     */
    private BpoOfferLoadingViewStyle fromTypedArray(TypedArray tArray) {

        int appearanceId = tArray.getResourceId(R.styleable.BpoOfferLoadingViewStyle_bpoOfferLoadingTitleTextAppearance, -1);
        TextViewTextStyle bpoOfferLoadingTitleTextAppearance = appearanceId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(appearanceId) : null;
        appearanceId = tArray.getResourceId(R.styleable.BpoOfferLoadingViewStyle_bpoOfferLoadingTitleImageAppearance, -1);
        ImageViewStyle bpoOfferLoadingTitleImageAppearance = appearanceId > -1 ? stylu.adapter(ImageViewStyle.class).fromStyle(appearanceId) : null;

        int adapterViewType = tArray.getResourceId(R.styleable.BpoOfferLoadingViewStyle_adapterViewType, -1);
        int bpoOfferLoadingIcon = tArray.getResourceId(R.styleable.BpoOfferLoadingViewStyle_bpoOfferLoadingIcon, -1);


        // Recycle comes only after every read, including the nested fromStyle calls, because the
        // array must not be used once it is released.
        tArray.recycle();
        return new BpoOfferLoadingViewStyle(
                adapterViewType,
                bpoOfferLoadingTitleTextAppearance,
                bpoOfferLoadingTitleImageAppearance,
                bpoOfferLoadingIcon
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Fonts load through the application context held by stylu, not through a view or activity
        // context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
