/*
 * Assembles a OneInstalmentFragmentStyle from the PtpFragmentStyle styleable, read from either an
 * attribute set or a style resource. fromTypedArray looks up one style resource id per child view.
 * For each id that is present, it resolves the child through the adapter stylu returns for that
 * style type. Building this style therefore also builds a base fragment style, four text styles, a
 * data row, a page action, a text input, a divider and a button style. An unset attribute leaves
 * that child null, while a bullet margin and an icon id are read directly.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PtpTextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class OneInstalmentFragmentStyleAdapter extends StyleAdapter {
    /**
     * Package-private, so only classes in com.prilano.stylu can build this adapter through the
     * factory.
     */
    static final Factory<OneInstalmentFragmentStyleAdapter> FACTORY = new Factory<OneInstalmentFragmentStyleAdapter>() {
        @Override
        public OneInstalmentFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new OneInstalmentFragmentStyleAdapter(stylu);
        }
    };

    public OneInstalmentFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Same parsing as fromStyle; only the source of the TypedArray differs.
     */
    @Override
    public OneInstalmentFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PtpFragmentStyle));
    }

    @Override
    public OneInstalmentFragmentStyle fromStyle(@StyleRes int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.PtpFragmentStyle));
    }

    /**
     * Uses stylu's application context; ResourcesCompat.getFont throws Resources.NotFoundException
     * when fontResId is not a font resource.
     */
    @Override
    public Typeface getTypeface(int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

    private OneInstalmentFragmentStyle fromTypedArray(TypedArray typedArray) {

        // getResourceId returns the -1 default when the attribute is unset or is not a reference.
        // Android resource ids are positive, so > -1 means a style was referenced. Example: a
        // style without ptpBaseFragmentStyle gives -1, the test fails, and baseFragmentStyle is
        // null with no nested lookup.
        final int baseFragmentStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpBaseFragmentStyle, -1);
        // The nested fromStyle call runs while this typedArray is still open and unrecycled.
        final PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId) : null;

        final int titleTextStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpTitleTextViewStyle, -1);
        final TextViewStyle titleTextViewStyle =
                titleTextStyleId > -1 ?
                        (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextStyleId) : null;

        final int subTitleTextStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpSubTitleTextViewStyle, -1);
        final TextViewStyle subTitleTextViewStyle =
                subTitleTextStyleId > -1 ?
                        (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(subTitleTextStyleId) : null;

        final int descriptionTextStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpDescriptionTextViewStyle, -1);
        final TextViewStyle descriptionTextViewStyle =
                descriptionTextStyleId > -1 ?
                        (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(descriptionTextStyleId) : null;

        final int accountNumberTextStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpAccountNumberTextViewStyle, -1);
        final TextViewStyle accountNumberTextStyle =
                accountNumberTextStyleId > -1 ?
                        (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(accountNumberTextStyleId) : null;

        final int accountDataRowStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpAccountDataRowViewStyle, -1);
        final DataRowViewStyle accountDataRowStyle =
                accountDataRowStyleId > -1 ?
                        (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(accountDataRowStyleId) : null;

        // The payment method attribute is resolved as a PageActionViewStyle; its icon comes from a
        // separate attribute read further down as actionIcon.
        final int paymentMethodStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpPaymentMethodViewStyle, -1);
        final PageActionViewStyle pageActionViewStyle =
                paymentMethodStyleId > -1 ?
                        (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(paymentMethodStyleId) : null;

        final int paymentDateInputStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpPaymentDateInputViewStyle, -1);
        final PtpTextInputViewStyle ptpTextInputViewStyle =
                paymentDateInputStyleId > -1 ?
                        (PtpTextInputViewStyle) stylu.adapter(PtpTextInputViewStyle.class).fromStyle(paymentDateInputStyleId) : null;

        final int dividerStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpAccountDividerViewStyle, -1);
        final DividerViewStyle dividerViewStyle =
                dividerStyleId > -1 ?
                        (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleId) : null;

        final int primaryButtonStyleId =  typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpPrimaryButtonStyle, -1);
        final ButtonViewStyle okayButtonStyle =
                primaryButtonStyleId > -1 ?
                        (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyleId) : null;

        // A plain dimension rather than a child style, so it is read directly instead of through
        // another adapter.
        final int successBulletMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PtpFragmentStyle_ptpSuccessBulletMargin);

        // Kept as a raw resource id rather than loaded here. It is -1 when the attribute is unset
        // or is not a reference.
        final int actionIcon = typedArray.getResourceId(R.styleable.PtpFragmentStyle_ptpPaymentMethodActionIcon, -1);

        // Arguments are positional. actionIcon is read after successBulletMargin but is passed
        // right after pageActionViewStyle, so moving a line here shifts which value lands in which
        // constructor slot.
        final OneInstalmentFragmentStyle fragmentStyle = new OneInstalmentFragmentStyle(
                baseFragmentStyle,
                titleTextViewStyle,
                subTitleTextViewStyle,
                descriptionTextViewStyle,
                accountNumberTextStyle,
                accountDataRowStyle,
                pageActionViewStyle,
                actionIcon,
                ptpTextInputViewStyle,
                dividerViewStyle,
                successBulletMargin,
                okayButtonStyle
        );

        // Recycled only after every read and nested lookup above has finished; typedArray must not
        // be touched after this point.
        typedArray.recycle();
        return fragmentStyle;
    }
}
