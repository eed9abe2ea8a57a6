/*
 * Builds a PaymentAmountViewStyle by combining this view's own attributes with three nested styles
 * resolved through other adapters. fromAttributeSet and fromStyle obtain a TypedArray for the
 * PaymentAmountViewHolder styleable and call fromTypedArray. That method looks up the title, error
 * and input style ids, turns each id that is present into a style object through the adapter stylu
 * returns for that class, and reads padding, view type and background. It then recycles the array.
 * Any nested style whose attribute is missing is left null.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BillingInputViewStyle;
import rogers.platform.view.adapter.common.PaymentAmountErrorViewStyle;
import rogers.platform.view.adapter.common.PaymentAmountViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class PaymentAmountViewStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<PaymentAmountViewStyleAdapter> FACTORY = new Factory<PaymentAmountViewStyleAdapter>() {
        @Override
        public PaymentAmountViewStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new PaymentAmountViewStyleAdapter(stylu);
        }
    };

    @Override
    public PaymentAmountViewStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PaymentAmountViewHolder));
    }

    @Override
    public PaymentAmountViewStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PaymentAmountViewHolder));
    }

    public PaymentAmountViewStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    private PaymentAmountViewStyle fromTypedArray(final TypedArray typedArray) {
        final int titleAppearanceStyleResId = typedArray.getResourceId(R.styleable.PaymentAmountViewHolder_paymentAmountTitleAppearance, -1);
        // -1 means no title appearance was set; the TextViewStyle adapter is then skipped and the
        // field stays null.
        final TextViewStyle titleAppearanceStyle = titleAppearanceStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleAppearanceStyleResId) : null;
        final int errorAppearanceStyleResId = typedArray.getResourceId(R.styleable.PaymentAmountViewHolder_paymentAmountErrorStyle, -1);
        // The PaymentAmountErrorViewStyle result itself may contain a null text appearance, so a
        // non-null error style is not fully populated in every case.
        final PaymentAmountErrorViewStyle errorAppearanceStyle = errorAppearanceStyleResId > -1 ? (PaymentAmountErrorViewStyle) stylu.adapter(PaymentAmountErrorViewStyle.class).fromStyle(errorAppearanceStyleResId) : null;
        final int inputStyleResId = typedArray.getResourceId(R.styleable.PaymentAmountViewHolder_paymentAmountInputStyle, -1);
        // Same -1 guard as above; for example, a style that sets only paymentAmountTitleAppearance
        // yields a null error style and a null input style.
        final BillingInputViewStyle inputStyle = inputStyleResId > -1
                                                 ? (BillingInputViewStyle) stylu.adapter(BillingInputViewStyle.class).fromStyle(inputStyleResId)
                                                 : null;
        // Padding is read as float dimensions, unlike the int margins used by the page action
        // adapters, so the style carries fractional values.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentAmountViewHolder_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentAmountViewHolder_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentAmountViewHolder_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentAmountViewHolder_android_paddingTop);
        // adapterViewType is read as a resource id, so it is an id value, with -1 when the
        // attribute is missing.
        final int adapterViewType = typedArray.getResourceId(R.styleable.PaymentAmountViewHolder_adapterViewType, -1);
        // A missing background gives -1, which consumers must treat as "no background".
        final int background = typedArray.getResourceId(R.styleable.PaymentAmountViewHolder_android_background, -1);

        // Recycled only after all nested adapters have run, so this array stays valid throughout
        // the lookups above.
        typedArray.recycle();
        // adapterViewType comes first and the three nested styles come last; two int ids and four
        // floats are positional, so keep the order exact.
        return new PaymentAmountViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, paddingTop, background, titleAppearanceStyle, errorAppearanceStyle, inputStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
