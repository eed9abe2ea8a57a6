/*
 * Groups the labels for the courier, credit, subtotal, tax, bill credit and total rows and one
 * disclaimer with an optional OneTimeFeesModel into an immutable value for a one-time fees
 * section.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.helpers.OneTimeFeesModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class OneTimeFeesUIState(
    val title: TextUIState,
    val courierTitle: TextUIState,
    val creditTitle: TextUIState,
    val oneTimeSubtotalTitle: TextUIState,
    val taxesSubTitle: TextUIState,
    val hstTitle: TextUIState,
    val billCreditTitle: TextUIState,
    val oneTimeTotalTitle: TextUIState,
    val disclaimerText: TextUIState,
    val oneTimeFeesModel: OneTimeFeesModel?,
)
