/*
 * Holds an image typed as Any, with optional accessibility identifiers that default to null.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates.componentstate

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers

data class ImageUIState(
    val image: Any,
    val accessibilityIdentifiers: AccessibilityIdentifiers? = null,
)
