/*
 * Holds the title, description and optional link for an accessibility-service section, where the
 * link text and URL are each nullable.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class AccessibilityServiceState(
    val title: TextUIState,
    val description: TextUIState,
    val hyperlinkText: String?,
    val hyperLinkURL: String?
)
