/*
 * Builds the fixed display state for an unlimited-usage summary card. Construction takes localized
 * strings and two visibility flags, pairs each string with its accessibility identifier, and
 * stores the result in Compose state. Callers read it through `state`, the only public view.
 * Nothing after `init` writes the state again, so new text or flags require a new instance.
 */
package rogers.platform.feature.usage.ui.component.unlimitedusagesummary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.usage.common.AccessibilityIdentifiers

/**
 * The constructor parameters are not properties; only `init` reads them.
 */
class UnlimitedUsageSummaryViewModel(
    localizedStrings: LocalizedStrings,
    showTalkAndText: Boolean,
    showRogersSatellite: Boolean,
) {
    /**
     * Starts from the all-default state so the field has a value before `init` replaces it. It is
     * private, so only this class can write it.
     */
    private val mutableState: MutableState<UnlimitedUsageSummaryState> = mutableStateOf(UnlimitedUsageSummaryState())

    /**
     * Each access reads `mutableState.value`, so a composable reading `state` is tracked by the
     * snapshot system and would recompose if the value changed.
     */
    val state: UnlimitedUsageSummaryState
        get() = mutableState.value

    /**
     * Each text field pairs one `LocalizedStrings` entry with its own identifier. The two flags
     * are copied as they are, so hiding the talk-and-text or satellite rows is left to whatever
     * renders this state. The chevron icon is the only element with neither text nor an
     * identifier.
     */
    init {
        mutableState.value = UnlimitedUsageSummaryState(
            dataTitle = TextUIState(
                text = localizedStrings.dataTitleText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_USAGE_DATA_TITLE
            ),
            dataValue = TextUIState(
                text = localizedStrings.dataValueText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_USAGE_DATA_VALUE
            ),
            talkAndTextTitle = TextUIState(
                text = localizedStrings.talkAndTextTitleText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_USAGE_TALK_TEXT_TITLE
            ),
            talkAndTextValue = TextUIState(
                text = localizedStrings.talkAndTextValueText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_USAGE_TALK_TEXT_VALUE
            ),
            showTalkAndText = showTalkAndText,
            satelliteTitle = TextUIState(
                text = localizedStrings.satelliteTitleText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_USAGE_SATELLITE_TITLE
            ),
            satelliteValue = TextUIState(
                text = localizedStrings.satelliteValueText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_USAGE_SATELLITE_VALUE
            ),
            showRogersSatellite = showRogersSatellite,
            viewDetailsText = TextUIState(
                text = localizedStrings.viewDetailsText,
                accessibilityIdentifiers = AccessibilityIdentifiers.UNLIMITED_USAGE_VIEW_DETAILS_TEXT
            ),
            viewDetailsIcon = ImageUIState(
                image = R.drawable.ic_chevron_right_blue)
        )
    }

    /**
     * With every default, both optional sections are hidden, since both flags default to false.
     */
    data class UnlimitedUsageSummaryState(
        val dataTitle: TextUIState = TextUIState(""),
        val dataValue: TextUIState = TextUIState(""),
        val talkAndTextTitle: TextUIState = TextUIState(""),
        val talkAndTextValue: TextUIState = TextUIState(""),
        val showTalkAndText: Boolean = false,
        val satelliteTitle: TextUIState = TextUIState(""),
        val satelliteValue: TextUIState = TextUIState(""),
        val showRogersSatellite: Boolean = false,
        val viewDetailsText: TextUIState = TextUIState(""),
        val viewDetailsIcon: ImageUIState = ImageUIState(""),
    ) {
        /**
         * An empty companion still lets extension members be declared on
         * `UnlimitedUsageSummaryState.Companion`.
         */
        companion object
    }

    data class LocalizedStrings(
        val dataTitleText: String,
        val dataValueText: String,
        val talkAndTextTitleText: String,
        val talkAndTextValueText: String,
        val satelliteTitleText: String,
        val satelliteValueText: String,
        val viewDetailsText: String
    ) {
        companion object {
            /**
             * The getter builds a new instance on each access rather than sharing one. The three
             * value strings are all "Unlimited".
             */
            val default: LocalizedStrings
                get() = LocalizedStrings(
                    dataTitleText = "Data",
                    dataValueText = "Unlimited",
                    talkAndTextTitleText = "Talk & Text",
                    talkAndTextValueText = "Unlimited",
                    satelliteTitleText =  "Acme Satellite",
                    satelliteValueText = "Unlimited",
                    viewDetailsText = "View details"
                )
        }
    }
}
