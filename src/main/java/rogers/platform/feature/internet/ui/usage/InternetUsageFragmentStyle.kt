/*
 * Holds the style values the internet usage screen uses, with value semantics written out by hand.
 * equals, hashCode and toString each cover all fourteen constructor properties in the same order.
 * So two instances built from equal parts compare equal, hash alike, and print the same text.
 */
package rogers.platform.feature.internet.ui.usage

import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle
import rogers.platform.view.adapter.common.BarChartViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

class InternetUsageFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle, val usageOverviewViewStyle: UsageOverviewViewStyle, val unlimitedActionViewStyle: PageActionViewStyle, val unlimitedTitleIcon: Int, val overageWifiIcon: Int, val narrowDividerViewStyle: DividerViewStyle, val whiteDividerViewStyle: DividerViewStyle, val barChartStyle: BarChartViewStyle, val usageSpeedViewStyle: PageActionViewStyle, val usageSpeedIcon: Int, val usagePeriodViewStyle: PageActionViewStyle, val usagePeriodIcon: Int, val usageSpeedDataStyle: DataRowViewStyle, val usageSpeedFootnoteTextViewStyle: TextViewStyle
) {
    /**
     * Identity is checked first as a shortcut. The is-check rejects null and other types, and
     * since the class is final it matches only this exact class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InternetUsageFragmentStyle) return false

        val that = other

        // Compares properties in constructor order and stops at the first mismatch. The style
        // objects use their own equals, so equality here is only as deep as theirs.
        if (baseFragmentStyle != that.baseFragmentStyle) return false
        if (usageOverviewViewStyle != that.usageOverviewViewStyle) return false
        if (unlimitedActionViewStyle != that.unlimitedActionViewStyle) return false
        // Icon fields are plain Ints, so they compare by value.
        if (unlimitedTitleIcon != that.unlimitedTitleIcon) return false
        if (overageWifiIcon != that.overageWifiIcon) return false
        if (narrowDividerViewStyle != that.narrowDividerViewStyle) return false
        if (whiteDividerViewStyle != that.whiteDividerViewStyle) return false
        if (barChartStyle != that.barChartStyle) return false
        if (usageSpeedViewStyle != that.usageSpeedViewStyle) return false
        if (usageSpeedIcon != that.usageSpeedIcon) return false
        if (usagePeriodViewStyle != that.usagePeriodViewStyle) return false
        if (usagePeriodIcon != that.usagePeriodIcon) return false
        if (usageSpeedDataStyle != that.usageSpeedDataStyle) return false
        return usageSpeedFootnoteTextViewStyle == that.usageSpeedFootnoteTextViewStyle
    }

    /**
     * Folds each property into a running value times 31, adding Int icons directly. With only two
     * fields hashing to 1 and 2, the result would be 31*1+2 = 33. Overflow wraps silently. Equal
     * instances hash the same because the same fields feed both methods.
     */
    override fun hashCode(): Int {
        var result = baseFragmentStyle.hashCode()
        result = 31 * result + usageOverviewViewStyle.hashCode()
        result = 31 * result + unlimitedActionViewStyle.hashCode()
        result = 31 * result + unlimitedTitleIcon
        result = 31 * result + overageWifiIcon
        result = 31 * result + narrowDividerViewStyle.hashCode()
        result = 31 * result + whiteDividerViewStyle.hashCode()
        result = 31 * result + barChartStyle.hashCode()
        result = 31 * result + usageSpeedViewStyle.hashCode()
        result = 31 * result + usageSpeedIcon
        result = 31 * result + usagePeriodViewStyle.hashCode()
        result = 31 * result + usagePeriodIcon
        result = 31 * result + usageSpeedDataStyle.hashCode()
        result = 31 * result + usageSpeedFootnoteTextViewStyle.hashCode()
        return result
    }

    /**
     * Prints every property as name=value in constructor order, delegating to each style's own
     * toString.
     */
    override fun toString(): String {
        return "InternetUsageFragmentStyle(" +
                "baseFragmentStyle=$baseFragmentStyle, " +
                "usageOverviewViewStyle=$usageOverviewViewStyle, " +
                "unlimitedActionViewStyle=$unlimitedActionViewStyle, " +
                "unlimitedTitleIcon=$unlimitedTitleIcon, " +
                "overageWifiIcon=$overageWifiIcon, " +
                "narrowDividerViewStyle=$narrowDividerViewStyle, " +
                "whiteDividerViewStyle=$whiteDividerViewStyle, " +
                "barChartStyle=$barChartStyle, " +
                "usageSpeedViewStyle=$usageSpeedViewStyle, " +
                "usageSpeedIcon=$usageSpeedIcon, " +
                "usagePeriodViewStyle=$usagePeriodViewStyle, " +
                "usagePeriodIcon=$usagePeriodIcon, " +
                "usageSpeedDataStyle=$usageSpeedDataStyle, " +
                "usageSpeedFootnoteTextViewStyle=$usageSpeedFootnoteTextViewStyle" +
                ")"
    }
}
