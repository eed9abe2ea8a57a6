/*
 * Builds a SecurityCodeViewStyle from the SecurityCodeViewHolder styleable, read either from XML
 * attributes or from a style resource. The shared reader takes four float paddings, a view-type id
 * and a background id. It then resolves three optional nested styles (title text, details text and
 * input view) by asking stylu for the adapter of each style class and calling fromStyle with the
 * referenced style id. The array is recycled only after all of these lookups, and the collected
 * values are passed to the SecurityCodeViewStyle constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle;
import rogers.platform.view.adapter.common.BillingInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class SecurityCodeViewStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the Stylu it is given.
     */
    static final Factory<SecurityCodeViewStyleAdapter> FACTORY = new Factory<SecurityCodeViewStyleAdapter>() {
        @Override
        public SecurityCodeViewStyleAdapter buildAdapter(Stylu stylu) {
            return new SecurityCodeViewStyleAdapter(stylu);
        }
    };

    public SecurityCodeViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * The AttributeSet and style-resource paths differ only in how stylu builds the TypedArray.
     * Both then go through fromTypedArray.
     */
    @Override
    public SecurityCodeViewStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SecurityCodeViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public SecurityCodeViewStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SecurityCodeViewHolder);
        return fromTypedArray(typedArray);
    }

    /**
     * Consumes and recycles the given array. Each nested style is resolved from its own TypedArray
     * inside the nested adapter, not from this one.
     */
    private SecurityCodeViewStyle fromTypedArray(TypedArray typedArray) {
        // Paddings are read as floats here, unlike the int dimensions used by some other adapters.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SecurityCodeViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SecurityCodeViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SecurityCodeViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SecurityCodeViewHolder_android_paddingTop);

        // adapterViewType is read as a resource id, so an unset attribute is passed on as -1.
        int adapterViewType = typedArray.getResourceId(R.styleable.SecurityCodeViewHolder_adapterViewType, -1);
        int backgroundResId = typedArray.getResourceId(R.styleable.SecurityCodeViewHolder_android_background, -1);

        // An unset reference returns the default -1, so the check leaves titleStyle null. Only a
        // set reference causes the TextViewStyle adapter to parse the referenced style.
        int titleStyleId = typedArray.getResourceId(R.styleable.SecurityCodeViewHolder_securityCodeTitleStyle, -1);
        TextViewStyle titleStyle = titleStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId)
                : null;

        // This uses the same TextViewStyle adapter as the title, but reads a separate attribute,
        // so title and details can be styled independently or left null independently.
        int detailsStyleId = typedArray.getResourceId(R.styleable.SecurityCodeViewHolder_securityCodeDetailsStyle, -1);
        TextViewStyle detailsStyle = detailsStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(detailsStyleId)
                : null;

        // The input view style is resolved through stylu's adapter for BillingInputViewStyle, and
        // stays null when the attribute is unset.
        int inputViewStyleId = typedArray.getResourceId(R.styleable.SecurityCodeViewHolder_securityCodeInputViewStyle, -1);
        BillingInputViewStyle inputViewStyle = inputViewStyleId > -1
                ? (BillingInputViewStyle) stylu.adapter(BillingInputViewStyle.class).fromStyle(inputViewStyleId)
                : null;

        // The array is recycled after the three nested lookups and all the reads, since none of
        // its values can be read once it is recycled.
        typedArray.recycle();
        return new SecurityCodeViewStyle(adapterViewType,
                paddingBottom, paddingLeft, paddingRight, paddingTop, backgroundResId,
                titleStyle, detailsStyle, inputViewStyle);
    }

    /**
     * Loads a font through the application context and may return null.
     */
    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
