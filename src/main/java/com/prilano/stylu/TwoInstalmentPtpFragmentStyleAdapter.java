/*
 * Builds a TwoInstalmentPtpFragmentStyle from the InstallmentPtpFragmentStyle styleable in the
 * billing resources. The styleable name differs from the class name. The attributes can come from
 * a layout or from a style resource. Both entry points obtain a TypedArray from stylu and pass it
 * to fromTypedArray. That method resolves ten nested styles through the adapters stylu returns for
 * each class. It also reads a margin through TypedArrayUtils and a raw icon id, then recycles the
 * array and calls the constructor. Missing style attributes give null, a missing margin gives 0,
 * and a missing icon gives -1.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PaymentAmountViewStyle;
import rogers.platform.view.adapter.common.PtpTextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class TwoInstalmentPtpFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory. buildAdapter returns a new adapter per call, bound to the Stylu
     * argument.
     */
    static final Factory<TwoInstalmentPtpFragmentStyleAdapter> FACTORY =
            new Factory<TwoInstalmentPtpFragmentStyleAdapter>() {
                @Override
                public TwoInstalmentPtpFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TwoInstalmentPtpFragmentStyleAdapter(stylu);
                }
            };

    public TwoInstalmentPtpFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    /**
     * Obtains the InstallmentPtpFragmentStyle attributes applied in a layout. fromTypedArray
     * builds the result and recycles the array.
     */
    @Override
    public TwoInstalmentPtpFragmentStyle fromAttributeSet(@NonNull final AttributeSet attributeSet) {
        final TypedArray arr = stylu.getTypedArray(attributeSet,
                R.styleable.InstallmentPtpFragmentStyle);
        return fromTypedArray(arr);
    }

    /**
     * Uses the same styleable and the same builder as fromAttributeSet, but the values come from a
     * style resource id.
     */
    @Override
    public TwoInstalmentPtpFragmentStyle fromStyle(@StyleRes final int style) {
        final TypedArray arr = stylu.getTypedArray(style, R.styleable.InstallmentPtpFragmentStyle);
        return fromTypedArray(arr);
    }

    private TwoInstalmentPtpFragmentStyle fromTypedArray(final TypedArray arr) {
        // Nested styles start as null, so an attribute the style leaves out reaches the
        // constructor as null. The two ints are assigned further down.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        TextViewStyle titleTextViewStyle = null;
        TextViewStyle subtitleTextViewStyle = null;
        PageActionViewStyle paymentMethodViewStyle = null;
        PtpTextInputViewStyle paymentDateInputViewStyle = null;
        DividerViewStyle accountDividerViewStyle = null;
        DividerViewStyle accountThinDividerViewStyle = null;
        ButtonViewStyle primaryButtonStyle = null;
        PaymentAmountViewStyle paymentAmountViewStyle = null;
        int paymentMethodActionIcon;
        DataRowViewStyle accountDataRowViewStyle = null;
        int successBulletMargin;

        // Reference attributes are read with -1 as the default. Only values above -1 are resolved
        // by the adapter for that class, and the result is cast to that class. If the adapter
        // returned another type, the cast would fail at runtime.
        int installmentPtpBaseFragmentStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpBaseFragmentStyle, -1);
        if (installmentPtpBaseFragmentStyleId > -1) {
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(installmentPtpBaseFragmentStyleId);
        }

        // The title and subtitle have their own attributes but share the TextViewStyle adapter, so
        // each can use a different text style.
        int installmentPtpTitleTextViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpTitleTextViewStyle, -1);
        if (installmentPtpTitleTextViewStyleId > -1) {
            titleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(installmentPtpTitleTextViewStyleId);
        }

        int installmentPtpSubTitleTextViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpSubTitleTextViewStyle, -1);
        if (installmentPtpSubTitleTextViewStyleId > -1) {
            subtitleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(installmentPtpSubTitleTextViewStyleId);
        }

        int installmentPtpPaymentMethodViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpPaymentMethodViewStyle, -1);
        if (installmentPtpPaymentMethodViewStyleId > -1) {
            paymentMethodViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(installmentPtpPaymentMethodViewStyleId);
        }

        // The payment date input uses PtpTextInputViewStyle, not a plain TextViewStyle. Its
        // attribute must therefore point at a style meant for that adapter.
        int installmentPtpPaymentDateInputViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpPaymentDateInputViewStyle, -1);
        if (installmentPtpPaymentDateInputViewStyleId > -1) {
            paymentDateInputViewStyle = (PtpTextInputViewStyle) stylu.adapter(PtpTextInputViewStyle.class).fromStyle(installmentPtpPaymentDateInputViewStyleId);
        }

        // The regular and thin account dividers both go through the DividerViewStyle adapter. Only
        // the attribute read decides which variable receives which style.
        int installmentPtpAccountDividerViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpAccountDividerViewStyle, -1);
        if (installmentPtpAccountDividerViewStyleId > -1) {
            accountDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(installmentPtpAccountDividerViewStyleId);
        }

        int installmentPtpAccountThinDividerViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpAccountThinDividerViewStyle, -1);
        if (installmentPtpAccountThinDividerViewStyleId > -1) {
            accountThinDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(installmentPtpAccountThinDividerViewStyleId);
        }

        int installmentPtpPrimaryButtonStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpPrimaryButtonStyle, -1);
        if (installmentPtpPrimaryButtonStyleId > -1) {
            primaryButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(installmentPtpPrimaryButtonStyleId);
        }

        int installmentPtpAmountViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpAmountViewStyle, -1);
        if (installmentPtpAmountViewStyleId > -1) {
            paymentAmountViewStyle = (PaymentAmountViewStyle) stylu.adapter(PaymentAmountViewStyle.class).fromStyle(installmentPtpAmountViewStyleId);
        }

        int installmentPtpAccountDataRowViewStyleId = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpAccountDataRowViewStyle, -1);
        if (installmentPtpAccountDataRowViewStyleId > -1) {
            accountDataRowViewStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(installmentPtpAccountDataRowViewStyleId);
        }

        // TypedArrayUtils returns 0 when the attribute is absent or has a type other than integer
        // or dimension. A plain integer is used as written, so 12 stays 12. A dimension is
        // converted to pixels, so 8dp on a density-2 screen gives 16.
        successBulletMargin = TypedArrayUtils.getTypeIntDimensionValue(arr, R.styleable.InstallmentPtpFragmentStyle_installmentPtpSuccessBulletMargin);

        // The payment method action icon is kept as an unresolved drawable id. It is -1 when not
        // set.
        paymentMethodActionIcon = arr.getResourceId(R.styleable.InstallmentPtpFragmentStyle_installmentPtpPaymentMethodActionIcon, -1);
        // Recycling must come after the final read, because a recycled array can no longer be
        // read. Any new attribute should be read above this line.
        arr.recycle();

        // Arguments are positional and must follow the constructor's parameter order. The paired
        // TextViewStyle and DividerViewStyle values, and the two ints, would compile even if
        // swapped.
        return new TwoInstalmentPtpFragmentStyle(baseFragmentStyle, titleTextViewStyle, subtitleTextViewStyle, paymentMethodViewStyle,
                paymentDateInputViewStyle, accountDividerViewStyle, accountThinDividerViewStyle, primaryButtonStyle,
                paymentAmountViewStyle, paymentMethodActionIcon, accountDataRowViewStyle, successBulletMargin);
    }

    /**
     * Looks up the font resource through ResourcesCompat, using the application context held by
     * stylu.
     */
    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
