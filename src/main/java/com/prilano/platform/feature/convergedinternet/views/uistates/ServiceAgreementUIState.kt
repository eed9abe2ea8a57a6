/*
 * Describes a service agreement section with a required title, then optional radio-button,
 * accessibility, terms, place-order and cancel-order states.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

/**
 * Every field except title defaults to null, so a caller passes only the parts it shows;
 * radioButtonOptions holds the option labels as plain strings.
 */
data class ServiceAgreementUIState(
    val title: TextUIState,
    val radioButtonTitle: TextUIState? = null,
    val radioButtonOptions: List<String>? = null,
    val radioButtonAccessId: AccessibilityIdentifiers? = null,
    val accessibilityServiceState: AccessibilityServiceState? = null,
    val termsAndConditionUIState: TermsAndConditionUIState? = null,
    val placeOrderButtonState: ButtonUIState? = null,
    val cancelOrderButtonState: ButtonUIState? = null
)
