/*
 * Holds the style objects and drawable resource IDs for the usage overview fragment, all passed in
 * once through the constructor. It is a plain class, not a data class, so it writes its own
 * equals, hashCode and toString, and each one walks all 26 properties in constructor order. These
 * three overrides must be kept in step. If a property is added to the constructor but left out of
 * them, two instances that differ only in that property would compare equal and hash alike.
 */
package rogers.platform.feature.usage.ui.overview.overview

import androidx.annotation.DrawableRes
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewStyle
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewStyle
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewStyle
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewStyle
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewStyle
import rogers.platform.view.adapter.common.CallOutMessageViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Every property is a read-only val set by the constructor, so an instance's equality and hash
 * code cannot change after it is built, which keeps it usable as a key in a hash-based collection.
 */
class UsageOverviewFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val usageOverviewViewStyle: UsageOverviewViewStyle,
    val usageOverviewNonSharedInfiniteViewStyle: UsageOverviewViewStyle,
    val dataPlanViewStyle: DataPlanViewStyle,
    val addLineViewStyle: AddLineViewStyle,
    val unlimitedTalkTextViewStyle: DataRowViewStyle,
    val stmTextViewStyle: DataRowViewStyle,
    val limitedTalkTextViewStyle: TalkAndTextViewStyle,
    val usageSpaceSmallViewStyle: DividerViewStyle,
    val usageSpaceMediumViewStyle: DividerViewStyle,
    val usageSpaceLargeViewStyle: DividerViewStyle,
    val daysRemainingBillingCycleViewStyle: PageActionViewStyle,
    val callOutMessageViewStyle: CallOutMessageViewStyle,
    val daysRemainingNoDataViewStyle: PageActionViewStyle,
    @DrawableRes val daysRemainingCalendarIcon: Int,
    val errorUnavailableViewStyle: ErrorUnavailableViewStyle,
    val viewDetailsViewStyle: ViewDetailsViewStyle,
    val temporarySuspensionViewStyle: PageActionViewStyle,
    @DrawableRes val temporarySuspensionInfoIcon: Int,
    @DrawableRes val temporarySuspensionCloseIcon: Int,
    @DrawableRes val temporarySuspensionChevronIcon: Int,
    val addALineTitle: PageActionViewStyle,
    @DrawableRes val addALineTitleIcon: Int,
    val addALineOwnDevice: PageActionViewStyle,
    val addALineNewDevice: PageActionViewStyle,
    @DrawableRes val addALineChevronIcon: Int
) {
    /**
     * A reference to this same object returns true at once. A null or any other type fails the is
     * check and returns false. After that, each property is compared in constructor order, and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageOverviewFragmentStyle) return false

        // For the non-null style objects, Kotlin's != calls their own equals, so the result
        // depends on how each style type defines equality.
        if (baseFragmentStyle != other.baseFragmentStyle) return false
        if (usageOverviewViewStyle != other.usageOverviewViewStyle) return false
        if (usageOverviewNonSharedInfiniteViewStyle != other.usageOverviewNonSharedInfiniteViewStyle) return false
        if (dataPlanViewStyle != other.dataPlanViewStyle) return false
        if (addLineViewStyle != other.addLineViewStyle) return false
        if (unlimitedTalkTextViewStyle != other.unlimitedTalkTextViewStyle) return false
        if (stmTextViewStyle != other.stmTextViewStyle) return false
        if (limitedTalkTextViewStyle != other.limitedTalkTextViewStyle) return false
        if (usageSpaceSmallViewStyle != other.usageSpaceSmallViewStyle) return false
        if (usageSpaceMediumViewStyle != other.usageSpaceMediumViewStyle) return false
        if (usageSpaceLargeViewStyle != other.usageSpaceLargeViewStyle) return false
        if (daysRemainingBillingCycleViewStyle != other.daysRemainingBillingCycleViewStyle) return false
        if (callOutMessageViewStyle != other.callOutMessageViewStyle) return false
        if (daysRemainingNoDataViewStyle != other.daysRemainingNoDataViewStyle) return false
        // Icon IDs are Ints, so this is a plain numeric comparison; two different IDs are unequal
        // even if they name drawables that look alike.
        if (daysRemainingCalendarIcon != other.daysRemainingCalendarIcon) return false
        if (errorUnavailableViewStyle != other.errorUnavailableViewStyle) return false
        if (viewDetailsViewStyle != other.viewDetailsViewStyle) return false
        if (temporarySuspensionViewStyle != other.temporarySuspensionViewStyle) return false
        if (temporarySuspensionInfoIcon != other.temporarySuspensionInfoIcon) return false
        if (temporarySuspensionCloseIcon != other.temporarySuspensionCloseIcon) return false
        if (temporarySuspensionChevronIcon != other.temporarySuspensionChevronIcon) return false
        if (addALineTitle != other.addALineTitle) return false
        if (addALineTitleIcon != other.addALineTitleIcon) return false
        if (addALineOwnDevice != other.addALineOwnDevice) return false
        if (addALineNewDevice != other.addALineNewDevice) return false
        if (addALineChevronIcon != other.addALineChevronIcon) return false

        // This is reached only when all 26 properties have matched.
        return true
    }

    /**
     * Folds the properties in the same order as equals, multiplying the running value by 31 before
     * adding each hash. Instances equal under equals therefore get equal hashes. For example, if
     * only two properties hashed to 1 and 2, the result would be 31 * 1 + 2 = 33. Because order
     * matters, swapping the two would give 31 * 2 + 1 = 63.
     */
    override fun hashCode(): Int {
        // The seed is the first property's hash; no null check is needed because no constructor
        // parameter is nullable.
        var result = baseFragmentStyle.hashCode()
        result = 31 * result + usageOverviewViewStyle.hashCode()
        result = 31 * result + usageOverviewNonSharedInfiniteViewStyle.hashCode()
        result = 31 * result + dataPlanViewStyle.hashCode()
        result = 31 * result + addLineViewStyle.hashCode()
        result = 31 * result + unlimitedTalkTextViewStyle.hashCode()
        result = 31 * result + stmTextViewStyle.hashCode()
        result = 31 * result + limitedTalkTextViewStyle.hashCode()
        result = 31 * result + usageSpaceSmallViewStyle.hashCode()
        result = 31 * result + usageSpaceMediumViewStyle.hashCode()
        result = 31 * result + usageSpaceLargeViewStyle.hashCode()
        result = 31 * result + daysRemainingBillingCycleViewStyle.hashCode()
        result = 31 * result + callOutMessageViewStyle.hashCode()
        result = 31 * result + daysRemainingNoDataViewStyle.hashCode()
        // An Int's hash code is its own value, so the ID is added directly, which gives the same
        // result as calling hashCode() on it.
        result = 31 * result + daysRemainingCalendarIcon
        result = 31 * result + errorUnavailableViewStyle.hashCode()
        result = 31 * result + viewDetailsViewStyle.hashCode()
        result = 31 * result + temporarySuspensionViewStyle.hashCode()
        result = 31 * result + temporarySuspensionInfoIcon
        result = 31 * result + temporarySuspensionCloseIcon
        result = 31 * result + temporarySuspensionChevronIcon
        result = 31 * result + addALineTitle.hashCode()
        result = 31 * result + addALineTitleIcon
        result = 31 * result + addALineOwnDevice.hashCode()
        result = 31 * result + addALineNewDevice.hashCode()
        // The multiplications overflow on large values and wrap around silently in Int arithmetic.
        // The result is still the same for equal inputs, which is all that hashing needs.
        result = 31 * result + addALineChevronIcon
        return result
    }

    /**
     * Lists every property as name=value in constructor order, using each style object's own
     * toString. Drawable IDs appear as raw numbers, which matches the data class format for
     * debugging output.
     */
    override fun toString(): String {
        return "UsageOverviewFragmentStyle(" +
                "baseFragmentStyle=$baseFragmentStyle" +
                ", usageOverviewViewStyle=$usageOverviewViewStyle" +
                ", usageOverviewNonSharedInfiniteViewStyle=$usageOverviewNonSharedInfiniteViewStyle" +
                ", dataPlanViewStyle=$dataPlanViewStyle" +
                ", addLineViewStyle=$addLineViewStyle" +
                ", unlimitedTalkTextViewStyle=$unlimitedTalkTextViewStyle" +
                ", stmTextViewStyle=$stmTextViewStyle" +
                ", limitedTalkTextViewStyle=$limitedTalkTextViewStyle" +
                ", usageSpaceSmallViewStyle=$usageSpaceSmallViewStyle" +
                ", usageSpaceMediumViewStyle=$usageSpaceMediumViewStyle" +
                ", usageSpaceLargeViewStyle=$usageSpaceLargeViewStyle" +
                ", daysRemainingBillingCycleViewStyle=$daysRemainingBillingCycleViewStyle" +
                ", callOutMessageViewStyle=$callOutMessageViewStyle" +
                ", daysRemainingNoDataViewStyle=$daysRemainingNoDataViewStyle" +
                ", daysRemainingCalendarIcon=$daysRemainingCalendarIcon" +
                ", errorUnavailableViewStyle=$errorUnavailableViewStyle" +
                ", viewDetailsViewStyle=$viewDetailsViewStyle" +
                ", temporarySuspensionViewStyle=$temporarySuspensionViewStyle" +
                ", temporarySuspensionInfoIcon=$temporarySuspensionInfoIcon" +
                ", temporarySuspensionCloseIcon=$temporarySuspensionCloseIcon" +
                ", temporarySuspensionChevronIcon=$temporarySuspensionChevronIcon" +
                ", addALineTitle=$addALineTitle" +
                ", addALineTitleIcon=$addALineTitleIcon" +
                ", addALineOwnDevice=$addALineOwnDevice" +
                ", addALineNewDevice=$addALineNewDevice" +
                ", addALineChevronIcon=$addALineChevronIcon" +
                ")"
    }
}
