/*
 * Renders a service agreement card followed by place-order and cancel buttons. The card holds a
 * title, a delivery-method radio group, an optional accessibility notice with a tappable link, and
 * an optional terms section with a consent checkbox. The caller owns the radio and checkbox state,
 * and this code only writes the user's choices back into them, so the caller reads the selection
 * and consent from the same objects it passed in. The checkbox value controls the place-order
 * button's colours and whether its click goes through. Each text takes its accessibility
 * identifier from the UI state, falling back to a fixed constant when none is given.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.views.uistates.AccessibilityServiceState
import com.prilano.platform.feature.convergedinternet.views.uistates.ServiceAgreementUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.TermsAndConditionUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.CheckBoxConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericCheckBox
import rogers.platform.feature.designsystem.components.GenericRadioGroup
import rogers.platform.feature.designsystem.components.GenericRadioGroupConfig
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Stateless apart from the two hoisted holders: radioButtonState receives the index of the tapped
 * option and checkboxState receives the consent value. Every navigation or order action is handed
 * back through the callbacks, with the link callbacks receiving the URL string to open.
 */
@Composable
fun ServiceAgreementUI(
    uiState: ServiceAgreementUIState,
    radioButtonState: MutableIntState,
    checkboxState: MutableState<Boolean>,
    onAccessibilityClick: (String) -> Unit,
    onViewTnCClick: (String) -> Unit,
    onPlaceOrderClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The theme is read once here, and every colour below comes from this single value.
    val theme = ThemeManager.theme

    // The outer column stacks the card and the two buttons, so the buttons sit below the card
    // rather than inside it and share the 16dp vertical padding.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = dimen.dp16)) {
        // The card groups every informational and consent element; only the action buttons are
        // outside it.
        GenericCardView(
            config = CardViewConfig(
                containerColor = theme.colors.whiteColor,
                shape = CardShape.Rounded()
            ),
            content = {
                Column(modifier = Modifier.padding(dimen.dp16)) {
                    // Title TextView
                    GenericTextView(
                        TextViewConfig(
                            text = uiState.title.text,
                            color = theme.colors.blackColor,
                            textAlign = TextAlign.Start,
                            style = TextViewStyle.labelLargeBold,
                            accessIdentifier =
                                uiState.title.accessibilityIdentifiers ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_TITLE_TEXT
                        )
                    )

                    // The delivery prompt below is still composed when radioButtonTitle is null,
                    // with empty text. The radio group appears only when options exist, and it
                    // writes the tapped index into radioButtonState so the next recomposition
                    // shows the new selection.
                    GenericSpacer(vertical = defaultSpacings.small)

                    // Radio Button Title TextView
                    GenericTextView(
                        TextViewConfig(
                            text = uiState.radioButtonTitle?.text ?: "",
                            color = theme.colors.blackColor,
                            textAlign = TextAlign.Start,
                            style = TextViewStyle.labelSmall,
                            accessIdentifier =
                                uiState.radioButtonTitle?.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_RECEIVE_TITLE_TEXT
                        )
                    )

                    // Radio Button
                    uiState.radioButtonOptions?.let { options ->
                        GenericRadioGroup(
                            GenericRadioGroupConfig(
                                selectedPosition = radioButtonState.intValue,
                                options = options,
                                optionLabelStyle = TextViewStyle.labelSmall,
                                isVerticallyArranged = false,
                                accessIdentifier = uiState.radioButtonAccessId
                                    ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_RADIO_BUTTON,
                                onOptionSelected = { index ->
                                    radioButtonState.intValue = index
                                }
                            )
                        )
                    }

                    // Divider
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = dimen.dp1,
                        color = theme.colors.pastelGray
                    )

                    // This divider and spacer are drawn even when the accessibility section below
                    // is absent, so the layout keeps the same separators either way.
                    GenericSpacer(vertical = defaultSpacings.medium)

                    // The accessibility title and description appear only when this state is
                    // present.
                    uiState.accessibilityServiceState?.let { accessibilityServiceState ->

                        GenericTextView(
                            TextViewConfig(
                                text = accessibilityServiceState.title.text,
                                color = theme.colors.blackColor,
                                textAlign = TextAlign.Start,
                                style = TextViewStyle.labelMediumBold,
                                accessIdentifier =
                                    accessibilityServiceState.title.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_ACCESSIBILITY_SERVICE
                            )
                        )

                        // A small gap separates the accessibility heading from its description.
                        GenericSpacer(vertical = defaultSpacings.small)

                        // The clickable modifier covers the whole description, not just the
                        // highlighted link text. A tap does nothing when hyperLinkURL is null.
                        // When hyperlinkText is set, that part of the description is underlined
                        // and coloured cyan blue; otherwise no highlight is applied.
                        GenericTextView(
                            TextViewConfig(
                                text = accessibilityServiceState.description.text,
                                color = theme.colors.ironSideGrayColor,
                                textAlign = TextAlign.Start,
                                style = TextViewStyle.labelExtraSmall,
                                modifier = Modifier.clickable(onClick = {
                                    accessibilityServiceState.hyperLinkURL?.let {
                                        // Only the URL is passed up, and opening it is left to the
                                        // caller.
                                        onAccessibilityClick.invoke(it)
                                    }
                                }),
                                convertToBold = accessibilityServiceState.hyperlinkText?.let { text ->
                                    Bold.HighlightText(text,
                                        false,
                                        highlightColor = theme.colors.cyanBlue,
                                        isUnderline = true
                                    )
                                },
                                accessIdentifier =
                                    accessibilityServiceState.description.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_ACCESSIBILITY_SERVICE
                            )
                        )
                    }

                    // Spacing and the second divider are drawn whether or not the accessibility
                    // section exists.
                    GenericSpacer(vertical = defaultSpacings.medium)

                    // This divider separates the informational part of the card from the terms and
                    // consent area.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = dimen.dp1,
                        color = theme.colors.pastelGray
                    )

                    // The terms link and the consent checkbox exist only inside this block. When
                    // termsAndConditionUIState is null, the user has no control that sets
                    // checkboxState, so the place-order button stays inert unless the caller sets
                    // the value itself.
                    uiState.termsAndConditionUIState?.let { termsAndConditionUIState ->

                        GenericSpacer(vertical = defaultSpacings.large)

                        // The whole link text is tappable and passes termsAndConditionUrl to the
                        // caller unchanged; this text has no null check on the URL because the
                        // field is read directly.
                        GenericTextView(
                            TextViewConfig(
                                text = termsAndConditionUIState.termsAndConditionText.text,
                                color = theme.colors.cyanBlue,
                                textAlign = TextAlign.Start,
                                style = TextViewStyle.labelMediumBold,
                                modifier = Modifier.clickable(onClick = {
                                    onViewTnCClick.invoke(termsAndConditionUIState.termsAndConditionUrl)
                                }),
                                accessIdentifier =
                                    termsAndConditionUIState.termsAndConditionText.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_VIEW_TERMS_AND_CONDITION_TEXT
                            )
                        )

                        // A large gap separates the terms link from the consent checkbox.
                        GenericSpacer(vertical = defaultSpacings.large)

                        // Each toggle writes into the hoisted checkboxState. Because
                        // ServiceAgreementUI reads that value for the button's colours and click
                        // guard, one tap here recomposes the place-order button from its grey look
                        // to its primary look. The 24dp size applies to the checkbox modifier, and
                        // the consent text is padded 16dp from it.
                        GenericCheckBox(
                            CheckBoxConfig(
                            checked = checkboxState.value,
                            onCheckedChange = { isChecked ->
                                checkboxState.value = isChecked
                            },
                            modifier = Modifier.size(dimen.dp24),
                            alignment = Alignment.CenterVertically,
                                colors = CheckboxDefaults.colors(
                                checkedColor = theme.colors.redDA291CColor,
                                uncheckedColor = theme.colors.blackColor,
                                checkmarkColor = theme.colors.whiteColor
                            ),
                            textViewConfig = TextViewConfig(
                                text = termsAndConditionUIState.consentText.text,
                                color = theme.colors.blackColor,
                                modifier = Modifier.padding(start = dimen.dp16),
                                style = TextViewStyle.labelSmall,
                                accessIdentifier =
                                    termsAndConditionUIState.consentText.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_CONSENT_TEXT
                            )),
                        )

                        // Bottom spacing inside the terms section, so it disappears together with
                        // the section.
                        GenericSpacer(vertical = defaultSpacings.medium)

                    }
                }
            }
        )

        // A large gap separates the card from the action buttons.
        GenericSpacer(vertical = defaultSpacings.large)

        // Place Order Button
        GenericButton(
            ButtonConfig(
                text = uiState.placeOrderButtonState?.label ?: "",
                onClick = {
                    if (checkboxState.value) {
                        // Reached only when consent is checked. With checkboxState false, a tap
                        // runs the lambda but nothing happens and no message is shown, so the
                        // caller never sees unconsented orders.
                        onPlaceOrderClick()
                    }
                },
                style = ButtonStyle.CustomButton,
                shape = ButtonShape.Rounded(corner = dimen.dp4),
                modifier = Modifier.fillMaxWidth(),
                containerColor = if (checkboxState.value) {
                    // Checked consent gives the primary container colour. The colour is recomputed
                    // on each recomposition from the same checkboxState read by onClick, so the
                    // look and the behaviour stay in step.
                    theme.colors.primary
                } else {
                    // Unchecked consent uses the background colour, so the button looks disabled
                    // while still being clickable.
                    theme.colors.background
                },
                contentColor = if (checkboxState.value) {
                    // White text pairs with the primary container when consent is given.
                    theme.colors.whiteColor
                } else {
                    // Grey text pairs with the background container for the inactive look.
                    theme.colors.grey999999
                },
                accessIdentifier =
                    uiState.placeOrderButtonState?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_PLACE_ORDER_BUTTON
            ),
        )
        // A small gap separates the two buttons.
        GenericSpacer(vertical = defaultSpacings.small)

        // Cancel Order Button
        GenericButton(
            ButtonConfig(
                text = uiState.cancelOrderButtonState?.label ?: "",
                onClick = { onCancelClick() },
                style = ButtonStyle.SecondaryWithStyle(theme.colors.greyF2F2F2),
                modifier = Modifier.fillMaxWidth(),
                containerColor = theme.colors.greyF2F2F2,
                contentColor = theme.colors.cyanBlue,
                accessIdentifier =
                    uiState.cancelOrderButtonState?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.SERVICE_AGREEMENT_CANCEL_ORDER_BUTTON
            ),
        )
        // Trailing space below the cancel button, inside the outer column's padding.
        GenericSpacer(vertical = defaultSpacings.medium)
    }
}

/**
 * Preview that renders the component with sample data and callbacks that do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ServiceAgreementUIPreview(modifier: Modifier = Modifier) {
    // The radio group starts at index -1, which is passed straight to the group as its selected
    // position.
    val radioButtonState = mutableIntStateOf(-1)
    // Starting unchecked makes the preview show the place-order button with its background and
    // grey colours.
    val checkboxState = mutableStateOf(false)

    // The sample fills every optional field (radio options, accessibility section, terms section
    // and both button labels), so every branch of the layout is drawn.
    ServiceAgreementUI(ServiceAgreementUIState(
        title = TextUIState("Service Agreement"),
        radioButtonTitle = TextUIState("Receive your service agreement by:"),
        radioButtonOptions = listOf("Email", "Mail"),
        placeOrderButtonState = ButtonUIState("Place order"),
        cancelOrderButtonState = ButtonUIState("Cancel"),
        termsAndConditionUIState = TermsAndConditionUIState(
            termsAndConditionText = TextUIState("View terms and conditions"),
            consentText = TextUIState("I agree to the terms and conditions."),
            termsAndConditionUrl = "https://www.provider.example/accessibility",
        ),
        accessibilityServiceState = AccessibilityServiceState(
            title = TextUIState("Accessibility Service"),
            description = TextUIState("Go to provider.example/accessibility to get your service agreement in a different format."),
            hyperlinkText = "provider.example/accessibility",
            hyperLinkURL = "https://www.provider.example/accessibility",
        ),
    ),
        radioButtonState = radioButtonState,
        checkboxState = checkboxState,
        onAccessibilityClick = {},
        onViewTnCClick = {},
        onPlaceOrderClick = {},
        onCancelClick = {}
    )
}
