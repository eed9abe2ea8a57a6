/*
 * Converts a style resource or an AttributeSet into an ExpiryDateViewStyle via the
 * ExpiryDateViewHolder styleable. Both public entry points share fromTypedArray. It resolves the
 * title text style and the billing input style through Stylu's per-class adapters, reads four
 * paddings plus the adapter view type and background ids, recycles the array and passes everything
 * positionally to the style's constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle;
import rogers.platform.view.adapter.common.BillingInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class ExpiryDateViewStyleAdapter extends StyleAdapter {

    /**
     * Gives Stylu a way to build this adapter. Each call returns a new instance bound to the given
     * Stylu.
     */
    static final Factory<ExpiryDateViewStyleAdapter> FACTORY = new Factory<ExpiryDateViewStyleAdapter>() {
        @NonNull
        @Override
        public ExpiryDateViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new ExpiryDateViewStyleAdapter(stylu);
        }
    };

    public ExpiryDateViewStyleAdapter(@NonNull Stylu delegate) {
        super(delegate);
    }

    @NonNull
    @Override
    public ExpiryDateViewStyle fromStyle(@StyleRes int id) {
        return fromTypedArray(stylu.getTypedArray(id, R.styleable.ExpiryDateViewHolder));
    }

    @NonNull
    @Override
    public ExpiryDateViewStyle fromAttributeSet(@Nullable AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.ExpiryDateViewHolder));
    }

    @NonNull
    private ExpiryDateViewStyle fromTypedArray(@NonNull TypedArray array) {

        // An absent expiryDateTitleAppearance yields -1 from getResourceId, which fails the > -1
        // test and leaves titleStyle null. A present id is parsed by the TextViewStyle adapter.
        int titleStyleId = array.getResourceId(R.styleable.ExpiryDateViewHolder_expiryDateTitleAppearance, -1);
        TextViewStyle titleStyle = titleStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId) : null;

        int inputStyleId = array.getResourceId(R.styleable.ExpiryDateViewHolder_expiryDateInputStyle, -1);
        // The cast relies on the adapter registered for BillingInputViewStyle returning that type.
        // Otherwise it throws ClassCastException.
        BillingInputViewStyle inputStyle = inputStyleId > -1 ? (BillingInputViewStyle) stylu.adapter(BillingInputViewStyle.class).fromStyle(inputStyleId) : null;

        // Padding values come straight from the helper, and their default for a missing attribute
        // is whatever it returns.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpiryDateViewHolder_android_paddingBottom);

        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpiryDateViewHolder_android_paddingLeft);

        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpiryDateViewHolder_android_paddingRight);

        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpiryDateViewHolder_android_paddingTop);

        // The view type is read as a resource id and kept as an int, -1 when unset.
        int adapterViewType = array.getResourceId(R.styleable.ExpiryDateViewHolder_adapterViewType, -1);

        int backgroundId = array.getResourceId(R.styleable.ExpiryDateViewHolder_android_background, -1);

        // No reads may follow this call, because the TypedArray is no longer usable once recycled.
        array.recycle();
        // The order here is adapterViewType first, then bottom, left, right, top, then background.
        // The int and float parameters of the same type can be swapped without a compile error.
        return new ExpiryDateViewStyle(
                adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                backgroundId,
                titleStyle,
                inputStyle);
    }

    /**
     * Resolves a font resource with the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException for a missing id.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
