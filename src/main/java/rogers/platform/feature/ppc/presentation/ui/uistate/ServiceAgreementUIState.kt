/*
 * Bundles the text, radio-button, accessibility, terms and order-button states that a service
 * agreement view renders, plus a brand flag.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers

/**
 * Only title is required; every other field defaults to null or false, so an instance can be built
 * from a title alone.
 */
data class ServiceAgreementUIState(
    val title: TextUIState,
    val radioButtonTitle: TextUIState? = null,
    val radioButtonOptions: List<String>? = null,
    val radioButtonAccessId: AccessibilityIdentifiers? = null,
    val accessibilityServiceState: AccessibilityServiceState? = null,
    val termsAndConditionUIState: TermsAndConditionUIState? = null,
    val placeOrderButtonState: ButtonUIState? = null,
    val cancelOrderButtonState: ButtonUIState? = null,
    val isRogersBrand: Boolean = false
)
