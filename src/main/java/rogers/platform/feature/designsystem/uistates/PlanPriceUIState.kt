/*
 * Carries the pieces of a displayed plan price: the original and discounted amounts with the
 * decimal part kept separate, a per-month label, a Compose Color for the text, and optional
 * auto-pay text and language flag. It compares these by value, and equals and hashCode cover the
 * same eight properties so equal states hash alike.
 */
package rogers.platform.feature.designsystem.uistates

import androidx.compose.ui.graphics.Color

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

class PlanPriceUIState(
    val actualPrice: TextUIState,
    val discountedPrice: TextUIState,
    val discountedPriceAfterDecimal: TextUIState,
    val perMonthText: TextUIState,
    val textColor: Color,
    val showAutoPayText: Boolean,
    val autoPayText: TextUIState?,
    val isFrench: Boolean?,
) {
    /**
     * Color is compared through its own equals. showAutoPayText and autoPayText are compared
     * independently, so no link between them is enforced here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanPriceUIState) return false

        if (actualPrice != other.actualPrice) return false
        if (discountedPrice != other.discountedPrice) return false
        if (discountedPriceAfterDecimal != other.discountedPriceAfterDecimal) return false
        if (perMonthText != other.perMonthText) return false
        if (textColor != other.textColor) return false
        if (showAutoPayText != other.showAutoPayText) return false
        if (autoPayText != other.autoPayText) return false
        if (isFrench != other.isFrench) return false

        return true
    }

    /**
     * Unlike ErrorUIState, this seeds the result with actualPrice's hash instead of 0. Boolean
     * hashes and null optionals, which count as 0, are mixed in with the usual multiply-by-31
     * step.
     */
    override fun hashCode(): Int {
        var result = actualPrice.hashCode()
        result = 31 * result + discountedPrice.hashCode()
        result = 31 * result + discountedPriceAfterDecimal.hashCode()
        result = 31 * result + perMonthText.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + showAutoPayText.hashCode()
        result = 31 * result + (autoPayText?.hashCode() ?: 0)
        result = 31 * result + (isFrench?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlanPriceUIState(" +
                "actualPrice=$actualPrice, " +
                "discountedPrice=$discountedPrice, " +
                "discountedPriceAfterDecimal=$discountedPriceAfterDecimal, " +
                "perMonthText=$perMonthText, " +
                "textColor=$textColor, " +
                "showAutoPayText=$showAutoPayText, " +
                "autoPayText=$autoPayText, " +
                "isFrench=$isFrench" +
                ")"
}
