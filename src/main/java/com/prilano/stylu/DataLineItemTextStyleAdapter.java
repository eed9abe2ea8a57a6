/*
 * Builds a DataLineItemTextStyle from the DataLineItemTextStyle styleable, holding a layout width,
 * height and weight plus an optional nested TextViewStyle. Both public entry points fetch a
 * TypedArray from the shared Stylu and pass it to one private reader. The nested TextViewStyle is
 * resolved through the adapter that Stylu returns for that class.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemTextStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class DataLineItemTextStyleAdapter extends StyleAdapter {

    /**
     * Creates a fresh adapter bound to the given Stylu; the adapter keeps no state beyond that
     * reference.
     */
    static final Factory<DataLineItemTextStyleAdapter> FACTORY = new Factory<DataLineItemTextStyleAdapter>() {
        @Override
        public DataLineItemTextStyleAdapter buildAdapter(Stylu stylu) {
            return new DataLineItemTextStyleAdapter(stylu);
        }
    };

    public DataLineItemTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public DataLineItemTextStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.DataLineItemTextStyle));
    }

    @Override
    public DataLineItemTextStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.DataLineItemTextStyle));
    }

    /**
     * Every value is read before recycle(), because a recycled TypedArray must not be read again.
     */
    private DataLineItemTextStyle fromTypedArray(TypedArray a) {
        // An unset weight yields 0.
        final float weight = a.getFloat(R.styleable.DataLineItemTextStyle_android_layout_weight, 0);
        final int textViewStyleId = a.getResourceId(R.styleable.DataLineItemTextStyle_textViewStyle, -1);
        TextViewStyle textViewStyle  = null;
        // getResourceId returns the default -1 when the attribute is unset, so the lookup is
        // skipped and textViewStyle stays null.
        if(textViewStyleId > -1)
            textViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(textViewStyleId);
        final int width = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataLineItemTextStyle_android_layout_width);
        final int height = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataLineItemTextStyle_android_layout_height);
        a.recycle();
        return new DataLineItemTextStyle(width, height, weight, textViewStyle);
    }

    @Override
    public Typeface getTypeface(int i) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), i);
    }

}
