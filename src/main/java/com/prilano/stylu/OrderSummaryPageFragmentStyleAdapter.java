/*
 * Builds one OrderSummaryPageFragmentStyle from order summary page attributes, given either as an
 * XML AttributeSet or as a style resource. Both entry points get a TypedArray for the same
 * styleable and pass it to fromTypedArray. That method reads each attribute as a resource ID and
 * resolves the nested style references through the adapter Stylu returns for each style class. It
 * then recycles the array and passes every value positionally to the style's constructor. An
 * attribute missing from the style becomes a null nested style, or -1 where a raw ID is kept.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.RadioGroupViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.WebLinkOutViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Styl'd adapter for the {@link OrderSummaryPageFragmentStyle} style'd attributes.
 */
@SuppressWarnings("PMD.ExcessiveImports")
public final class OrderSummaryPageFragmentStyleAdapter extends StyleAdapter {
    /**
     * Builds an adapter bound to the given Stylu. The class declares no instance fields, so each
     * adapter depends only on the Stylu passed in.
     */
    static final Factory<OrderSummaryPageFragmentStyleAdapter> FACTORY = new Factory<OrderSummaryPageFragmentStyleAdapter>() {
        @NonNull
        @Override
        public OrderSummaryPageFragmentStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new OrderSummaryPageFragmentStyleAdapter(stylu);
        }
    };

    /**
     * The array from the attribute set is recycled inside fromTypedArray, so nothing may read it
     * after this call returns.
     */
    @NonNull
    @Override
    public OrderSummaryPageFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.OrderSummaryPageFragmentStyle));
    }

    /**
     * Parses the style in the same way as fromAttributeSet, but reads the attributes from a style
     * resource instead of inline XML attributes.
     */
    @NonNull
    @Override
    public OrderSummaryPageFragmentStyle fromStyle(@StyleRes final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.OrderSummaryPageFragmentStyle));
    }

    /**
     * Stylu is kept by the superclass and is used below for every nested adapter lookup.
     */
    public OrderSummaryPageFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    /**
     * Every nested attribute follows the same pattern. getResourceId with default -1 returns -1
     * when the attribute is absent. Only an ID above -1 is handed to the adapter for the matching
     * style class; otherwise the value stays null. For example, a style that sets only
     * orderSummaryTitleStyle yields a TextViewStyle for the title and null for every other nested
     * style, so consumers of the result must handle null. All reads must happen before the recycle
     * call further down.
     */
    @NonNull
    private OrderSummaryPageFragmentStyle fromTypedArray(@NonNull final TypedArray typedArray) {
        // The base fragment style is resolved with the PlatformBaseFragmentStyle adapter and
        // becomes the first constructor argument.
        final int baseFragmentStyleId = typedArray.getResourceId(
                R.styleable.OrderSummaryPageFragmentStyle_orderSummaryBaseFragmentStyle, -1);
        final PlatformBaseFragmentStyle orderSummaryBaseFragmentStyle =
                baseFragmentStyleId > -1 ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId)
                        : null;

        final int orderSummaryTitleStyleId = typedArray.getResourceId(
                R.styleable.OrderSummaryPageFragmentStyle_orderSummaryTitleStyle, -1);
        final TextViewStyle orderSummaryTitleStyle =
                orderSummaryTitleStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(orderSummaryTitleStyleId)
                        : null;

        // The nameCtnTextStyle attribute is stored in orderSummaryNumberTextIdStyle, which becomes
        // the third constructor argument.
        final int orderSummaryNumberTextIdStyleId = typedArray.getResourceId(
                R.styleable.OrderSummaryPageFragmentStyle_nameCtnTextStyle, -1);
        final TextViewStyle orderSummaryNumberTextIdStyle =
                orderSummaryNumberTextIdStyleId > -1 ?
                        stylu.adapter(TextViewStyle.class).fromStyle(orderSummaryNumberTextIdStyleId) : null;

        final int orderSummaryButtonStyleId = typedArray.getResourceId(
                R.styleable.OrderSummaryPageFragmentStyle_orderSummaryContinueButtonStyle, -1);
        final ButtonViewStyle orderSummaryButtonStyle =
                orderSummaryButtonStyleId > -1 ?
                        stylu.adapter(ButtonViewStyle.class).fromStyle(orderSummaryButtonStyleId) : null;


        // The plan detail section uses the MonthlyPlanDetailViewStyle adapter rather than one of
        // the common view styles.
        final int orderSummaryViewStyleId = typedArray.getResourceId(
                R.styleable.OrderSummaryPageFragmentStyle_orderSummaryPlanDetailViewStyle, -1);
        final MonthlyPlanDetailViewStyle orderSummaryViewStyle =
                orderSummaryViewStyleId > -1 ? stylu.adapter(MonthlyPlanDetailViewStyle.class)
                        .fromStyle(orderSummaryViewStyleId) : null;

        // The talk text is read as a DataRowViewStyle, while the speeds and features text just
        // below are TextViewStyle. Each adapter class must match the type that the constructor
        // expects at that position.
        final int talkTextStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryTalkTextStyle, -1);
        final DataRowViewStyle orderSummaryTalkTextDataRowViewStyle =
                talkTextStyleId > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(talkTextStyleId) : null;

        final int speedsTextStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummarySpeedsTextStyle, -1);
        final TextViewStyle orderSummarySpeedsTextViewStyle =
                speedsTextStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(speedsTextStyleId) : null;

        final int featuresTextStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderFeaturesTextStyle, -1);
        final TextViewStyle orderFeaturesTextViewStyle =
                featuresTextStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(featuresTextStyleId) : null;

        final int featureSubTitleTextStyleId = typedArray.getResourceId(
                R.styleable.OrderSummaryPageFragmentStyle_orderFeatureSubTitleTextStyle, -1);
        final TextViewStyle orderFeatureSubTitleTextViewStyle =
                featureSubTitleTextStyleId > -1 ?
                        stylu.adapter(TextViewStyle.class).fromStyle(featureSubTitleTextStyleId) : null;

        // The bullet points are resolved as a PageActionViewStyle, the same class later used for
        // the device financing error.
        final int orderSummaryBulletPointStyleId = typedArray.getResourceId(
                R.styleable.OrderSummaryPageFragmentStyle_orderSummaryBulletPointStyle, -1);
        final PageActionViewStyle orderSummaryBulletPointStyle =
                orderSummaryBulletPointStyleId > -1 ?
                        stylu.adapter(PageActionViewStyle.class).fromStyle(orderSummaryBulletPointStyleId) : null;

        // The regular divider and the large divider further down come from separate attributes, so
        // either can be null while the other is set.
        final int orderSummaryDividerViewStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryDividerViewStyle, -1);
        final DividerViewStyle orderSummaryDividerViewStyle =
                orderSummaryDividerViewStyleId > -1 ?
                        stylu.adapter(DividerViewStyle.class).fromStyle(orderSummaryDividerViewStyleId) : null;

        // Price details, plan name and price, and the fee rows below all share DataRowViewStyle.
        // Because they share a type, two of them swapped in the constructor call would still
        // compile.
        final int orderSummaryPriceDetailsStylId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryPriceDetailsStyle, -1);
        final DataRowViewStyle orderSummaryPriceDetails =
                orderSummaryPriceDetailsStylId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryPriceDetailsStylId) : null;

        final int orderSummaryLargeDividerViewStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryLargeDividerViewStyle,
                        -1);
        final DividerViewStyle orderSummaryLargeDividerViewStyle =
                orderSummaryLargeDividerViewStyleId > -1 ?
                        stylu.adapter(DividerViewStyle.class).fromStyle(orderSummaryLargeDividerViewStyleId) : null;

        final int orderSummaryPlanNameAndPriceStylId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryPlanNameAndPriceStyle,
                        -1);
        final DataRowViewStyle orderSummaryPlanNameAndPrice =
                orderSummaryPlanNameAndPriceStylId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryPlanNameAndPriceStylId) : null;

        // The fee detail title is a TextViewStyle. The waived, change fee and amount rows that
        // follow are DataRowViewStyle.
        final int orderSummaryFeeDetailTitleStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryFeeDetailTitle, -1);
        final TextViewStyle orderSummaryFeeDetailTitleStyle =
                orderSummaryFeeDetailTitleStyleId > -1 ?
                        stylu.adapter(TextViewStyle.class).fromStyle(orderSummaryFeeDetailTitleStyleId) : null;

        final int orderSummaryChangeFeeDetailWaivedStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryChangeFeeDetailWaived,
                        -1);
        final DataRowViewStyle orderSummaryChangeDetailWaived =
                orderSummaryChangeFeeDetailWaivedStyleId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryChangeFeeDetailWaivedStyleId) :
                        null;

        final int orderSummaryChangeFeeDetailStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryChangeFeeDetail, -1);
        final DataRowViewStyle orderSummarychangeFeeDetailStyle =
                orderSummaryChangeFeeDetailStyleId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryChangeFeeDetailStyleId) : null;

        final int orderSummaryFeeDetailAmountStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryFeeDetailAmount, -1);
        final DataRowViewStyle orderSummaryFeeDetailAmountStyle =
                orderSummaryFeeDetailAmountStyleId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryFeeDetailAmountStyleId) : null;

        // The font size is read through TypedArrayUtils as an integer dimension, not as a resource
        // ID. It has no -1 check, and whatever the helper returns is passed on as is.
        final int orderSummaryPerMonthTextFontSize = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.OrderSummaryPageFragmentStyle_orderSummaryPerMonthTextFontSize);

        // The font style is kept as a raw resource ID, -1 when absent, and is not turned into a
        // Typeface here. getTypeface is the method that maps a font resource ID to a Typeface.
        final int orderSummaryPerMonthTextFontStyle =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryPerMonthTextFontStyle,
                        -1);

        final int orderSummaryDurationStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryDurationStyle, -1);
        final DataRowViewStyle orderSummaryDurationStyle =
                orderSummaryDurationStyleId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryDurationStyleId) : null;

        final int orderSummaryDiscountStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryDiscountStyle, -1);
        final DataRowViewStyle orderSummaryDiscountStyle =
                orderSummaryDiscountStyleId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(orderSummaryDiscountStyleId) : null;

        // The send-copy radio group and the terms checkbox each use their own view style class and
        // follow the same -1 to null rule.
        final int orderSummarySendCopyRadioGroupViewStyleId =
                typedArray.getResourceId(
                        R.styleable.OrderSummaryPageFragmentStyle_orderSummarySendCopyRadioGroupViewStyle, -1);
        final RadioGroupViewStyle orderSummarySendCopyRadioGroupViewStyle =
                orderSummarySendCopyRadioGroupViewStyleId > -1 ?
                        stylu.adapter(RadioGroupViewStyle.class).fromStyle(orderSummarySendCopyRadioGroupViewStyleId)
                        : null;

        final int orderSummaryTermsCheckBoxViewStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryTermsCheckBoxViewStyle,
                        -1);
        final CheckBoxViewStyle orderSummaryTermsCheckBoxViewStyle =
                orderSummaryTermsCheckBoxViewStyleId > -1 ?
                        stylu.adapter(CheckBoxViewStyle.class).fromStyle(orderSummaryTermsCheckBoxViewStyleId)
                        : null;

        // The clickable span color is kept as a resource ID, not as a resolved color value. It is
        // -1 when unset.
        final int clickableSpanTextColor =
                typedArray.getResourceId(
                        R.styleable.OrderSummaryPageFragmentStyle_orderSummaryClickableSpanTextColor, -1);

        // The view details link is resolved as a WebLinkOutViewStyle.
        final int orderSummaryViewDetailsLinkStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryViewDetailsLinkStyle,
                        -1);
        final WebLinkOutViewStyle orderSummaryViewDetailsLinkStyle =
                orderSummaryViewDetailsLinkStyleId > -1 ?
                        stylu.adapter(WebLinkOutViewStyle.class).fromStyle(orderSummaryViewDetailsLinkStyleId) : null;

        // The image grid style is resolved with the ImageGridViewStyle adapter.
        final int orderSummaryImageGridViewStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryImageGridViewStyle, -1);
        final ImageGridViewStyle orderSummaryImageGridViewStyle =
                orderSummaryImageGridViewStyleId > -1 ?
                        stylu.adapter(ImageGridViewStyle.class).fromStyle(orderSummaryImageGridViewStyleId) : null;

        // New and carried discounts come from their own attributes, separate from
        // orderSummaryDiscountStyle. All three are DataRowViewStyle and each may be null
        // independently.
        final int newDiscountStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryNewDiscountStyle, -1);
        final DataRowViewStyle newDiscountDataRowViewStyle =
                newDiscountStyleId > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(newDiscountStyleId) : null;

        final int carriedDiscountStyleId =
                typedArray.getResourceId(R.styleable.OrderSummaryPageFragmentStyle_orderSummaryCarriedDiscountStyle,
                        -1);
        final DataRowViewStyle carriedDiscountDataRowViewStyle =
                carriedDiscountStyleId > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(carriedDiscountStyleId)
                        : null;

        // The device finance fee row is a further DataRowViewStyle with its own attribute.
        final int deviceFinanceFeeStyleId =
                typedArray.getResourceId(
                        R.styleable.OrderSummaryPageFragmentStyle_orderSummaryDeviceFinanceFeeStyle, -1);
        final DataRowViewStyle deviceFinanceFeeDataRowViewStyle =
                deviceFinanceFeeStyleId > -1 ?
                        stylu.adapter(DataRowViewStyle.class).fromStyle(deviceFinanceFeeStyleId)
                        : null;

        // The warning icon is a raw drawable resource ID, -1 when the attribute is missing. No
        // adapter is involved.
        final int deviceFinancingWarningIconSrc =
                typedArray.getResourceId(
                        R.styleable.OrderSummaryPageFragmentStyle_orderSummaryDeviceFinancingWarningIconSrc, -1);

        // The device financing error shares the PageActionViewStyle class with the bullet points
        // but reads its own attribute.
        final int orderSummaryDeviceFinancingErrorStyleId =
                typedArray.getResourceId(
                        R.styleable.OrderSummaryPageFragmentStyle_orderSummaryDeviceFinancingErrorStyle, -1);
        final PageActionViewStyle orderSummaryDeviceFinancingErrorStyle =
                orderSummaryDeviceFinancingErrorStyleId > -1 ?
                        stylu.adapter(PageActionViewStyle.class).fromStyle(orderSummaryDeviceFinancingErrorStyleId)
                        : null;

        // The array is recycled after the last read and before the result is built. A read added
        // below this line would use a recycled array. The nested fromStyle calls above received
        // only IDs, so they do not use this array.
        typedArray.recycle();

        // The arguments are positional and must follow the constructor order of
        // OrderSummaryPageFragmentStyle exactly. The per-month font style comes before the font
        // size here, the reverse of the order in which they are read.
        return new OrderSummaryPageFragmentStyle(orderSummaryBaseFragmentStyle, orderSummaryTitleStyle,
                orderSummaryNumberTextIdStyle, orderSummaryButtonStyle, orderSummaryViewStyle,
                orderSummaryTalkTextDataRowViewStyle, orderSummarySpeedsTextViewStyle, orderFeaturesTextViewStyle,
                orderFeatureSubTitleTextViewStyle, orderSummaryBulletPointStyle, orderSummaryDividerViewStyle,
                orderSummaryPriceDetails, orderSummaryLargeDividerViewStyle, orderSummaryPlanNameAndPrice,
                orderSummaryFeeDetailTitleStyle, orderSummaryChangeDetailWaived,
                orderSummarychangeFeeDetailStyle, orderSummaryFeeDetailAmountStyle,
                orderSummaryPerMonthTextFontStyle, orderSummaryPerMonthTextFontSize, orderSummaryDurationStyle,
                orderSummaryDiscountStyle, orderSummarySendCopyRadioGroupViewStyle,
                orderSummaryTermsCheckBoxViewStyle, clickableSpanTextColor, orderSummaryViewDetailsLinkStyle,
                orderSummaryImageGridViewStyle, newDiscountDataRowViewStyle, carriedDiscountDataRowViewStyle,
                deviceFinanceFeeDataRowViewStyle, deviceFinancingWarningIconSrc,
                orderSummaryDeviceFinancingErrorStyle);
    }

    /**
     * Loads the font for the given font resource ID through ResourcesCompat with the application
     * context, so no activity theme is involved.
     */
    @NonNull
    @Override
    public Typeface getTypeface(@FontRes final int typeface) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typeface);
    }
}
