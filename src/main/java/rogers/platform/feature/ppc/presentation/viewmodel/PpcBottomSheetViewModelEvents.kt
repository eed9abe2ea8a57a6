/*
 * Events the bottom sheet sends to its view model. Each carries the section type shown, and
 * interaction events also carry the tapped button label.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.data.utils.SectionType

sealed class PpcBottomSheetViewModelEvents {
        data class PageViewAnalyticsEvent(
                val state: SectionType
        ) : PpcBottomSheetViewModelEvents()

        data class InteractionAnalyticsEvent(
                val state: SectionType,
                val bottomSheetActionButton: String
        ) : PpcBottomSheetViewModelEvents()
}
