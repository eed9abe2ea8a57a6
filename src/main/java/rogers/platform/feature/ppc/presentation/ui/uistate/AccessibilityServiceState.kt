/*
 * Holds the title, the description and an optional hyperlink label and URL for an accessibility
 * service section.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class AccessibilityServiceState (
    val title: TextUIState,
    val description: TextUIState,
    val hyperlinkText: String?,
    val hyperLinkURL: String?
)
