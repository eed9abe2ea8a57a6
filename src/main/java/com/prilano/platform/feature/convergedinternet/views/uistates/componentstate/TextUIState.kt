/*
 * Holds a piece of display text, with optional accessibility identifiers that default to null.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates.componentstate

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers

data class TextUIState(
    val text: String,
    val accessibilityIdentifiers: AccessibilityIdentifiers? = null,
)
