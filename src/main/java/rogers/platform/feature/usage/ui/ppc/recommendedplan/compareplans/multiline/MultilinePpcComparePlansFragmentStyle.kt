/*
 * Holds 27 read-only style values for the multiline compare-plans screen and gives them value
 * semantics. equals compares every property in constructor order. hashCode folds the same
 * properties, in the same order, into one Int. toString prints each of them as name=value. Nothing
 * here reads or changes the values after construction, so any code that builds this object or
 * caches it by equality depends only on these three methods staying in step with the constructor
 * list.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SplitDividerViewStyle
import rogers.platform.view.adapter.common.SwitchViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Every property is a val of a non-null type, so each reference is fixed at construction and
 * equals and hashCode never meet a null. A new constructor parameter must also be added to equals,
 * hashCode and toString; if it is left out, two instances that differ only in that value would
 * compare equal.
 */
class MultilinePpcComparePlansFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val multilineComparePlansSwitchPlanButtonStyle: ButtonViewStyle,
    val multilineComparePlansSwitchStyle: SwitchViewStyle,
    val multilineComparePlansHeaderStyle: TextViewStyle,
    val multilineComparePlansMultilineHeaderStyle: TextViewStyle,
    val multilineComparePlansMultilineSubHeaderStyle: TextViewStyle,
    val multilineComparePlansCostStyle: DataRowViewStyle,
    val multilineComparePlansCombinedCostStyle: DataRowViewStyle,
    val multilineComparePlansCostItemSecondaryFontStyle: Int,
    val multilineComparePlansCostItemSecondaryFontSize: Int,
    val multilineComparePlansDiscountCostItemStyle: DataRowViewStyle,
    val multilineComparePlansMultilineExpandableItemViewStyle: ExpandableItemParentRowViewStyle,
    val multilineComparePlansDataStyle: DataRowViewStyle,
    val multilineComparePlansReducedSpeedStyle: DataRowViewStyle,
    val multilineComparePlansCombinedDataStyle: DataRowViewStyle,
    val multilineComparePlansDataItemSecondaryFontStyle: Int,
    val multilineComparePlansTalkAndTextStyle: DataRowViewStyle,
    val multilineComparePlansMoreDetailsStyle: DataRowViewStyle,
    val multilineComparePlansAddOnsAndDiscountsCarriedOverStyle: DataRowViewStyle,
    val multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle: DataRowViewStyle,
    val multilineComparePlansRowDividerStyle: DividerViewStyle,
    val multilineComparePlansTopDividerStyle: SplitDividerViewStyle,
    val multilineComparePlansCombinedDataDividerStyle: DividerViewStyle,
    val multilineComparePlansFooterStyle: TextViewStyle,
    val multilineBannerImageViewStyle: ImageViewStyle,
    val multilineComparePlansNewDiscountStyle: PageActionViewStyle,
    val multilineComparePlansNewDiscountIcon: Int
) {

    // Returns true only when all 27 properties match, and stops at the first mismatch. For the
    // style-typed properties, the result relies on each type's own equals, which is not defined in
    // this file.
    override fun equals(other: Any?): Boolean {
        // A same-reference check returns true at once and skips all 27 comparisons.
        if (this === other) return true
        // The class is final, as Kotlin classes are by default, so this check accepts only
        // instances of this exact class. It also rejects null, and it smart-casts other so the
        // comparisons below can read its properties.
        if (other !is MultilinePpcComparePlansFragmentStyle) return false
        // Non-null != calls the property's equals, so two distinct style instances with equal
        // content count as a match.
        if (baseFragmentStyle != other.baseFragmentStyle) return false
        if (multilineComparePlansSwitchPlanButtonStyle != other.multilineComparePlansSwitchPlanButtonStyle) return false
        if (multilineComparePlansSwitchStyle != other.multilineComparePlansSwitchStyle) return false
        if (multilineComparePlansHeaderStyle != other.multilineComparePlansHeaderStyle) return false
        if (multilineComparePlansMultilineHeaderStyle != other.multilineComparePlansMultilineHeaderStyle) return false
        if (multilineComparePlansMultilineSubHeaderStyle != other.multilineComparePlansMultilineSubHeaderStyle) return false
        if (multilineComparePlansCostStyle != other.multilineComparePlansCostStyle) return false
        if (multilineComparePlansCombinedCostStyle != other.multilineComparePlansCombinedCostStyle) return false
        // This property and the font size, data font style and discount icon below are plain Ints,
        // so they are compared by value.
        if (multilineComparePlansCostItemSecondaryFontStyle != other.multilineComparePlansCostItemSecondaryFontStyle) return false
        if (multilineComparePlansCostItemSecondaryFontSize != other.multilineComparePlansCostItemSecondaryFontSize) return false
        if (multilineComparePlansDiscountCostItemStyle != other.multilineComparePlansDiscountCostItemStyle) return false
        if (multilineComparePlansMultilineExpandableItemViewStyle != other.multilineComparePlansMultilineExpandableItemViewStyle) return false
        if (multilineComparePlansDataStyle != other.multilineComparePlansDataStyle) return false
        if (multilineComparePlansReducedSpeedStyle != other.multilineComparePlansReducedSpeedStyle) return false
        if (multilineComparePlansCombinedDataStyle != other.multilineComparePlansCombinedDataStyle) return false
        if (multilineComparePlansDataItemSecondaryFontStyle != other.multilineComparePlansDataItemSecondaryFontStyle) return false
        if (multilineComparePlansTalkAndTextStyle != other.multilineComparePlansTalkAndTextStyle) return false
        if (multilineComparePlansMoreDetailsStyle != other.multilineComparePlansMoreDetailsStyle) return false
        if (multilineComparePlansAddOnsAndDiscountsCarriedOverStyle != other.multilineComparePlansAddOnsAndDiscountsCarriedOverStyle) return false
        if (multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle != other.multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle) return false
        if (multilineComparePlansRowDividerStyle != other.multilineComparePlansRowDividerStyle) return false
        if (multilineComparePlansTopDividerStyle != other.multilineComparePlansTopDividerStyle) return false
        if (multilineComparePlansCombinedDataDividerStyle != other.multilineComparePlansCombinedDataDividerStyle) return false
        if (multilineComparePlansFooterStyle != other.multilineComparePlansFooterStyle) return false
        if (multilineBannerImageViewStyle != other.multilineBannerImageViewStyle) return false
        if (multilineComparePlansNewDiscountStyle != other.multilineComparePlansNewDiscountStyle) return false
        // The last property is returned directly rather than tested with an early false, which
        // closes the all-properties-equal case.
        return multilineComparePlansNewDiscountIcon == other.multilineComparePlansNewDiscountIcon
    }

    /**
     * Returns the hash code.
     *
     * @return the hash code value.
     */
    override fun hashCode(): Int {
        // Multiplies by 31 after each step, so the same values in different fields give different
        // hashes. With three properties whose hashes are 1, 2 and 3, this line gives 31, the next
        // gives (2 + 31) * 31 = 1023, and adding 3 at the end would give 1026.
        var hash = baseFragmentStyle.hashCode() * 31
        // Int arithmetic wraps on overflow without error. Large hashes can go negative, which is
        // still a valid hash code.
        hash = (multilineComparePlansSwitchPlanButtonStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansSwitchStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansHeaderStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansMultilineHeaderStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansMultilineSubHeaderStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansCostStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansCombinedCostStyle.hashCode() + hash) * 31
        // An Int's hashCode is the value itself, so a font style of 5 adds exactly 5 here before
        // the multiply.
        hash = (multilineComparePlansCostItemSecondaryFontStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansCostItemSecondaryFontSize.hashCode() + hash) * 31
        hash = (multilineComparePlansDiscountCostItemStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansMultilineExpandableItemViewStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansDataStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansReducedSpeedStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansCombinedDataStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansDataItemSecondaryFontStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansTalkAndTextStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansMoreDetailsStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansAddOnsAndDiscountsCarriedOverStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansRowDividerStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansTopDividerStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansCombinedDataDividerStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansFooterStyle.hashCode() + hash) * 31
        hash = (multilineBannerImageViewStyle.hashCode() + hash) * 31
        hash = (multilineComparePlansNewDiscountStyle.hashCode() + hash) * 31
        // The last property is added without a further multiply. The order of terms must match the
        // properties that equals compares, so that equal objects give equal hashes, provided each
        // property type's hashCode agrees with its equals.
        return hash + multilineComparePlansNewDiscountIcon.hashCode()
    }

    /**
     * Returns the string representation.
     *
     * @return the string representation.
     */
    override fun toString(): String {
        // Each property is written with its name in constructor order through string templates,
        // which call each value's own toString. Int fields appear as plain numbers. The string
        // grows with the toString output of the nested style objects.
        return "MultilinePpcComparePlansFragmentStyle(baseFragmentStyle=$baseFragmentStyle, " +
        "multilineComparePlansSwitchPlanButtonStyle=$multilineComparePlansSwitchPlanButtonStyle, " +
        "multilineComparePlansSwitchStyle=$multilineComparePlansSwitchStyle, " +
        "multilineComparePlansHeaderStyle=$multilineComparePlansHeaderStyle, " +
        "multilineComparePlansMultilineHeaderStyle=$multilineComparePlansMultilineHeaderStyle, " +
        "multilineComparePlansMultilineSubHeaderStyle=$multilineComparePlansMultilineSubHeaderStyle, " +
        "multilineComparePlansCostStyle=$multilineComparePlansCostStyle, " +
        "multilineComparePlansCombinedCostStyle=$multilineComparePlansCombinedCostStyle, " +
        "multilineComparePlansCostItemSecondaryFontStyle=$multilineComparePlansCostItemSecondaryFontStyle, " +
        "multilineComparePlansCostItemSecondaryFontSize=$multilineComparePlansCostItemSecondaryFontSize, " +
        "multilineComparePlansDiscountCostItemStyle=$multilineComparePlansDiscountCostItemStyle, " +
        "multilineComparePlansMultilineExpandableItemViewStyle=$multilineComparePlansMultilineExpandableItemViewStyle, " +
        "multilineComparePlansDataStyle=$multilineComparePlansDataStyle, " +
        "multilineComparePlansReducedSpeedStyle=$multilineComparePlansReducedSpeedStyle, " +
        "multilineComparePlansCombinedDataStyle=$multilineComparePlansCombinedDataStyle, " +
        "multilineComparePlansDataItemSecondaryFontStyle=$multilineComparePlansDataItemSecondaryFontStyle, " +
        "multilineComparePlansTalkAndTextStyle=$multilineComparePlansTalkAndTextStyle, " +
        "multilineComparePlansMoreDetailsStyle=$multilineComparePlansMoreDetailsStyle, " +
        "multilineComparePlansAddOnsAndDiscountsCarriedOverStyle=$multilineComparePlansAddOnsAndDiscountsCarriedOverStyle, " +
        "multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle=$multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle, " +
        "multilineComparePlansRowDividerStyle=$multilineComparePlansRowDividerStyle, " +
        "multilineComparePlansTopDividerStyle=$multilineComparePlansTopDividerStyle, " +
        "multilineComparePlansCombinedDataDividerStyle=$multilineComparePlansCombinedDataDividerStyle, " +
        "multilineComparePlansFooterStyle=$multilineComparePlansFooterStyle, " +
        "multilineBannerImageViewStyle=$multilineBannerImageViewStyle, " +
        "multilineComparePlansNewDiscountStyle=$multilineComparePlansNewDiscountStyle, " +
        "multilineComparePlansNewDiscountIcon=$multilineComparePlansNewDiscountIcon)"
    }
}
