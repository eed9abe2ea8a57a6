/*
 * Parses a BannerViewHolder style into a BannerViewStyle with a background and left and right
 * action icons, from either XML attributes or a style resource. Both entry points get the
 * TypedArray through the shared Stylu and pass it to the single private parser.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewStyle;

public final class BannerViewStyleAdapter
        extends StyleAdapter<BannerViewStyle> {

    static final Factory<BannerViewStyleAdapter> FACTORY = new Factory<BannerViewStyleAdapter>(){
        @Override public BannerViewStyleAdapter buildAdapter(final Stylu stylu){
            return new BannerViewStyleAdapter(stylu);
        }
    };

    @Override public BannerViewStyle fromAttributeSet(final AttributeSet attributeSet){
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.BannerViewHolder));
    }

    @Override public BannerViewStyle fromStyle(final int styleResourceId){
        return fromTypedArray(stylu.getTypedArray(styleResourceId, R.styleable.BannerViewHolder));
    }

    public BannerViewStyleAdapter(final Stylu stylu){
        super(stylu);
    }

    /**
     * All three values stay as resource IDs, with -1 for an unset attribute. For example, a style
     * that defines only leftActionIcon yields (-1, iconId, -1). The array is recycled once all
     * three are read.
     */
    private BannerViewStyle fromTypedArray(final TypedArray ta){
        final int backgroundColor = ta.getResourceId(R.styleable.BannerViewHolder_android_background, -1);
        final int leftActionIcon = ta.getResourceId(R.styleable.BannerViewHolder_leftActionIcon, -1);
        final int rightActionIcon = ta.getResourceId(R.styleable.BannerViewHolder_rightActionIcon, -1);

        ta.recycle();
        return new BannerViewStyle(backgroundColor, leftActionIcon, rightActionIcon);
    }

    @Override public Typeface getTypeface(final int fontResId){
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
