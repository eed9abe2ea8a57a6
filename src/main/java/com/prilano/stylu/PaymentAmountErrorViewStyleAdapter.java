/*
 * Converts an attribute set or a style resource into a PaymentAmountErrorViewStyle made of a
 * height and an optional nested TextViewStyle. fromTypedArray resolves the nested style by asking
 * stylu for the adapter registered for TextViewStyle and calling its fromStyle with the referenced
 * resource id. The outer array stays open during that nested lookup and is recycled only
 * afterwards.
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
import rogers.platform.view.adapter.common.PaymentAmountErrorViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class PaymentAmountErrorViewStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<PaymentAmountErrorViewStyleAdapter> FACTORY = new Factory<PaymentAmountErrorViewStyleAdapter>() {
        @Override
        public PaymentAmountErrorViewStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new PaymentAmountErrorViewStyleAdapter(stylu);
        }
    };

    @Override
    public PaymentAmountErrorViewStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PaymentAmountErrorViewStyle));
    }

    @Override
    public PaymentAmountErrorViewStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PaymentAmountErrorViewStyle));
    }

    public PaymentAmountErrorViewStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    private PaymentAmountErrorViewStyle fromTypedArray(final TypedArray typedArray) {
        final int textAppearanceStyleResId = typedArray.getResourceId(R.styleable.PaymentAmountErrorViewStyle_paymentAmountErrorAppearanceStyle, -1);
        // Example: if paymentAmountErrorAppearanceStyle is absent, the id is -1, the check -1 > -1
        // fails and the style gets a null text appearance, so consumers must handle null. The cast
        // throws ClassCastException if the adapter returns another type.
        final TextViewStyle textAppearanceStyle = textAppearanceStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(textAppearanceStyleResId) : null;
        // Height is read after the nested lookup but before recycle; moving it below recycle would
        // access a released array.
        final int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PaymentAmountErrorViewStyle_android_layout_height);

        typedArray.recycle();
        // The error view style holds only these two values; textAppearanceStyle may be null.
        return new PaymentAmountErrorViewStyle(height, textAppearanceStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
