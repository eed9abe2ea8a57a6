/*
 * Builds a BillingBannerViewStyle from a ButtonBannerViewHolder style given as XML attributes or
 * as a style resource. The private parser turns the title, description and link text appearances
 * into nested TextViewStyle objects through the adapter Stylu returns for that class. It keeps
 * padding, view type, backgrounds, colors and icons as raw values. The outer TypedArray stays open
 * until all of these reads, nested parses included, are done, and is then recycled.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class BillingBannerViewStyleAdapter
        extends StyleAdapter<BillingBannerViewStyle> {

    /**
     * Lets code in this package create the adapter for a given Stylu, and each call returns a new
     * instance.
     */
    static final Factory<BillingBannerViewStyleAdapter> FACTORY = new Factory<BillingBannerViewStyleAdapter>(){
        @Override public BillingBannerViewStyleAdapter buildAdapter(final Stylu stylu){
            return new BillingBannerViewStyleAdapter(stylu);
        }
    };

    @Override public BillingBannerViewStyle fromAttributeSet(final AttributeSet attributeSet){
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.ButtonBannerViewHolder));
    }

    @Override public BillingBannerViewStyle fromStyle(final int styleResourceId){
        return fromTypedArray(stylu.getTypedArray(styleResourceId, R.styleable.ButtonBannerViewHolder));
    }

    public BillingBannerViewStyleAdapter(final Stylu stylu){
        super(stylu);
    }

    private BillingBannerViewStyle fromTypedArray(final TypedArray ta){
        final int titleTextId = ta.getResourceId(R.styleable.ButtonBannerViewHolder_bannerTitleAppearance, -1);
        final TextViewStyle titleTextStyle;
        // A result of -1 means the appearance attribute is unset, while any real resource ID is
        // positive and passes. When unset, the title style is passed on as null.
        if(titleTextId > -1){
            titleTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(titleTextId);
        } else {
            titleTextStyle = null;
        }

        final int descTextId = ta.getResourceId(R.styleable.ButtonBannerViewHolder_bannerDescAppearance, -1);
        final TextViewStyle descTextStyle;
        // The description and link styles follow the same rule, each with its own resource, so a
        // null here does not affect the others.
        if(descTextId > -1){
            descTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(descTextId);
        } else {
            descTextStyle = null;
        }

        final int linkTextId = ta.getResourceId(R.styleable.ButtonBannerViewHolder_linkTextStyle, -1);
        final TextViewStyle linkTextStyle;
        if(linkTextId > -1){
            linkTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(linkTextId);
        } else {
            linkTextStyle = null;
        }

        final float paddingBottom =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ButtonBannerViewHolder_android_paddingBottom);
        final float paddingLeft =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ButtonBannerViewHolder_android_paddingLeft);
        final float paddingRight =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ButtonBannerViewHolder_android_paddingRight);
        final float paddingTop =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ButtonBannerViewHolder_android_paddingTop);
        final int adapterViewType =
                ta.getResourceId(R.styleable.ButtonBannerViewHolder_adapterViewType, -1);
        final int backgroundResourceId =
                ta.getResourceId(R.styleable.ButtonBannerViewHolder_android_background, -1);
        final int buttonBackgroundResId =
                ta.getResourceId(R.styleable.ButtonBannerViewHolder_bannerButtonBackground, -1);
        // bannerTextColor and bannerLinkColor are read with getResourceId, so they hold color
        // resource IDs or -1, not resolved ARGB values like those read with getColor.
        final int bannerTextColor = ta.getResourceId(R.styleable.ButtonBannerViewHolder_bannerTextColor, -1);
        final int bannerLinkColor = ta.getResourceId(R.styleable.ButtonBannerViewHolder_bannerLinkColor, -1);
        final int bannerIconResId = ta.getResourceId(R.styleable.ButtonBannerViewHolder_bannerIconRightRes, -1);
        final int bannerCrossIconResId = ta.getResourceId(R.styleable.ButtonBannerViewHolder_bannerCrossIconRes, -1);

        ta.recycle();
        // bannerTextColor sits between the button background and the title style, while
        // bannerLinkColor comes after the link style. The order must follow the constructor,
        // because swapped ints would compile unnoticed.
        return new BillingBannerViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, paddingTop,
                backgroundResourceId, buttonBackgroundResId, bannerTextColor , titleTextStyle, descTextStyle,
                linkTextStyle, bannerLinkColor, bannerIconResId, bannerCrossIconResId);
    }

    /**
     * Resolves a font resource with ResourcesCompat through the application context that Stylu
     * provides.
     */
    @Override public Typeface getTypeface(final int fontResId){
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
