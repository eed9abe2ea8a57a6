/*
 * Reads the DataRowViewHolderIcon styleable into a DataRowIconViewStyle made of left and right
 * margins and an icon drawable id. Both entry points obtain the TypedArray from Stylu and share
 * one private reader. Other row adapters reach this one through Stylu to style their icons.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DataRowIconViewStyle;

public final class DataRowIconViewStyleAdapter extends StyleAdapter {

    /**
     * Creates a new icon adapter for the given Stylu on each call.
     */
    static final Factory<DataRowIconViewStyleAdapter> FACTORY = new Factory<DataRowIconViewStyleAdapter>() {
        @Override
        public DataRowIconViewStyleAdapter buildAdapter(Stylu stylu) {
            return new DataRowIconViewStyleAdapter(stylu);
        }
    };


    public DataRowIconViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public DataRowIconViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.DataRowViewHolderIcon));
    }

    @Override
    public DataRowIconViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.DataRowViewHolderIcon));
    }

    @Override
    public Typeface getTypeface(int i) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), i);
    }

    private DataRowIconViewStyle fromTypedArray(TypedArray a) {
        // The left and right layout margins are stored in variables named as paddings and are
        // passed on in that order.
        final int leftPadding = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataRowViewHolderIcon_android_layout_marginLeft);
        final int rightPadding = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataRowViewHolderIcon_android_layout_marginRight);
        // The icon source is a raw drawable id, -1 when unset; it is not resolved here.
        final int iconSrc = a.getResourceId(R.styleable.DataRowViewHolderIcon_dataRowIconAppearanceSrc, -1);

        // Recycling happens after the three reads, since the array cannot be read once recycled.
        a.recycle();
        return new DataRowIconViewStyle(
                leftPadding,
                rightPadding,
                iconSrc);
    }
}
