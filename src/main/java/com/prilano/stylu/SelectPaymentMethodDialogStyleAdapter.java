/*
 * Reads the SelectPaymentMethodDialog styleable, from XML attributes or from a style resource,
 * into a SelectPaymentMethodDialogStyle. It holds an optional bottom sheet style, resolved through
 * stylu's BottomSheetDialogStyle adapter, and a flag for showing the invoice option.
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
import rogers.platform.feature.billing.ui.dialog.SelectPaymentMethodDialogStyle;
import rogers.platform.view.dialog.BottomSheetDialogStyle;

public final class SelectPaymentMethodDialogStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the Stylu it is given.
     */
    static final Factory<SelectPaymentMethodDialogStyleAdapter> FACTORY = new Factory<SelectPaymentMethodDialogStyleAdapter>() {
        @Override
        public SelectPaymentMethodDialogStyleAdapter buildAdapter(Stylu stylu) {
            return new SelectPaymentMethodDialogStyleAdapter(stylu);
        }
    };


    public SelectPaymentMethodDialogStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Both entry points read against the same styleable and hand off to fromTypedArray.
     */
    @Override
    public SelectPaymentMethodDialogStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SelectPaymentMethodDialog);
        return fromTypedArray(typedArray);
    }

    @Override
    public SelectPaymentMethodDialogStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SelectPaymentMethodDialog);
        return fromTypedArray(typedArray);
    }

    private SelectPaymentMethodDialogStyle fromTypedArray(TypedArray typedArray) {
        // When the bottom sheet style reference is unset, the id is -1 and bottomSheetStyle stays
        // null. Otherwise the referenced style is parsed by the bottom sheet adapter.
        int bottomSheetStyleId = typedArray.getResourceId(R.styleable.SelectPaymentMethodDialog_paymentMethodBottomSheetStyle, -1);
        BottomSheetDialogStyle bottomSheetStyle = bottomSheetStyleId > -1
                ? (BottomSheetDialogStyle) stylu.adapter(BottomSheetDialogStyle.class).fromStyle(bottomSheetStyleId)
                : null;

        // If the attribute is absent, the invoice option defaults to hidden (false).
        boolean showInvoiceOption = typedArray.getBoolean(R.styleable.SelectPaymentMethodDialog_showInvoiceOption, false);

        // The array is recycled once both values have been copied out.
        typedArray.recycle();
        return new SelectPaymentMethodDialogStyle(bottomSheetStyle, showInvoiceOption);
    }

    /**
     * Loads a font through the application context and may return null.
     */
    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
