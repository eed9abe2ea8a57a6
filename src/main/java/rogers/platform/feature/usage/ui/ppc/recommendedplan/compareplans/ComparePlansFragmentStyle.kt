/*
 * Holds the set of view styles and plain Int settings used to build the compare-plans screen,
 * passed in together as one immutable value. It has the same equality, hashing and string form
 * that a data class would generate, all written out over the same eighteen constructor properties
 * in the same order. Anyone adding a property must also add it to equals, hashCode and toString,
 * or two styles that differ only in the new property will compare equal and hash alike.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SplitDividerViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

/**
 * Every property is a read-only val set once in the constructor, so an instance never changes
 * after it is built and its hash stays stable while it sits in a hashed collection.
 */
class ComparePlansFragmentStyle(
    val comparePlansSwitchPlanButtonStyle: ButtonViewStyle,
    val comparePlansHeaderStyle: TextViewStyle,
    val comparePlansCostStyle: DataRowViewStyle,
    val comparePlansCostItemSecondaryFontStyle: Int,
    val comparePlansCostItemSecondaryFontSize: Int,
    val comparePlansDiscountCostItemStyle: DataRowViewStyle,
    val comparePlansDataStyle: DataRowViewStyle,
    val comparePlansDataItemSecondaryFontStyle: Int,
    val comparePlansTalkAndTextStyle: DataRowViewStyle,
    val comparePlansMoreDetailsStyle: DataRowViewStyle,
    val comparePlansAddOnsAndDiscountsCarriedOverStyle: DataRowViewStyle,
    val comparePlansAddOnsAndDiscountsNotCarriedOverStyle: DataRowViewStyle,
    val comparePlansDividerStyle: SplitDividerViewStyle,
    val comparePlansTopDividerStyle: SplitDividerViewStyle,
    val comparePlansBottomDividerStyle: DividerViewStyle,
    val comparePlansFooterStyle: TextViewStyle,
    val comparePlansNewDiscountStyle: PageActionViewStyle,
    val comparePlansNewDiscountIcon: Int
) {

    /**
     * Two styles are equal only when every property matches. The style-typed properties are
     * compared through their own equals, and the Int properties are compared by value.
     */
    override fun equals(other: Any?): Boolean =
        when {
            // The identity check returns true at once for the same instance, without comparing any
            // properties.
            this === other -> true
            // Rejects null and any other type. After this branch, smart casting lets the later
            // branches read the properties of other directly.
            other !is ComparePlansFragmentStyle -> false
            // The branches are checked in declaration order, and the first property that differs
            // ends the comparison with false.
            comparePlansSwitchPlanButtonStyle != other.comparePlansSwitchPlanButtonStyle -> false
            comparePlansHeaderStyle != other.comparePlansHeaderStyle -> false
            comparePlansCostStyle != other.comparePlansCostStyle -> false
            comparePlansCostItemSecondaryFontStyle != other.comparePlansCostItemSecondaryFontStyle -> false
            comparePlansCostItemSecondaryFontSize != other.comparePlansCostItemSecondaryFontSize -> false
            comparePlansDiscountCostItemStyle != other.comparePlansDiscountCostItemStyle -> false
            comparePlansDataStyle != other.comparePlansDataStyle -> false
            comparePlansDataItemSecondaryFontStyle != other.comparePlansDataItemSecondaryFontStyle -> false
            comparePlansTalkAndTextStyle != other.comparePlansTalkAndTextStyle -> false
            comparePlansMoreDetailsStyle != other.comparePlansMoreDetailsStyle -> false
            comparePlansAddOnsAndDiscountsCarriedOverStyle != other.comparePlansAddOnsAndDiscountsCarriedOverStyle -> false
            comparePlansAddOnsAndDiscountsNotCarriedOverStyle != other.comparePlansAddOnsAndDiscountsNotCarriedOverStyle -> false
            comparePlansDividerStyle != other.comparePlansDividerStyle -> false
            comparePlansTopDividerStyle != other.comparePlansTopDividerStyle -> false
            comparePlansBottomDividerStyle != other.comparePlansBottomDividerStyle -> false
            comparePlansFooterStyle != other.comparePlansFooterStyle -> false
            comparePlansNewDiscountStyle != other.comparePlansNewDiscountStyle -> false
            // This is the last property checked. Reaching the else branch means all eighteen
            // properties matched.
            comparePlansNewDiscountIcon != other.comparePlansNewDiscountIcon -> false
            else -> true
        }

    /**
     * Builds the hash from the same properties that equals compares, so equal instances always get
     * equal hashes. Starting with two properties hashing to 1 and 2, the result is 31 * 1 + 2 =
     * 33.
     */
    override fun hashCode(): Int {
        // Starts from the first property's hash rather than zero, so the first property still
        // affects the result.
        var result = comparePlansSwitchPlanButtonStyle.hashCode()
        // Multiplying by 31 before each addition makes the hash depend on property order. Swapping
        // two values usually changes the result, and Int overflow simply wraps around.
        result = 31 * result + comparePlansHeaderStyle.hashCode()
        result = 31 * result + comparePlansCostStyle.hashCode()
        result = 31 * result + comparePlansCostItemSecondaryFontStyle.hashCode()
        result = 31 * result + comparePlansCostItemSecondaryFontSize.hashCode()
        result = 31 * result + comparePlansDiscountCostItemStyle.hashCode()
        result = 31 * result + comparePlansDataStyle.hashCode()
        result = 31 * result + comparePlansDataItemSecondaryFontStyle.hashCode()
        result = 31 * result + comparePlansTalkAndTextStyle.hashCode()
        result = 31 * result + comparePlansMoreDetailsStyle.hashCode()
        result = 31 * result + comparePlansAddOnsAndDiscountsCarriedOverStyle.hashCode()
        result = 31 * result + comparePlansAddOnsAndDiscountsNotCarriedOverStyle.hashCode()
        result = 31 * result + comparePlansDividerStyle.hashCode()
        result = 31 * result + comparePlansTopDividerStyle.hashCode()
        result = 31 * result + comparePlansBottomDividerStyle.hashCode()
        result = 31 * result + comparePlansFooterStyle.hashCode()
        result = 31 * result + comparePlansNewDiscountStyle.hashCode()
        // The Int properties hash to their own value, so they feed their raw numbers into the
        // result.
        result = 31 * result + comparePlansNewDiscountIcon.hashCode()
        return result
    }

    /**
     * Lists every property as name=value in constructor order, with each value's own toString
     * inserted through the string template.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ComparePlansFragmentStyle(")
        sb.append("comparePlansSwitchPlanButtonStyle=$comparePlansSwitchPlanButtonStyle, ")
        sb.append("comparePlansHeaderStyle=$comparePlansHeaderStyle, ")
        sb.append("comparePlansCostStyle=$comparePlansCostStyle, ")
        sb.append("comparePlansCostItemSecondaryFontStyle=$comparePlansCostItemSecondaryFontStyle, ")
        sb.append("comparePlansCostItemSecondaryFontSize=$comparePlansCostItemSecondaryFontSize, ")
        sb.append("comparePlansDiscountCostItemStyle=$comparePlansDiscountCostItemStyle, ")
        sb.append("comparePlansDataStyle=$comparePlansDataStyle, ")
        sb.append("comparePlansDataItemSecondaryFontStyle=$comparePlansDataItemSecondaryFontStyle, ")
        sb.append("comparePlansTalkAndTextStyle=$comparePlansTalkAndTextStyle, ")
        sb.append("comparePlansMoreDetailsStyle=$comparePlansMoreDetailsStyle, ")
        sb.append("comparePlansAddOnsAndDiscountsCarriedOverStyle=$comparePlansAddOnsAndDiscountsCarriedOverStyle, ")
        sb.append("comparePlansAddOnsAndDiscountsNotCarriedOverStyle=$comparePlansAddOnsAndDiscountsNotCarriedOverStyle, ")
        sb.append("comparePlansDividerStyle=$comparePlansDividerStyle, ")
        sb.append("comparePlansTopDividerStyle=$comparePlansTopDividerStyle, ")
        sb.append("comparePlansBottomDividerStyle=$comparePlansBottomDividerStyle, ")
        sb.append("comparePlansFooterStyle=$comparePlansFooterStyle, ")
        sb.append("comparePlansNewDiscountStyle=$comparePlansNewDiscountStyle, ")
        // The last entry closes the parenthesis instead of adding a trailing comma.
        sb.append("comparePlansNewDiscountIcon=$comparePlansNewDiscountIcon)")
        return sb.toString()
    }
}
