/*
 * Holds the text states and feature rows for one plan card, with equality, hashing and string form
 * written out by hand for both the card and its nested feature type, plus a fixed sample from
 * mock(). Equality compares every property in declaration order, and the hash folds the same
 * properties, so states that compare equal also hash alike. Any property added to either class has
 * to join its equals, hashCode and toString, or changes to it will go unseen by comparisons.
 */
package com.prilano.platform.feature.fiveghi.views.uiStates

import androidx.compose.ui.unit.sp

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers

import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

class PlanCardViewUIState(
    val planName: TextUIState,
    val planPrice: TextUIState,
    val planDuration: TextUIState,
    val planSelectedText: TextUIState,
    val features: List<PlanFeature>
) {
    /**
     * A reference match returns at once; otherwise the first differing property returns false.
     * features uses List equality, which calls PlanFeature.equals pair by pair in order, so the
     * same features in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanCardViewUIState) return false
        if (planName != other.planName) return false
        if (planPrice != other.planPrice) return false
        if (planDuration != other.planDuration) return false
        if (planSelectedText != other.planSelectedText) return false
        if (features != other.features) return false
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next hash. With property hashes 1,
     * 2, 3, 4, 5 this gives 33, 1026, 31810 and finally 986115. Larger values wrap around silently
     * in Int.
     */
    override fun hashCode(): Int {
        var result = planName.hashCode()
        result = 31 * result + planPrice.hashCode()
        result = 31 * result + planDuration.hashCode()
        result = 31 * result + planSelectedText.hashCode()
        result = 31 * result + features.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlanCardViewUIState(planName=$planName, planPrice=$planPrice, planDuration=$planDuration, planSelectedText=$planSelectedText, features=$features)"
    }

    /**
     * superScript defaults to an empty string and accessibilityIdentifiers to null, so callers may
     * pass just an icon and a text.
     */
    class PlanFeature(
        val icon: String,
        val text: String,
        val superScript: String = "",
        val accessibilityIdentifiers: AccessibilityIdentifiers? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlanFeature) return false
            if (icon != other.icon) return false
            if (text != other.text) return false
            if (superScript != other.superScript) return false
            if (accessibilityIdentifiers != other.accessibilityIdentifiers) return false
            return true
        }

        /**
         * A null accessibilityIdentifiers adds 0 to the hash. In equals, two nulls count as equal.
         */
        override fun hashCode(): Int {
            var result = icon.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + superScript.hashCode()
            result = 31 * result + (accessibilityIdentifiers?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PlanFeature(icon=$icon, text=$text, superScript=$superScript, accessibilityIdentifiers=$accessibilityIdentifiers)"
        }
    }

    companion object {
        /**
         * Builds a fixed sample card. The highlight takes the first space-separated word of the
         * name, "200GB". The theme's primary colour is read at the moment mock() runs. The
         * duration superscript "1" is sized from dimen.dp8, converted to sp.
         */
        fun mock() : PlanCardViewUIState {
            return PlanCardViewUIState(
               TextUIState(
                   "200GB Essentials",
                   AccessibilityIdentifiers.PLAN_CARD_PLAN_NAME_TEXT,
                   // Highlight the first word of the plan name
                   Bold.HighlightText(
                       "200GB Essentials".split(" ").getOrNull(0) ?: "",
                       highlightColor = ThemeManager.theme.colors.primary
                   )
               ),
                TextUIState(
                    "$60",
                    AccessibilityIdentifiers.PLAN_CARD_PLAN_PRICE_TEXT
                ),
                TextUIState(
                    text = "mo",
                    accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_CARD_PLAN_DURATION_TEXT,
                    boldText = Bold.SuperScriptText(
                        "1",
                        dimen.dp8.value.sp
                    )
                ),
                TextUIState(
                    "Selected",
                    AccessibilityIdentifiers.PLAN_CARD_PLAN_SELECTED_TEXT
                ),
                listOf(
                    PlanFeature(
                        icon = "R.drawable.ic_language",
                        text = "600GB, no data overage fees",
                        superScript = "3"
                    ),
                    PlanFeature(
                        icon = "R.drawable.ic_router",
                        text = "WiFi 7 Gateway"
                    ),
                    PlanFeature(
                        icon = "R.drawable.ic_subscriptions",
                        text = "HD video streaming capability",
                        superScript = "4"
                    )
                )
            )
        }
    }
}
