/*
 * Bundles the styles for each kind of row and text in the offers bottom sheet into one value that
 * can be compared, hashed and printed. It is a plain class, so equality, hashing and string output
 * are written by hand, and each of the three covers all nine constructor properties in the same
 * order. When adding a property, add it to all three. If a property is left out of equals and
 * hashCode, two styles that differ only in that property compare equal.
 */
package rogers.platform.feature.bpo.views.fragmentstyles

import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewStyle
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewStyle
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewStyle
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

class BpoOffersBottomSheetDialogFragmentStyle(
    val bpoOfferViewStyle: BpoOfferViewStyle,
    val bpoOfferLoadingViewStyle: BpoOfferLoadingViewStyle,
    val bpoConfirmationTopViewStyle: BpoConfirmationTopViewStyle,
    val bpoExploreMoreBorderedTextStyle: TextViewStyle,
    val bpoExploreMoreNoBorderTextStyle: TextViewStyle,
    val bpoSpaceViewStyle: PlatformBaseFragmentStyle,
    val bpoConfirmationOfferViewStyle: BpoConfirmationOfferViewStyle,
    val bpoSubmitErrorTitleTextViewStyle: TextViewStyle,
    val bpoSubmitErrorSubtitleTextViewStyle: TextViewStyle
) {
    /**
     * Returns true at once for the same instance and false for null or any other type. Otherwise
     * it compares properties in constructor order with their own equals and returns false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BpoOffersBottomSheetDialogFragmentStyle) return false
        if (bpoOfferViewStyle != other.bpoOfferViewStyle) return false
        if (bpoOfferLoadingViewStyle != other.bpoOfferLoadingViewStyle) return false
        if (bpoConfirmationTopViewStyle != other.bpoConfirmationTopViewStyle) return false
        if (bpoExploreMoreBorderedTextStyle != other.bpoExploreMoreBorderedTextStyle) return false
        if (bpoExploreMoreNoBorderTextStyle != other.bpoExploreMoreNoBorderTextStyle) return false
        if (bpoSpaceViewStyle != other.bpoSpaceViewStyle) return false
        if (bpoConfirmationOfferViewStyle != other.bpoConfirmationOfferViewStyle) return false
        if (bpoSubmitErrorTitleTextViewStyle != other.bpoSubmitErrorTitleTextViewStyle) return false
        if (bpoSubmitErrorSubtitleTextViewStyle != other.bpoSubmitErrorSubtitleTextViewStyle) return false
        return true
    }

    /**
     * Folds each property hash into the total with multiplier 31, in the same order as equals, so
     * equal styles get equal hashes. For example, if the first two hashes are 1 and 2, the total
     * after two steps is 31 * 1 + 2 = 33. Int overflow wraps around without an error.
     */
    override fun hashCode(): Int {
        var result = bpoOfferViewStyle.hashCode()
        result = 31 * result + bpoOfferLoadingViewStyle.hashCode()
        result = 31 * result + bpoConfirmationTopViewStyle.hashCode()
        result = 31 * result + bpoExploreMoreBorderedTextStyle.hashCode()
        result = 31 * result + bpoExploreMoreNoBorderTextStyle.hashCode()
        result = 31 * result + bpoSpaceViewStyle.hashCode()
        result = 31 * result + bpoConfirmationOfferViewStyle.hashCode()
        result = 31 * result + bpoSubmitErrorTitleTextViewStyle.hashCode()
        result = 31 * result + bpoSubmitErrorSubtitleTextViewStyle.hashCode()
        return result
    }

    /**
     * Prints every property by name in constructor order, using each one's own toString.
     */
    override fun toString(): String {
        return "BpoOffersBottomSheetDialogFragmentStyle(bpoOfferViewStyle=$bpoOfferViewStyle, bpoOfferLoadingViewStyle=$bpoOfferLoadingViewStyle, bpoConfirmationTopViewStyle=$bpoConfirmationTopViewStyle, bpoExploreMoreBorderedTextStyle=$bpoExploreMoreBorderedTextStyle, bpoExploreMoreNoBorderTextStyle=$bpoExploreMoreNoBorderTextStyle, bpoSpaceViewStyle=$bpoSpaceViewStyle, bpoConfirmationOfferViewStyle=$bpoConfirmationOfferViewStyle, bpoSubmitErrorTitleTextViewStyle=$bpoSubmitErrorTitleTextViewStyle, bpoSubmitErrorSubtitleTextViewStyle=$bpoSubmitErrorSubtitleTextViewStyle)"
    }
}
