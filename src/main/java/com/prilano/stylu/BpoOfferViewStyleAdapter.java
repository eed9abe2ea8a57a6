/*
 * Turns an attribute set or a style resource into a BpoOfferViewStyle that holds an offer's icon,
 * its title, subtitle and body texts, the activate-now and maybe-later texts, and a button
 * appearance. Both public entry points obtain a TypedArray for the BpoOfferViewStyle styleable and
 * share fromTypedArray. That method resolves five nested TextViewTextStyle references through
 * stylu, copies the raw resource ids, recycles the array and builds the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.bpo.R;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

/**
 * Style adapter for offer holder.
 */

public final class BpoOfferViewStyleAdapter extends StyleAdapter<BpoOfferViewStyle> {

    static final Factory<BpoOfferViewStyleAdapter> FACTORY = new Factory<BpoOfferViewStyleAdapter>() {
        @Override
        public BpoOfferViewStyleAdapter buildAdapter(Stylu stylu) {
            return new BpoOfferViewStyleAdapter(stylu);
        }
    };

    @Override
    @NonNull
    public BpoOfferViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BpoOfferViewStyle));
    }

    @Override
    @NonNull
    public BpoOfferViewStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.BpoOfferViewStyle));
    }

    public BpoOfferViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private BpoOfferViewStyle fromTypedArray(TypedArray tArray) {

        // appearanceId is reused for each nested text reference. A value of -1 means the attribute
        // was absent, so that text style becomes null and is not parsed.
        int appearanceId = tArray.getResourceId(R.styleable.BpoOfferViewStyle_bpoOfferTitleTextAppearance, -1);
        TextViewTextStyle bpoOfferTitleTextAppearance = appearanceId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(appearanceId) : null;

        appearanceId = tArray.getResourceId(R.styleable.BpoOfferViewStyle_bpoOfferSubTitleTextAppearance, -1);
        TextViewTextStyle bpoOfferSubTitleTextAppearance = appearanceId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(appearanceId) : null;

        appearanceId = tArray.getResourceId(R.styleable.BpoOfferViewStyle_bpoOfferBodyTextAppearance, -1);
        TextViewTextStyle bpoOfferBodyTextAppearance = appearanceId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(appearanceId) : null;

        appearanceId = tArray.getResourceId(R.styleable.BpoOfferViewStyle_ActivateNowTextAppearance, -1);
        TextViewTextStyle bpoActivateNowTextAppearance = appearanceId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(appearanceId) : null;

        appearanceId = tArray.getResourceId(R.styleable.BpoOfferViewStyle_MaybeLaterTextAppearance, -1);
        TextViewTextStyle bpoMaybeLaterTextAppearance = appearanceId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(appearanceId) : null;

        int adapterViewType = tArray.getResourceId(R.styleable.BpoOfferViewStyle_adapterViewType, -1);
        int bpoOfferIconSrc = tArray.getResourceId(R.styleable.BpoOfferViewStyle_bpoOfferIconSrc, -1);

        // The button appearance is kept as a bare style id, -1 when unset. It is not turned into a
        // style object like the text appearances above.
        int bpoButtonAppearance = tArray.getResourceId(R.styleable.BpoOfferViewStyle_ActivateNowButtonAppearance, -1);

        // Every read, including the nested fromStyle calls above, must come before recycle. A read
        // moved below it would touch a released array.
        tArray.recycle();
        // Argument order follows the BpoOfferViewStyle constructor, which places the button id
        // between the activate-now and maybe-later text styles. Several arguments share a type, so
        // swapping two of them would still compile and attach the wrong style.
        return new BpoOfferViewStyle(
                adapterViewType,
                bpoOfferIconSrc,
                bpoOfferTitleTextAppearance,
                bpoOfferSubTitleTextAppearance,
                bpoOfferBodyTextAppearance,
                bpoActivateNowTextAppearance,
                bpoButtonAppearance,
                bpoMaybeLaterTextAppearance
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Fonts are resolved against the application context held by stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }

}
