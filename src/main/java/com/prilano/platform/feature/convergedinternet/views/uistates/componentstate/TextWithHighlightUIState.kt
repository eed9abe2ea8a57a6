/*
 * Holds the full text and a separate highlight string, both required, with optional accessibility
 * identifiers.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates.componentstate

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers

data class TextWithHighlightUIState(
    val text: String,
    val highlightText: String,
    val accessibilityIdentifiers: AccessibilityIdentifiers? = null,
)
