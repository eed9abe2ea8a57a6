/*
 * Parses the BillingInputViewStyle styleable, taken from the view module's R rather than the
 * billing one, into a BillingInputViewStyle holding a layout width and an optional nested
 * TextInputViewInputStyle.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BillingInputViewStyle;
import rogers.platform.view.adapter.common.TextInputViewInputStyle;

public final class BillingInputViewStyleAdapter extends StyleAdapter {
    static final Factory<BillingInputViewStyleAdapter> FACTORY = new Factory<BillingInputViewStyleAdapter>() {
        @Override
        public BillingInputViewStyleAdapter buildAdapter(Stylu stylu) {
            return new BillingInputViewStyleAdapter(stylu);
        }
    };

    public BillingInputViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public BillingInputViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BillingInputViewStyle));
    }

    @Override
    public BillingInputViewStyle fromStyle(int styleRef) {
        return fromTypedArray(stylu.getTypedArray(styleRef, R.styleable.BillingInputViewStyle));
    }

    private BillingInputViewStyle fromTypedArray(TypedArray typedArray) {
        // The width is read from android:layout_width as an int dimension through TypedArrayUtils;
        // both reads finish before the array is recycled.
        int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.BillingInputViewStyle_android_layout_width);

        TextInputViewInputStyle inputStyle = null;

        // An unset billingInputAppearanceStyle yields -1, so inputStyle stays null and the style
        // is built with only the width.
        int value = typedArray.getResourceId(R.styleable.BillingInputViewStyle_billingInputAppearanceStyle, -1);
        if (value > -1) {
            inputStyle = (TextInputViewInputStyle) stylu.adapter(TextInputViewInputStyle.class).fromStyle(value);
        }

        typedArray.recycle();
        return new BillingInputViewStyle(
                width,
                inputStyle
        );
    }

    @Override
    public Typeface getTypeface(int id) {
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, id);
    }
}
