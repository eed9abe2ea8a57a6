/*
 * Holds the display state for an unlimited-usage card and exposes it as a read-only StateFlow. The
 * constructor fills in the title from the supplied strings. Two setters then add or remove the
 * priority-access line and the price-guarantee text. Each setter copies the current state and
 * replaces only its own field, so they can be called in any order without losing the other values.
 * Neither icon field is assigned in this class, so both remain null.
 */
package rogers.platform.feature.usage.ui.component

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.usage.common.AccessibilityIdentifiers

class UnlimitedUsageViewModel(
    private val localizedStrings: UnlimitedUsageViewModel.LocalizedStrings
) {

    /**
     * Starts from the all-null state; init overwrites it during construction, so callers never
     * observe this blank value.
     */
    private val mutableState = MutableStateFlow(UnlimitedUsageState())

    /**
     * Callers only get the read-only view; all writes go through mutableState inside this class.
     */
    val state: StateFlow<UnlimitedUsageState> =
        mutableState.asStateFlow()

    init {
        mutableState.value = UnlimitedUsageState(
            unlimitedTitleText = TextUIState(
                text = localizedStrings.unlimitedTitleText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_TITLE_TEXT
            ),
            networkPriorityAccess = null,
            priceGuaranteeText = null
        )
    }

    /**
     * A true flag puts the priority-access text in place, and a false flag sets the field back to
     * null, so repeated calls simply toggle it.
     */
    fun setNpa(isNpa: Boolean) {
        mutableState.value =
            state.value.copy(
                networkPriorityAccess = if (isNpa) {
                    TextUIState(
                        text = localizedStrings.priorityNetworkAccessText,
                        accessibilityIdentifiers = AccessibilityIdentifiers.VIP_NETWORK_PRIORITY_ACCESS_TEXT
                    )
                } else {
                    null
                }
            )
    }

    fun setPriceGuarantee(
        priceGuaranteeText: String?
    ) {
        mutableState.value =
            state.value.copy(
                priceGuaranteeText = if (!priceGuaranteeText.isNullOrEmpty()) {
                    TextWithHighlightUIState(
                        text = priceGuaranteeText,
                        highlightText = "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PRICE_GUARANTEE_TITLE_TEXT
                    )
                } else {
                    null
                }
            )
    }

    /**
     * Text is injected through the constructor, which keeps display strings out of the state
     * logic.
     */
    data class LocalizedStrings(
        val unlimitedTitleText: String,
        val priorityNetworkAccessText: String
    ) {
        companion object {
            /**
             * A getter rather than a stored value, so each access builds a new instance.
             */
            val default
                get() = LocalizedStrings(
                    unlimitedTitleText = "Unlimited\nHigh-Speed Data",
                    priorityNetworkAccessText = "Priority Network Access"
                )
        }
    }

    /**
     * Every field defaults to null, so a no-argument instance is the blank state used before init
     * runs.
     */
    data class UnlimitedUsageState(
        val unlimitedTitleText: TextUIState? = null,
        val networkPriorityAccess: TextUIState? = null,
        val unlimitedIcon: ImageUIState? = null,
        val networkRangeIcon: ImageUIState? = null,
        val priceGuaranteeText: TextWithHighlightUIState? = null
    )
}
