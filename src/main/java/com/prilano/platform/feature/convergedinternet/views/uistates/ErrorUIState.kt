/*
 * Holds the headline and description texts and two optional button states for an error screen,
 * plus a companion factory that returns one fixed sample instance with every field filled.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class ErrorUIState(
    val errorMessage: TextUIState,
    val errorDescription: TextUIState,
    val positiveButtonUIState: ButtonUIState?,
    val negativeButtonUIState: ButtonUIState?,
) {
    companion object {
        /**
         * Builds a new instance on each call from hard-coded English strings, so both button
         * states are non-null here even though the class allows null for either.
         */
        fun mock() = ErrorUIState(
            errorMessage = TextUIState(
                text = "New plans coming soon!",
            ),
            errorDescription = TextUIState(
                text = "No plans available right now, but we’re adding more soon. " +
                        "This might be a temporary issue. Try again to reload the plans, or check back later.",
            ),
            positiveButtonUIState = ButtonUIState(
                label = "Try again",
            ),
            negativeButtonUIState = ButtonUIState(
                label = "Go home",
            ),
        )
    }
}
