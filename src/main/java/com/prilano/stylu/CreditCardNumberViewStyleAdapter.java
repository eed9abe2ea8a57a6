/*
 * Turns the CreditCardNumberViewHolder styleable attributes into a CreditCardNumberViewStyle.
 * fromAttributeSet takes inflated XML attributes and fromStyle takes a style resource id. Both ask
 * the shared Stylu for a TypedArray over that same styleable and pass it to fromTypedArray, which
 * reads four paddings, the layout width and height and an adapter view type, recycles the array
 * and builds the style. FACTORY builds an adapter bound to a given Stylu, which the StyleAdapter
 * constructor keeps as the stylu field used here.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewStyle;

public final class CreditCardNumberViewStyleAdapter extends StyleAdapter {
    /**
     * This is package-private, so only code in com.prilano.stylu can build the adapter through it.
     */
    static final Factory<CreditCardNumberViewStyleAdapter> FACTORY = new Factory<CreditCardNumberViewStyleAdapter>() {
        @Override
        public CreditCardNumberViewStyleAdapter buildAdapter(Stylu stylu) {
            return new CreditCardNumberViewStyleAdapter(stylu);
        }
    };

    /**
     * Both entry points feed into fromTypedArray, so a style set inline in XML and one given as a
     * style resource are parsed by the same code.
     */
    @Override
    public CreditCardNumberViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.CreditCardNumberViewHolder));
    }

    @Override
    public CreditCardNumberViewStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.CreditCardNumberViewHolder));
    }

    public CreditCardNumberViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Every value is read before recycle, because a recycled TypedArray must not be read again.
     * Paddings come back as floats and layout sizes as ints through TypedArrayUtils.
     */
    private CreditCardNumberViewStyle fromTypedArray(TypedArray attrs) {
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CreditCardNumberViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CreditCardNumberViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CreditCardNumberViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.CreditCardNumberViewHolder_android_paddingTop);
        int width = TypedArrayUtils.getTypeIntDimensionValue(attrs, R.styleable.CreditCardNumberViewHolder_android_layout_width);
        int height = TypedArrayUtils.getTypeIntDimensionValue(attrs, R.styleable.CreditCardNumberViewHolder_android_layout_height);
        final int KEY_ADAPTER_VIEW_TYPE = R.styleable.CreditCardNumberViewHolder_adapterViewType;
        // When adapterViewType is not set, getResourceId returns the -1 default, and that -1 goes
        // into the style unchanged.
        int adapterViewType = attrs.getResourceId(KEY_ADAPTER_VIEW_TYPE, -1);

        attrs.recycle();
        // Argument order must match the CreditCardNumberViewStyle constructor: view type, then
        // bottom, left, right and top padding, then width and height. The four paddings share one
        // type, so swapping two of them would still compile.
        return new CreditCardNumberViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, paddingTop, width, height);
    }

    @Override
    public Typeface getTypeface(int fontFamily) {
        // Loads the font resource through the application context held by Stylu.
        // ResourcesCompat.getFont throws Resources.NotFoundException when the id names no font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontFamily);
    }
}
