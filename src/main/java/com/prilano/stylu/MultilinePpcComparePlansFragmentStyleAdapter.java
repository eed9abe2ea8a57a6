/*
 * Turns a styleable attribute block, given either as a view's XML attributes or as a style
 * resource, into one MultilinePpcComparePlansFragmentStyle. Both public entry points get a
 * TypedArray from the shared stylu and pass it to fromTypedArray. That method reads each reference
 * attribute and, when one is set, resolves it through the adapter stylu returns for the nested
 * style class. The nested lookups run while the outer TypedArray is still open, and it is recycled
 * only after the last read. A font size and a few resource ids go through unresolved, and
 * getTypeface loads fonts for the built style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilinePpcComparePlansFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SplitDividerViewStyle;
import rogers.platform.view.adapter.common.SwitchViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Each instance keeps the stylu it was built with. It uses that stylu both to obtain attribute
 * arrays and to look up the adapters for the nested style types.
 */
public final class MultilinePpcComparePlansFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-private hook that builds a new adapter bound to whichever Stylu calls it; nothing is
     * cached here, so each call yields a separate instance.
     */
    static final Factory<MultilinePpcComparePlansFragmentStyleAdapter> FACTORY = new Factory<MultilinePpcComparePlansFragmentStyleAdapter>() {
        @Override
        public MultilinePpcComparePlansFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new MultilinePpcComparePlansFragmentStyleAdapter(stylu);
        }
    };

    public MultilinePpcComparePlansFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads the attributes written on a view in XML, filtered to this fragment style's styleable
     * set, and builds the style from them.
     */
    @Override
    public MultilinePpcComparePlansFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.MultilinePpcComparePlansFragmentStyle));
    }

    /**
     * Same as fromAttributeSet, but the values come from the style resource styleRes; every nested
     * style below is resolved through this method on another adapter.
     */
    @Override
    public MultilinePpcComparePlansFragmentStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.MultilinePpcComparePlansFragmentStyle));
    }

    /**
     * Every reference below follows one pattern. getResourceId returns -1 when the attribute is
     * not set, and the > -1 check then leaves that part of the style null instead of asking an
     * adapter to resolve it. For example, a style that sets only the header attribute yields a
     * header TextViewStyle while every other nested part is null, so users of the result must
     * expect null for each of them.
     */
    private MultilinePpcComparePlansFragmentStyle fromTypedArray(TypedArray a) {
        int baseFragmentStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansBaseFragmentStyle, -1);
        // The nested fromStyle call receives only a resource id and reads its own attributes,
        // while a stays open because more reads on it follow.
        PlatformBaseFragmentStyle platformBaseFragmentStyle = baseFragmentStyle > -1 ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyle) : null;
        int switchPlanButtonStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansSwitchPlanButtonStyle, -1);
        ButtonViewStyle switchPlanButton = switchPlanButtonStyle > -1 ? stylu.adapter(ButtonViewStyle.class).fromStyle(switchPlanButtonStyle) : null;
        int switchStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansSwitchStyle, -1);
        SwitchViewStyle switchView = switchStyle > -1 ? stylu.adapter(SwitchViewStyle.class).fromStyle(switchStyle) : null;
        // header, multilineHeader and multilineSubHeader share the TextViewStyle adapter but come
        // from different attributes, so each can point at its own style or be left unset on its
        // own.
        int headerStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansHeaderStyle, -1);
        TextViewStyle header = headerStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(headerStyle) : null;
        int multilineHeaderStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansMultilineHeaderStyle, -1);
        TextViewStyle multilineHeader = multilineHeaderStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(multilineHeaderStyle) : null;
        int multilineSubHeaderStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansMultilineSubHeaderStyle, -1);
        TextViewStyle multilineSubHeader = multilineSubHeaderStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(multilineSubHeaderStyle) : null;
        // Most rows on this screen share the DataRowViewStyle type: cost, combined cost, discount,
        // data, reduced speed, talk and text, more details and both add-on lists. Each comes from
        // its own attribute.
        int costStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansCostStyle, -1);
        DataRowViewStyle cost = costStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(costStyle) : null;
        int combinedCostStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansCombinedCostStyle, -1);
        DataRowViewStyle combinedCost = combinedCostStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(combinedCostStyle) : null;
        int discountCostItemStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansDiscountCostItemStyle, -1);
        DataRowViewStyle discountCostItem = discountCostItemStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(discountCostItemStyle) : null;
        int multilineExpandableItemViewStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansMultilineExpandableItemViewStyle, -1);
        ExpandableItemParentRowViewStyle multilineExpandableItemView = multilineExpandableItemViewStyle > -1 ? stylu.adapter(ExpandableItemParentRowViewStyle.class).fromStyle(multilineExpandableItemViewStyle) : null;
        int dataStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansDataStyle, -1);
        DataRowViewStyle data = dataStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(dataStyle) : null;
        int reducedSpeedStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansReducedSpeedStyle, -1);
        DataRowViewStyle reducedSpeed = reducedSpeedStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(reducedSpeedStyle) : null;
        int combinedDataStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansCombinedDataStyle, -1);
        DataRowViewStyle combinedData = combinedDataStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(combinedDataStyle) : null;
        int talkAndTextStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansTalkAndTextStyle, -1);
        DataRowViewStyle talkAndText = talkAndTextStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(talkAndTextStyle) : null;
        int moreDetailsStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansMoreDetailsStyle, -1);
        DataRowViewStyle moreDetails = moreDetailsStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(moreDetailsStyle) : null;
        int addOnsAndDiscountsCarriedOverStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansAddOnsAndDiscountsCarriedOverStyle, -1);
        DataRowViewStyle addOnsAndDiscountsCarriedOver = addOnsAndDiscountsCarriedOverStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(addOnsAndDiscountsCarriedOverStyle) : null;
        int addOnsAndDiscountsNotCarriedOverStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle, -1);
        DataRowViewStyle addOnsAndDiscountsNotCarriedOver = addOnsAndDiscountsNotCarriedOverStyle > -1 ? stylu.adapter(DataRowViewStyle.class).fromStyle(addOnsAndDiscountsNotCarriedOverStyle) : null;
        // rowDivider and combinedDataDivider use DividerViewStyle while divider uses
        // SplitDividerViewStyle. Each adapter reads its own styleable set, so the class passed to
        // stylu.adapter must match the field's type.
        int rowDividerStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansRowDividerStyle, -1);
        DividerViewStyle rowDivider = rowDividerStyle > -1 ? stylu.adapter(DividerViewStyle.class).fromStyle(rowDividerStyle) : null;
        int dividerStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansDividerStyle, -1);
        SplitDividerViewStyle divider = dividerStyle > -1 ? stylu.adapter(SplitDividerViewStyle.class).fromStyle(dividerStyle) : null;
        int combinedDataDividerStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansCombinedDataDividerStyle, -1);
        DividerViewStyle combinedDataDivider = combinedDataDividerStyle > -1 ? stylu.adapter(DividerViewStyle.class).fromStyle(combinedDataDividerStyle) : null;
        int footerStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansFooterStyle, -1);
        TextViewStyle footer = footerStyle > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(footerStyle) : null;
        int multilineBannerImageStyleId = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineBannerImageViewStyle, -1);
        ImageViewStyle multilineBannerImageView = multilineBannerImageStyleId > -1 ? stylu.adapter(ImageViewStyle.class).fromStyle(multilineBannerImageStyleId) : null;
        int newDiscountStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansNewDiscountStyle, -1);
        PageActionViewStyle newDiscount = newDiscountStyle > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(newDiscountStyle) : null;
        // Unlike its neighbours, this is a dimension read as an int through TypedArrayUtils rather
        // than a resource id, so no -1 default is given here; TypedArrayUtils decides what comes
        // back when the attribute is missing.
        int costItemSecondaryFontSize = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansCostItemSecondaryFontSize);
        // This and the next two values stay raw resource ids and are not resolved into style
        // objects, so an unset attribute reaches the built style as -1 unchanged.
        int costItemSecondaryFontStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansCostItemSecondaryFontStyle, -1);
        int dataItemSecondaryFontStyle = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansDataItemSecondaryFontStyle, -1);
        // The attribute is named NewDiscountIcon, but its value is stored as
        // discountCarryoversIcon and passed as the last constructor argument.
        int discountCarryoversIcon = a.getResourceId(R.styleable.MultilinePpcComparePlansFragmentStyle_multilineComparePlansNewDiscountIcon, -1);
        // Recycling hands a back to the system pool, so every read of a must come before this
        // line; the constructor below uses only locals already copied out.
        a.recycle();
        // Arguments are positional and several of them are plain ints. costItemSecondaryFontStyle
        // comes before costItemSecondaryFontSize here although they are read in the other order,
        // and swapping them would still compile.
        return new MultilinePpcComparePlansFragmentStyle(
                platformBaseFragmentStyle,
                switchPlanButton,
                switchView,
                header,
                multilineHeader,
                multilineSubHeader,
                cost,
                combinedCost,
                costItemSecondaryFontStyle,
                costItemSecondaryFontSize,
                discountCostItem,
                multilineExpandableItemView,
                data,
                reducedSpeed,
                combinedData,
                dataItemSecondaryFontStyle,
                talkAndText,
                moreDetails,
                addOnsAndDiscountsCarriedOver,
                addOnsAndDiscountsNotCarriedOver,
                rowDivider,
                divider,
                combinedDataDivider,
                footer,
                multilineBannerImageView,
                newDiscount,
                discountCarryoversIcon
        );
    }

    /**
     * Loads a font resource by id with the application context; ResourcesCompat.getFont throws
     * Resources.NotFoundException when resId does not name an existing resource.
     */
    @Override
    public Typeface getTypeface(int resId) {
        return  ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
