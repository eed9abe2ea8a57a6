/*
 * Holds the button's label state and the click action that AddToCartButtonUI passes to its button.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState

internal data class AddToCartButtonUIState(
    val buttonText: ButtonUIState,
    val onClick: () -> Unit,
)
