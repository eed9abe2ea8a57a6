/*
 * Holds the savings offer and credit as text states, with a flag for whether the one-time credit
 * is shown.
 */
package com.prilano.platform.feature.convergedinternet.helpers

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class SavingsModel(
    val offer: TextUIState,
    val credit: TextUIState,
    val showOneTimeCredit: Boolean
)
