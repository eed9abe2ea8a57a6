/*
 * Builds a FinancingDetailsFragmentStyle from a style resource or an AttributeSet, using the
 * FinancingDetailsFragmentStyle styleable. Both entry points go through fromTypedArray. It
 * resolves eighteen nested styles (base fragment, data rows, text, header, ten page actions, two
 * dividers, need-help) through the adapters Stylu returns for their classes. It also reads raw ids
 * for icons and a font style plus one integer dimension, then recycles the array and passes
 * twenty-five values positionally to the style's constructor. Each nested style whose attribute is
 * absent is null in the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsFragmentStyle;
import rogers.platform.view.adapter.common.CustomDividerViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PhoneHeaderViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class FinancingDetailsFragmentStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given Stylu each time Stylu asks for one.
     */
    static final Factory<FinancingDetailsFragmentStyleAdapter> FACTORY = new Factory<FinancingDetailsFragmentStyleAdapter>() {
        @NonNull
        @Override
        public FinancingDetailsFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new FinancingDetailsFragmentStyleAdapter(stylu);
        }
    };

    public FinancingDetailsFragmentStyleAdapter(@NonNull Stylu delegate) {
        super(delegate);
    }

    /**
     * Loads the styleable attributes from a style resource, and fromAttributeSet does the same
     * from XML attributes. Everything after that is shared.
     */
    @NonNull
    @Override
    public FinancingDetailsFragmentStyle fromStyle(@StyleRes int id) {
        return fromTypedArray(stylu.getTypedArray(id, R.styleable.FinancingDetailsFragmentStyle));
    }

    @NonNull
    @Override
    public FinancingDetailsFragmentStyle fromAttributeSet(@Nullable AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.FinancingDetailsFragmentStyle));
    }

    @NonNull
    private FinancingDetailsFragmentStyle fromTypedArray(@NonNull TypedArray array) {
        // Each nested style uses the same pattern. getResourceId returns -1 for an unset
        // attribute, -1 > -1 is false, and the field is null. A referenced style is parsed by the
        // adapter for that class, and the cast throws ClassCastException if that adapter returns
        // another type.
        int baseFragmentId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragment = baseFragmentId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentId) : null;

        // This data row style and dataRowViewStyleBottom further down come from different
        // attributes but the same DataRowViewStyle adapter, so each resolves independently.
        int dataRowViewStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingDataRowViewStyle, -1);
        DataRowViewStyle dataRowViewStyle = dataRowViewStyleId > -1 ? (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(dataRowViewStyleId) : null;

        int titleTextViewStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingTitleTextViewStyle, -1);
        TextViewStyle titleTextViewStyle = titleTextViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId) : null;

        int phoneHeaderViewStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingPhoneHeaderViewStyle, -1);
        PhoneHeaderViewStyle phoneHeaderViewStyle = phoneHeaderViewStyleId > -1 ? (PhoneHeaderViewStyle) stylu.adapter(PhoneHeaderViewStyle.class).fromStyle(phoneHeaderViewStyleId) : null;

        // Ten separate attributes resolve through the PageActionViewStyle adapter in this method.
        // Each has its own id and fromStyle call, so leaving one unset nulls only that field.
        int financingPageActionStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingPageActionStyle, -1);
        PageActionViewStyle financingPageActionStyle = financingPageActionStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(financingPageActionStyleId) : null;

        int middlePageActionStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingMiddlePageActionStyle, -1);
        PageActionViewStyle middlePageActionStyle = middlePageActionStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(middlePageActionStyleId) : null;

        int endPageActionStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingEndPageActionStyle, -1);
        PageActionViewStyle endPageActionStyle = endPageActionStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(endPageActionStyleId) : null;

        int infoPageActionStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingInfoPageActionStyle, -1);
        PageActionViewStyle infoPageActionStyle = infoPageActionStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(infoPageActionStyleId) : null;

        int balanceEndPageActionStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingBalanceEndPageActionStyle, -1);
        PageActionViewStyle balanceEndPageActionStyle = balanceEndPageActionStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(balanceEndPageActionStyleId) : null;

        // The plain divider and the black divider use distinct attributes with the same
        // CustomDividerViewStyle adapter.
        int dividerViewStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingDividerViewStyle, -1);
        CustomDividerViewStyle dividerViewStyle = dividerViewStyleId > -1 ? (CustomDividerViewStyle) stylu.adapter(CustomDividerViewStyle.class).fromStyle(dividerViewStyleId) : null;

        // NeedHelpViewStyle is resolved like the others, so an unset attribute yields null here
        // too.
        int needHelpStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingNeedHelpStyle, -1);
        NeedHelpViewStyle needHelpStyle = needHelpStyleId > -1 ? (NeedHelpViewStyle) stylu.adapter(NeedHelpViewStyle.class).fromStyle(needHelpStyleId) : null;

        int viewDetailsButtonStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingViewDetailsButtonStyle, -1);
        PageActionViewStyle viewDetailsButtonStyle = viewDetailsButtonStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(viewDetailsButtonStyleId) : null;

        int detailsPageActionTitleStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingDetailsPageActionViewStyleTitle, -1);
        PageActionViewStyle detailsPageActionTitleStyle = detailsPageActionTitleStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(detailsPageActionTitleStyleId) : null;

        int monthlyPaymentStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingMonthlyFinancingPaymentStyle, -1);
        PageActionViewStyle monthlyPaymentStyle = monthlyPaymentStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(monthlyPaymentStyleId) : null;

        int dividerBlackStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingDividerViewStyleBlack, -1);
        CustomDividerViewStyle dividerBlackStyle = dividerBlackStyleId > -1 ? (CustomDividerViewStyle) stylu.adapter(CustomDividerViewStyle.class).fromStyle(dividerBlackStyleId) : null;

        int detailsPageActionSubTitleStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingDetailsPageActionViewStyleSubTitle, -1);
        PageActionViewStyle detailsPageActionSubTitleStyle = detailsPageActionSubTitleStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(detailsPageActionSubTitleStyleId) : null;

        int dataRowViewStyleBottomId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingDataRowViewStyleBottom, -1);
        DataRowViewStyle dataRowViewStyleBottom = dataRowViewStyleBottomId > -1 ? (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(dataRowViewStyleBottomId) : null;

        int middleInfoPageActionStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingMiddleInfoPageActionStyle, -1);
        PageActionViewStyle middleInfoPageActionStyle = middleInfoPageActionStyleId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(middleInfoPageActionStyleId) : null;

        // Read as an integer dimension through the helper rather than getResourceId. What an
        // absent attribute produces is up to that helper.
        int perMonthFontSize = TypedArrayUtils.getTypeIntDimensionValue(array,R.styleable.FinancingDetailsFragmentStyle_financingPerMonthFontSize);

        // These icon attributes are kept as raw drawable resource ids, -1 when not set. No adapter
        // or drawable lookup happens for them.
        int phoneIconSrcId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingPhoneIconSrc, -1);
        int paymentIconSrcId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingPaymentIconSrc, -1);
        int balanceIconSrcId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingBalanceIconSrc, -1);
        int infoIconSrcId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingInfoIconSrc, -1);

        // Only the resource id of the per-month font style is kept. It is not passed to any nested
        // adapter here.
        int perMonthFontStyleId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingPerMonthFontStyle, -1);
        int detailsRightIconSrcId = array.getResourceId(R.styleable.FinancingDetailsFragmentStyle_financingDetailsRightIconSrc, -1);

        // Recycle only after every attribute above has been read, including those forwarded to
        // nested adapters. The array cannot be used afterwards.
        array.recycle();
        // The arguments do not follow the read order above. The icon ids come right after the
        // phone header style, and perMonthFontStyleId precedes perMonthFontSize. Several
        // neighbours share a type (PageActionViewStyle, int), so a misordered change would still
        // compile and bind the wrong value.
        return new FinancingDetailsFragmentStyle(
                baseFragment,
                dataRowViewStyle,
                titleTextViewStyle, phoneHeaderViewStyle, phoneIconSrcId, paymentIconSrcId,
                balanceIconSrcId, infoIconSrcId, financingPageActionStyle, middlePageActionStyle, endPageActionStyle,
                infoPageActionStyle, balanceEndPageActionStyle, dividerViewStyle, perMonthFontStyleId, perMonthFontSize, needHelpStyle, viewDetailsButtonStyle,
                detailsRightIconSrcId, detailsPageActionTitleStyle,
                monthlyPaymentStyle, dividerBlackStyle, detailsPageActionSubTitleStyle, dataRowViewStyleBottom, middleInfoPageActionStyle);
    }

    /**
     * Loads a font resource with the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException for an unknown id.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
