/*
 * Reads the SelectPtpPaymentMethodDialog styleable, from XML attributes or from a style resource,
 * into a SelectPtpPaymentMethodDialogStyle. Its one field is an optional bottom sheet style, which
 * is resolved by handing the referenced style id to stylu's BottomSheetDialogStyle adapter.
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
import rogers.platform.feature.billing.ui.dialog.SelectPtpPaymentMethodDialogStyle;
import rogers.platform.view.dialog.BottomSheetDialogStyle;

public final class SelectPtpPaymentMethodDialogStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the Stylu it is given.
     */
    static final Factory<SelectPtpPaymentMethodDialogStyleAdapter> FACTORY = new Factory<SelectPtpPaymentMethodDialogStyleAdapter>() {
        @Override
        public SelectPtpPaymentMethodDialogStyleAdapter buildAdapter(Stylu stylu) {
            return new SelectPtpPaymentMethodDialogStyleAdapter(stylu);
        }
    };


    public SelectPtpPaymentMethodDialogStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Shares fromTypedArray with fromStyle, so both sources give the same kind of result.
     */
    @Override
    public SelectPtpPaymentMethodDialogStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SelectPtpPaymentMethodDialog);
        return fromTypedArray(typedArray);
    }

    @Override
    public SelectPtpPaymentMethodDialogStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SelectPtpPaymentMethodDialog);
        return fromTypedArray(typedArray);
    }

    private SelectPtpPaymentMethodDialogStyle fromTypedArray(TypedArray typedArray) {
        // This reads the ptpBottomSheetStyle attribute, not the one used by the payment-method
        // dialog. An unset value gives -1, so the style is null.
        int bottomSheetStyleId = typedArray.getResourceId(R.styleable.SelectPtpPaymentMethodDialog_ptpBottomSheetStyle, -1);
        BottomSheetDialogStyle bottomSheetStyle = bottomSheetStyleId > -1
                ? (BottomSheetDialogStyle) stylu.adapter(BottomSheetDialogStyle.class).fromStyle(bottomSheetStyleId)
                : null;

        // The array is recycled after the nested lookup, which reads the referenced style through
        // its own TypedArray.
        typedArray.recycle();
        // The result may hold a null bottom sheet style, so whoever uses it has to allow for that
        // case.
        return new SelectPtpPaymentMethodDialogStyle(bottomSheetStyle);
    }

    /**
     * Loads a font through the application context and may return null.
     */
    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
