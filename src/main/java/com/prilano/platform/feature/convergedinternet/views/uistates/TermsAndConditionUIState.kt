/*
 * Holds the terms text, its URL as a plain string, and the consent text; all three are required.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class TermsAndConditionUIState(
    val termsAndConditionText: TextUIState,
    val termsAndConditionUrl: String,
    val consentText: TextUIState
)
