/*
 * Turns the attributes of the MultilineOrderSummaryPageFragmentStyle styleable into one
 * MultilineOrderSummaryPageFragmentStyle object. The attributes can come from an XML attribute set
 * or from a style resource. Both public entry points get a TypedArray through the shared stylu
 * member and hand it to one private reader. That reader resolves each nested style reference by
 * asking stylu for the adapter of the matching style class. It keeps a few plain resource ids and
 * one dimension as integers, recycles the array, and passes every value to the style constructor
 * in a fixed positional order. The static factory builds the adapter around a given Stylu, and the
 * adapter also loads fonts by resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.RadioGroupViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.WebLinkOutViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * This is the adapter class for the styleable MultilineOrderSummaryPageFragmentStyle and is used to
 * read all attributes defined in it.
 */
public final class MultilineOrderSummaryPageFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory; each buildAdapter call creates a new adapter bound to the Stylu
     * passed in, with no caching done here.
     */
    static final Factory<MultilineOrderSummaryPageFragmentStyleAdapter> FACTORY = new Factory<MultilineOrderSummaryPageFragmentStyleAdapter>() {
        @Override
        public MultilineOrderSummaryPageFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new MultilineOrderSummaryPageFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Resolves the styleable against an XML attribute set, for example from a layout tag. Any
     * attribute the set does not define ends up as a null style or a -1 id in the result.
     */
    @Override
    public MultilineOrderSummaryPageFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.MultilineOrderSummaryPageFragmentStyle));
    }

    /**
     * Same as fromAttributeSet, but reads the attributes from a style resource id instead of an
     * attribute set. Both paths share fromTypedArray, so they produce identical results for the
     * same attribute values.
     */
    @Override
    public MultilineOrderSummaryPageFragmentStyle fromStyle(@StyleRes final int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.MultilineOrderSummaryPageFragmentStyle));
    }

    public MultilineOrderSummaryPageFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Single pass over a TypedArray that must have been obtained for the
     * MultilineOrderSummaryPageFragmentStyle styleable, since every index read below belongs to
     * it. The method recycles the array itself, so callers must not touch it after this returns.
     */
    @SuppressWarnings("checkstyle:MethodLength")
    private MultilineOrderSummaryPageFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // Every local is final and left unassigned here, so the compiler checks that each one is
        // set exactly once before the constructor call at the end.
        final PlatformBaseFragmentStyle baseFragmentStyle;
        final TextViewStyle titleStyle;
        final TextViewStyle nameCtnTextStyle;
        final ButtonViewStyle continueButtonStyle;
        final MonthlyPlanDetailViewStyle planDetailViewStyle;
        final DataRowViewStyle talkTextStyle;
        final TextViewStyle speedsTextStyle;
        final TextViewStyle featuresTextStyle;
        final TextViewStyle featureSubTitleTextStyle;
        final PageActionViewStyle bulletPointStyle;
        final DividerViewStyle dividerViewStyle;
        final DataRowViewStyle priceDetailsStyle;
        final DividerViewStyle largeDividerViewStyle;
        final DataRowViewStyle planNameAndPriceStyle;
        final DataRowViewStyle durationStyle;
        final DataRowViewStyle discountStyle;
        final RadioGroupViewStyle sendCopyRadioGroupStyle;
        final CheckBoxViewStyle termsCheckBoxStyle;
        final WebLinkOutViewStyle viewDetailsLinkStyle;
        final ImageGridViewStyle imageGridStyle;
        final ExpandableItemParentRowViewStyle expandableItemParentRowStyle;
        final DataRowViewStyle combinedPlanStyle;
        final DataRowViewStyle totalMonthDataPlanStyle;
        final DividerViewStyle orderSummaryDividerStyle;
        final DataRowViewStyle newDiscountStyle;
        final DataRowViewStyle carriedDiscountStyle;
        final DataRowViewStyle deviceFinanceFeeStyle;
        final PageActionViewStyle deviceFinancingErrorStyle;

        // Pattern used for every nested style below: read the referenced style id with -1 as the
        // default, and resolve it only when it is above -1. Example: if the attribute is not set,
        // getResourceId returns -1, the test -1 > -1 fails, and the member is null. If it
        // references a style, the id is passed to the PlatformBaseFragmentStyle adapter's
        // fromStyle.
        final int orderSummaryBaseFragmentStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineBaseFragmentStyle, -1);
        baseFragmentStyle = orderSummaryBaseFragmentStyle > -1
                ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(orderSummaryBaseFragmentStyle)
                : null;

        final int orderSummaryTitleStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineTitleStyle, -1);
        titleStyle = orderSummaryTitleStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(orderSummaryTitleStyle) : null;

        final int multilineNameCtnTextStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_multiLineNameCtnTextStyle, -1);
        nameCtnTextStyle = multilineNameCtnTextStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(multilineNameCtnTextStyle) : null;

        final int continueButtonStyleId =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineContinueButtonStyle, -1);
        continueButtonStyle = continueButtonStyleId > -1 ? stylu.adapter(ButtonViewStyle.class).fromStyle(continueButtonStyleId) : null;

        final int orderSummaryPlanDetailViewStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePlanDetailViewStyle, -1);
        planDetailViewStyle = orderSummaryPlanDetailViewStyle > -1
                ? stylu.adapter(MonthlyPlanDetailViewStyle.class).fromStyle(orderSummaryPlanDetailViewStyle)
                : null;

        final int orderSummaryTalkTextStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineTalkTextStyle, -1);
        // Despite its name, the talk entry is resolved through the DataRowViewStyle adapter, not
        // the TextViewStyle adapter. The style it references must therefore carry data-row
        // attributes.
        talkTextStyle = orderSummaryTalkTextStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryTalkTextStyle) : null;

        final int orderSummarySpeedsTextStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineSpeedsTextStyle, -1);
        speedsTextStyle = orderSummarySpeedsTextStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(orderSummarySpeedsTextStyle) : null;

        final int orderSummaryFeaturesTextStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderFeaturesMultiLineTextStyle, -1);
        featuresTextStyle = orderSummaryFeaturesTextStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(orderSummaryFeaturesTextStyle) : null;

        final int orderSummaryFeatureSubTitleTextStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderFeatureMultiLineSubTitleTextStyle, -1);
        featureSubTitleTextStyle = orderSummaryFeatureSubTitleTextStyle > -1
                ? stylu.adapter(TextViewStyle.class).fromStyle(orderSummaryFeatureSubTitleTextStyle)
                : null;

        final int orderSummaryBulletPointStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineBulletPointStyle, -1);
        // The bullet point is resolved as a PageActionViewStyle. The device-financing error
        // further down uses the same adapter, but it reads its own separate attribute.
        bulletPointStyle =
                orderSummaryBulletPointStyle > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(orderSummaryBulletPointStyle) : null;

        final int orderSummaryDividerViewStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineDividerViewStyle, -1);
        // This is the first of three separate DividerViewStyle attributes; the large divider and
        // the order-summary divider further down each read their own index. Setting one of them
        // does not fill in the others.
        dividerViewStyle =
                orderSummaryDividerViewStyle > -1 ? stylu.adapter(DividerViewStyle.class).fromStyle(orderSummaryDividerViewStyle) : null;

        final int orderSummaryPriceDetailsStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePriceDetailsStyle, -1);
        priceDetailsStyle =
                orderSummaryPriceDetailsStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryPriceDetailsStyle) : null;

        final int orderSummaryLargeDividerViewStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineLargeDividerViewStyle, -1);
        largeDividerViewStyle = orderSummaryLargeDividerViewStyle > -1
                ? stylu.adapter(DividerViewStyle.class).fromStyle(orderSummaryLargeDividerViewStyle)
                : null;

        final int orderSummaryPlanNameAndPriceStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePlanNameAndPriceStyle, -1);
        planNameAndPriceStyle =
                orderSummaryPlanNameAndPriceStyle > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryPlanNameAndPriceStyle) : null;

        final int orderSummaryDurationStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineDurationStyle, -1);
        durationStyle = orderSummaryDurationStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryDurationStyle) : null;

        final int orderSummaryDiscountStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineDiscountStyle, -1);
        discountStyle = orderSummaryDiscountStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryDiscountStyle) : null;

        // The radio group, check box and link-out entries below use the same -1 rule as the
        // others. Only their local names drop the orderSummary prefix.
        final int radioGroupStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineSendCopyRadioGroupViewStyle, -1);
        sendCopyRadioGroupStyle = radioGroupStyle > -1 ? stylu.adapter(RadioGroupViewStyle.class).fromStyle(radioGroupStyle) : null;

        final int checkBoxStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineTermsCheckBoxViewStyle, -1);
        termsCheckBoxStyle = checkBoxStyle > -1 ? stylu.adapter(CheckBoxViewStyle.class).fromStyle(checkBoxStyle) : null;

        final int linkOutViewStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineViewDetailsLinkStyle, -1);
        viewDetailsLinkStyle = linkOutViewStyle > -1 ? stylu.adapter(WebLinkOutViewStyle.class).fromStyle(linkOutViewStyle) : null;

        final int imageGridViewStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineImageGridViewStyle, -1);
        imageGridStyle = imageGridViewStyle > -1 ? stylu.adapter(ImageGridViewStyle.class).fromStyle(imageGridViewStyle) : null;

        // The styleable index for this entry has no orderSummary or multiLine prefix in its name,
        // unlike its neighbours. Keep that in mind when adding or renaming attributes in the
        // styleable.
        final int expandableItemParentStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_expandableItemParentRowViewStyle, -1);
        expandableItemParentRowStyle =
                expandableItemParentStyle > -1 ? stylu.adapter(ExpandableItemParentRowViewStyle.class).fromStyle(expandableItemParentStyle) : null;

        final int combinedPlanDataStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryCombinedPlanViewStyle, -1);
        combinedPlanStyle = combinedPlanDataStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(combinedPlanDataStyle) : null;

        final int totalMonthDataStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryTotalMonthDataPlanViewStyle, -1);
        totalMonthDataPlanStyle = totalMonthDataStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(totalMonthDataStyle) : null;

        // Not the same attribute as orderSummaryMultiLineDividerViewStyle read earlier. The
        // resulting object is passed in its own constructor slot, orderSummaryDividerStyle.
        final int dividerStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDividerStyle, -1);
        orderSummaryDividerStyle = dividerStyle > -1 ? stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyle) : null;

        final int orderSummaryNewDiscountStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryNewDiscountStyle, -1);
        newDiscountStyle = orderSummaryNewDiscountStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryNewDiscountStyle) : null;

        final int orderSummaryCarriedDiscountStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryCarriedDiscountStyle, -1);
        carriedDiscountStyle =
                orderSummaryCarriedDiscountStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryCarriedDiscountStyle) : null;

        final int deviceFinanceFeeDataStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDeviceFinanceFeeStyle, -1);
        deviceFinanceFeeStyle = deviceFinanceFeeDataStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(deviceFinanceFeeDataStyle) : null;

        final int deviceFinancingErrorPageActionStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDeviceFinancingErrorStyle, -1);
        // Last nested style read; from here on, values are kept as raw integers instead of
        // resolved style objects.
        deviceFinancingErrorStyle =
                deviceFinancingErrorPageActionStyle > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(deviceFinancingErrorPageActionStyle) :
                        null;

        // The per-month font size comes through the TypedArrayUtils helper as an int and is passed
        // on without being turned into a style.
        final int perMonthTextFontSize = TypedArrayUtils
                .getTypeIntDimensionValue(typedArray, R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePerMonthTextFontSize);
        // Kept as a raw resource id rather than a resolved style, so the consumer must handle the
        // -1 it gets when the attribute is absent.
        final int perMonthTextStyle =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePerMonthTextFontStyle, -1);
        // Also a plain resource id, not a resolved colour value. It is -1 when the attribute is
        // not set.
        final int clickableSpanTextColor =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineClickableSpanTextColor, -1);

        // Icon drawable id, kept as an int with the same -1 default as the other raw ids.
        final int deviceFinanceWarningIconSrc =
                typedArray.getResourceId(R.styleable.MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDeviceFinancingWarningIconSrc,
                        -1);
        // Must come after the last read from the array. A recycled TypedArray must not be used
        // again, so any new attribute read has to be placed above this line.
        typedArray.recycle();

        // The argument order is set by the constructor, not by the order of the reads above. For
        // example, perMonthTextStyle and perMonthTextFontSize come right after
        // planNameAndPriceStyle, and clickableSpanTextColor comes after termsCheckBoxStyle. Many
        // arguments share a type, such as the DataRowViewStyle values or the adjacent ints
        // perMonthTextStyle and perMonthTextFontSize. Swapping two of them still compiles and
        // silently misstyles the page, so check each position against the constructor when
        // editing.
        return new MultilineOrderSummaryPageFragmentStyle(baseFragmentStyle, titleStyle, nameCtnTextStyle, continueButtonStyle,
                planDetailViewStyle, talkTextStyle, speedsTextStyle, featuresTextStyle, featureSubTitleTextStyle, bulletPointStyle,
                dividerViewStyle, priceDetailsStyle, largeDividerViewStyle, planNameAndPriceStyle, perMonthTextStyle, perMonthTextFontSize,
                durationStyle, discountStyle, sendCopyRadioGroupStyle, termsCheckBoxStyle, clickableSpanTextColor, viewDetailsLinkStyle,
                imageGridStyle, expandableItemParentRowStyle, combinedPlanStyle, totalMonthDataPlanStyle, orderSummaryDividerStyle,
                newDiscountStyle, carriedDiscountStyle, deviceFinanceFeeStyle, deviceFinanceWarningIconSrc, deviceFinancingErrorStyle);
    }

    /**
     * Loads a font resource through ResourcesCompat using the application context rather than any
     * activity context. ResourcesCompat.getFont throws Resources.NotFoundException when fontId
     * does not name a font resource.
     */
    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
