/*
 * Pairs a title text state with a SavingsModel; both fields are required and non-null.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.helpers.SavingsModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class SavingsUIState(
    val title: TextUIState,
    val savingsModel: SavingsModel
)
