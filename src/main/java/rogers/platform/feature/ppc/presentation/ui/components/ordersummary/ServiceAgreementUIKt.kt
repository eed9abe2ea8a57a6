/*
 * Draws the service agreement part of an order summary. A white rounded card holds a title, a
 * radio group of options, an optional accessibility-service notice with a link, and an optional
 * terms link with a consent checkbox. Place-order and cancel buttons follow the card. Two values
 * are kept in local remembered state, the selected radio index and the consent flag, and the
 * place-order button reads both. Where state is null, the titles and button labels fall back to
 * empty text and fixed access identifiers, and the optional blocks are skipped, so the card and
 * both buttons still draw.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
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
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.ServiceAgreementUIState

/**
 * Each callback gets a value taken from state or local choices. onAccessibilityClick gets the
 * notice's hyperLinkURL, and onViewTnCClick gets termsAndConditionUrl. onPlaceOrderClick gets the
 * selected radio index, but only while consent is ticked. onCancelClick takes nothing and fires on
 * every tap.
 */
@Composable
fun ServiceAgreementUI(
    state: ServiceAgreementUIState?,
    onAccessibilityClick: (String) -> Unit,
    onViewTnCClick: (String) -> Unit,
    onPlaceOrderClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
) {
    val theme = ThemeManager.theme
    // The selection starts at position 0, so the first option shows as chosen before the user taps
    // anything. Because it is held with remember rather than rememberSaveable, it returns to 0
    // when the composable leaves composition or the activity is recreated.
    val radioButtonState = remember { mutableIntStateOf(0) }
    // Consent starts unticked, so the place-order button first shows its grey colours and ignores
    // taps.
    val checkboxState = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // The radio group sits between two columns that each add 16dp of horizontal padding,
            // but it is not inside either of them. It therefore lines up with the card edges and
            // relies on its own internal spacing.
            GenericCardView(
                config = CardViewConfig(
                    containerColor = theme.colors.whiteColor,
                    shape = CardShape.Rounded()
                ),
                content = {
                    Column(
                        modifier = Modifier.padding(horizontal = dimen.dp16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        GenericSpacer(defaultSpacings.extraMedium)
                        // When the state or its title is null, this shows empty text while keeping
                        // the fixed title identifier, so UI tests can still find the view.
                        GenericTextView(
                            config = TextViewConfig(
                                text = state?.title?.text ?: "",
                                color = theme.colors.blackColor,
                                textAlign = TextAlign.Start,
                                style = TextViewStyle.labelLargeBold,
                                accessIdentifier = state?.title?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_TITLE_TEXT
                            )
                        )
                        GenericSpacer(defaultSpacings.extraMedium)
                        // This label sits above the radio options, and the small extraSmall spacer
                        // after it keeps the two close together.
                        GenericTextView(
                            config = TextViewConfig(
                                text = state?.radioButtonTitle?.text ?: "",
                                color = theme.colors.blackColor,
                                textAlign = TextAlign.Start,
                                style = TextViewStyle.labelSmall,
                                accessIdentifier = state?.radioButtonTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_RECEIVE_TITLE_TEXT
                            )
                        )
                        GenericSpacer(defaultSpacings.extraSmall)
                    }

                    state?.radioButtonOptions?.let {
                        // The group is drawn only when radioButtonOptions is non-null. Picking an
                        // option writes its index into radioButtonState. That write triggers
                        // recomposition, which reads intValue again into selectedPosition and
                        // moves the mark.
                        GenericRadioGroup(
                            config = GenericRadioGroupConfig(
                                selectedPosition = radioButtonState.intValue,
                                options = it,
                                optionLabelStyle = TextViewStyle.labelMedium,
                                isVerticallyArranged = true,
                                accessIdentifier = state.radioButtonAccessId ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_RADIO_BUTTON,
                                onOptionSelected = { index ->
                                    radioButtonState.intValue = index
                                }
                            )
                        )
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = dimen.dp16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        GenericSpacer(defaultSpacings.small)
                        // This divider separates the choice section from the notice and terms
                        // below it, and it is drawn even when both of those are absent.
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = dimen.dp1,
                            color = theme.colors.pastelGray
                        )
                        GenericSpacer(defaultSpacings.medium)
                        // The whole notice is skipped when accessibilityServiceState is null.
                        // Inside it, the title and description text are read directly, without the
                        // empty-string fallback used above.
                        state?.accessibilityServiceState?.let {
                            GenericTextView(
                                config = TextViewConfig(
                                    text = it.title.text,
                                    color = theme.colors.blackColor,
                                    textAlign = TextAlign.Start,
                                    style = TextViewStyle.labelMediumSemiBold,
                                    accessIdentifier = it.title.accessibilityIdentifiers ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_ACCESSIBILITY_SERVICE
                                )
                            )
                            GenericSpacer(defaultSpacings.small)
                            // The clickable modifier covers the whole description, not only the
                            // highlighted words. A tap forwards hyperLinkURL only when it is
                            // non-null; otherwise nothing happens. When hyperlinkText is set, that
                            // text is shown bold in cyan without underline. When it is null,
                            // convertToBold is null and no highlight appears.
                            GenericTextView(
                                config = TextViewConfig(
                                    modifier = Modifier.clickable(onClick = {
                                        it.hyperLinkURL?.let { url ->
                                            onAccessibilityClick(url)
                                        }
                                    }),
                                    text = it.description.text,
                                    color = theme.colors.ironSideGrayColor,
                                    textAlign = TextAlign.Start,
                                    style = TextViewStyle.labelExtraSmall,
                                    convertToBold = it.hyperlinkText?.let { it1 ->
                                        Bold.HighlightText(
                                            text = it1,
                                            isUnderline = false,
                                            highlightColor = theme.colors.cyanBlue,
                                            isBold = true
                                        )
                                    },
                                    accessIdentifier = it.description.accessibilityIdentifiers?:AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_GO_TO_ROGERS_TEXT
                                )
                            )
                        }
                        GenericSpacer(defaultSpacings.medium)
                        // This second divider closes the notice block and is drawn whether or not
                        // the notice was shown.
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = dimen.dp1,
                            color = theme.colors.pastelGray
                        )
                        // The link and the consent checkbox exist only inside this block. If
                        // termsAndConditionUIState is null, the box can never be ticked,
                        // checkboxState stays false, and place order never calls its callback.
                        state?.termsAndConditionUIState?.let { termsAndCondition ->
                            GenericSpacer(defaultSpacings.extraMedium)
                            // This fixed 40dp row is the tap target for the terms link. Its text
                            // is centered vertically, and a tap hands termsAndConditionUrl to
                            // onViewTnCClick.
                            Column(
                                modifier = Modifier.height(dimen.dp40)
                                    .clickable(
                                        onClick = {
                                            onViewTnCClick(termsAndCondition.termsAndConditionUrl)
                                        },
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The 20dp horizontal padding here adds to the enclosing column's
                                // 16dp, so the link text sits further in than the texts above it.
                                GenericTextView(
                                    config = TextViewConfig(
                                        modifier = Modifier.fillMaxWidth()
                                            .padding(horizontal = dimen.dp20),
                                        text = termsAndCondition.termsAndConditionText.text,
                                        style = TextViewStyle.labelMediumBold,
                                        color = theme.colors.cyanBlue,
                                        textAlign = TextAlign.Start,
                                        accessIdentifier = termsAndCondition.termsAndConditionText.accessibilityIdentifiers ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_VIEW_TERMS_AND_CONDITION_TEXT
                                    )
                                )
                            }
                            GenericSpacer(defaultSpacings.small)
                            // The checkbox row is held at 48dp, which matches the button height
                            // further down.
                            Column(
                                modifier = Modifier.height(dimen.dp48),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The box itself is 24dp, with its label 16dp after it. Each
                                // toggle writes checkboxState, and that one value both gates the
                                // place-order click and switches that button's colours. When
                                // ticked, the box uses the brand red with a white checkmark.
                                GenericCheckBox(
                                    config = CheckBoxConfig(
                                        checked = checkboxState.value,
                                        onCheckedChange = {
                                            checkboxState.value = it
                                        },
                                        modifier = Modifier.size(dimen.dp24),
                                        alignment = Alignment.CenterVertically,
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = theme.colors.redDA291CColor,
                                            uncheckedColor = theme.colors.blackColor,
                                            checkmarkColor = theme.colors.whiteColor,
                                        ),
                                        textViewConfig = TextViewConfig(
                                            text = termsAndCondition.consentText.text,
                                            modifier = Modifier.padding(start = dimen.dp16),
                                            color = theme.colors.blackColor,
                                            style = TextViewStyle.labelSmall,
                                            accessIdentifier = termsAndCondition.consentText.accessibilityIdentifiers ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_CONSENT_TEXT
                                        )
                                    )
                                )
                            }
                            GenericSpacer(defaultSpacings.extraMedium)
                        }
                    }
                })

        // The extraLarge gap separates the card from the button pair below it.
        GenericSpacer(defaultSpacings.extraLarge)
                // The tap is ignored unless consent is ticked. For example, with the box ticked
                // and the second option chosen, onPlaceOrderClick(1) is called; with the box
                // unticked, nothing is called. When unticked, the button shows grey999999 text on
                // the background colour. When ticked, it switches to the primaryButton container
                // with brand-dependent text.
                GenericButton(
                    config = ButtonConfig(
                        text = state?.placeOrderButtonState?.label ?: "",
                        onClick = {
                            if (checkboxState.value) {
                                onPlaceOrderClick(radioButtonState.intValue)
                            }
                        },
                        style = ButtonStyle.CustomButton,
                        shape = ButtonShape.Rounded(dimen.dp4),
                        modifier = Modifier.fillMaxWidth().height(dimen.dp48),
                        textStyle = ThemeManager.theme.typography.labelMediumSemiBold,
                        contentColor = if(checkboxState.value) if(state?.isRogersBrand == true) {
                            // The check isRogersBrand == true treats null as false. White text is
                            // therefore used only for an explicit true, and a null state or a
                            // missing flag gives black text on the ticked button.
                            theme.colors.whiteColor
                        } else {
                            theme.colors.blackColor
                        } 
                        else theme.colors.grey999999,
                        containerColor = if(checkboxState.value) theme.colors.primaryButton else theme.colors.background,
                        accessIdentifier = state?.placeOrderButtonState?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_PLACE_ORDER_BUTTON
                    )
                )

        GenericSpacer(defaultSpacings.extraMedium)
                // Cancel is not gated by the checkbox or the radio choice, and it always uses the
                // secondary style in cyan on light grey.
                GenericButton(
                    config = ButtonConfig(
                        text = state?.cancelOrderButtonState?.label ?: "",
                        onClick = { onCancelClick() },
                        style = ButtonStyle.SecondaryWithStyle(),
                        modifier = Modifier.fillMaxWidth().height(dimen.dp48),
                        textStyle = ThemeManager.theme.typography.labelMediumSemiBold,
                        contentColor = theme.colors.cyanBlue,
                        containerColor = theme.colors.greyF2F2F2,
                        accessIdentifier = state?.cancelOrderButtonState?.accessibilityIdentifiers ?: AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_CANCEL_ORDER_BUTTON
                    )
                )
        // The trailing spacer leaves room below the cancel button at the end of the column.
        GenericSpacer(defaultSpacings.extraMedium)
        }
    }

/**
 * Feeds the composable the serviceAgreementUIState taken from
 * OrderSummaryUIState.orderSummaryUIState(), with every callback a no-op, so taps change only
 * local state.
 */
@Composable
private fun ServiceAgreementUIPreview() {
    ServiceAgreementUI(
        OrderSummaryUIState.orderSummaryUIState().serviceAgreementUIState,
        onAccessibilityClick = {},
        onViewTnCClick = {},
        onPlaceOrderClick = {},
        onCancelClick = {}
    )
}
