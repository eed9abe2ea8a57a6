/*
 * Builds a BannerErrorLayoutStyle that holds only a layout height and a background resource ID.
 * These come from a BannerErrorLayoutHolder style given as XML attributes or as a style resource.
 * Both entry points reach one private parser through the shared Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerErrorLayoutStyle;

public final class BannerErrorLayoutStyleAdapter extends StyleAdapter<BannerErrorLayoutStyle> {
    static final Factory<BannerErrorLayoutStyleAdapter> FACTORY = new Factory<BannerErrorLayoutStyleAdapter>(){
        @Override
        public BannerErrorLayoutStyleAdapter buildAdapter(Stylu stylu) {
            return new BannerErrorLayoutStyleAdapter(stylu);
        }
    };

    @Override
    public BannerErrorLayoutStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.BannerErrorLayoutHolder));
    }

    @Override
    public BannerErrorLayoutStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BannerErrorLayoutHolder));
    }

    public BannerErrorLayoutStyleAdapter(Stylu stylu){
        super(stylu);
    }

    /**
     * The background is kept as a resource ID, -1 when unset, so the consumer must resolve it to a
     * color or drawable. The height comes from TypedArrayUtils as an int, and ta is recycled only
     * after both reads.
     */
    private BannerErrorLayoutStyle fromTypedArray(TypedArray ta){
        int height = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.BannerErrorLayoutHolder_android_layout_height);
        int backgroundColor = ta.getResourceId(R.styleable.BannerErrorLayoutHolder_android_background, -1);
        ta.recycle();
        return new BannerErrorLayoutStyle(height, backgroundColor);
    }

    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
