/*
 * Groups the heading, row, tax and total labels and three disclaimer texts with an optional
 * MonthlyFeesModel into one immutable value for a monthly fees section.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.helpers.MonthlyFeesModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class MonthlyFeesUIState(
    val title: TextUIState,
    val offerName: TextUIState,
    val rowTitle: TextUIState,
    val hstTitle: TextUIState,
    val monthlyTotalTitle: TextUIState,
    val disclaimerText1: TextUIState,
    val disclaimerText2: TextUIState,
    val disclaimerText3: TextUIState,
    val monthlyFeesModel: MonthlyFeesModel?,
)
