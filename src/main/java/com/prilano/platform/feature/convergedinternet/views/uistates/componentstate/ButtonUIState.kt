/*
 * Holds the display state of a button: a required label, plus optional action text and
 * accessibility identifiers.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates.componentstate

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers

data class ButtonUIState(
    val label: String,
    val actionText: String? = null,
    val accessibilityIdentifiers: AccessibilityIdentifiers? = null,
)
