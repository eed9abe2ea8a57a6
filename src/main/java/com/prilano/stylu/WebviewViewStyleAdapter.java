/*
 * Turns WebviewViewHolder styleable attributes, taken from an inflated AttributeSet or from a
 * style resource, into a WebviewViewStyle. Both public entry points get a TypedArray through the
 * Stylu held by the adapter and pass it to fromTypedArray. That method reads four padding
 * dimensions and two resource IDs, recycles the array and builds the style. FACTORY lets callers
 * create an adapter bound to a given Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.webview.WebviewViewStyle;

/**
 * Builds a {@link WebviewViewStyle} from the WebviewViewHolder styleable attributes.
 */
public final class WebviewViewStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call creates a new adapter tied to the Stylu passed in, so every read goes
     * through that Stylu.
     */
    final static Factory<WebviewViewStyleAdapter> FACTORY = new Factory<WebviewViewStyleAdapter>() {
        @Override
        public WebviewViewStyleAdapter buildAdapter(Stylu stylu) {
            return new WebviewViewStyleAdapter(stylu);
        }
    };

    @Override
    public WebviewViewStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.WebviewViewHolder));
    }

    @Override
    public WebviewViewStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.WebviewViewHolder));
    }

    public WebviewViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * All six values are read before recycle, because a recycled TypedArray goes back to the
     * framework pool and must not be read again.
     */
    private WebviewViewStyle fromTypedArray(TypedArray typedArray) {
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.WebviewViewHolder_android_paddingBottom
        );
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.WebviewViewHolder_android_paddingLeft
        );
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.WebviewViewHolder_android_paddingRight
        );
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.WebviewViewHolder_android_paddingTop
        );
        // getResourceId returns the -1 default when the attribute is not set, so an unset view
        // type or background reaches WebviewViewStyle as -1.
        final int adapterViewType = typedArray.getResourceId(
                R.styleable.WebviewViewHolder_adapterViewType,
                -1
        );
        final int background = typedArray.getResourceId(
                R.styleable.WebviewViewHolder_android_background,
                -1
        );
        typedArray.recycle();
        // The constructor arguments are positional: view type, then bottom, left, right and top
        // padding, then background. Swapping two floats would compile but misplace the padding.
        return new WebviewViewStyle(
                adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(int typefaceId) {
        // The font loads through the application context rather than an Activity, and an unknown
        // typefaceId makes ResourcesCompat.getFont throw Resources.NotFoundException.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
