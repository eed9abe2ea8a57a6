/*
 * Renders an address search screen with a text field above a lazy list of results, both driven by
 * flows on the view model. The field shows the value of the address input flow and sends each edit
 * to searchAddress. The list follows the mailing address view state: NOT_FOUND shows a warning
 * row, SUCCESS shows one tappable row per address, and any other state adds no rows. A final item
 * is added in every state and offers manual entry, which notifies the view model and then runs the
 * goToBack callback.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.viewModels.EditMailingAddressViewModel
import com.prilano.platform.feature.fiveghi.viewModels.EditMailingAddressViewModel.MailingAddressViewState

import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericLazyColumn
import rogers.platform.feature.designsystem.components.GenericTextField
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.LazyColumnConfig
import rogers.platform.feature.designsystem.components.TextFieldConfig
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.Colors
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.fiveghi.R

/**
 * Takes the view model as a parameter, so the caller decides which instance and scope back this
 * screen; goToBack is invoked only from the manual-entry row.
 */
@Composable
fun EditMailingAddressView(viewModel: EditMailingAddressViewModel,  goToBack: () -> Unit) {

    val colors: Colors = ThemeManager.theme.colors
    // Reading the collected state's value here makes the composable recompose on every new
    // emission, so the when block below always branches on the latest search outcome.
    val mailingAddressViewState = viewModel.mailingAddressViewState.collectAsState().value

    // Everything is stacked from the top and start edge, with the same horizontal inset applied to
    // the field, the divider and the list.
    Column (
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimen.dp22),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(dimen.dp32))

        // The text shown is re-read from addressInputState on each recomposition, while edits are
        // routed to searchAddress, so what the user sees comes from the view model's flow.
        GenericTextField(
            config = TextFieldConfig(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                text = viewModel.addressInputState.collectAsState().value,
                textStyle = ThemeManager.theme.typography.labelMedium,
                labelConfig = TextViewConfig(
                    text = viewModel.getString(R.string.five_enter_select_address),
                    modifier = Modifier.padding(bottom = dimen.dp4),
                    style = TextViewStyle.labelSmallSemiBold,
                    color = colors.blackColor,
                    accessIdentifier = AccessibilityIdentifiers.ENTER_AND_SELECT_ADDRESS_TEXTFIELD_LABEL,
                ),
                accessIdentifier = AccessibilityIdentifiers.ENTER_AND_SELECT_ADDRESS_TEXTFIELD_ID,
            ),
            onValueChange = viewModel::searchAddress,
        )
        Spacer(modifier = Modifier.height(dimen.dp4))
        // Drawn between the input and the results so the list reads as a separate block even when
        // it is empty.
        HorizontalDivider(thickness = dimen.dp1, color = colors.colorHorizontalDivider)

        // The list state is remembered, so scroll position survives recompositions triggered by
        // new search results.
        GenericLazyColumn(
            config = LazyColumnConfig(
                state = rememberLazyListState(),
                contentPadding = PaddingValues(vertical = dimen.dp8),
            ),
            content = {
                when(mailingAddressViewState){
                    is MailingAddressViewState.NOT_FOUND ->{
                        // NOT_FOUND contributes exactly one item, a warning icon and an
                        // error-colored message on one row, in place of any results.
                        item {
                            Spacer(modifier = Modifier.height(dimen.dp16))
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                GenericImageView(R.drawable.ic_warning_primary, "", Modifier.size(dimen.dp24), accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_ADDRESS_NOT_FOUND_ICON)
                                Spacer(modifier = Modifier.width(dimen.dp8))
                                GenericTextView(
                                    config = TextViewConfig(
                                        text = viewModel.getString(R.string.five_match_search_results),
                                        style = TextViewStyle.labelMedium,
                                        color = colors.errorColor,
                                        accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_ADDRESS_NOT_FOUND_TITLE,
                                    ),
                                )
                            }
                        }
                    }

                    is MailingAddressViewState.SUCCESS -> {
                        // items is called with the list size and receives each index as it; for
                        // three addresses it emits rows 0, 1 and 2, each reading its own entry
                        // from addressList.
                        items(mailingAddressViewState.addressList.size) {
                            GenericTextView(config = TextViewConfig(
                                text = mailingAddressViewState.addressList[it].completeAddress(),
                                color = colors.gray4Color,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // The click lambda captures the state snapshot from this
                                    // composition, so it passes the address object that the tapped
                                    // row displayed.
                                    viewModel.findAndRetrieveMailingAddress(
                                        mailingAddressViewState.addressList[it]
                                    )
                                }.padding(horizontal = dimen.dp16, vertical = dimen.dp8),
                                style = TextViewStyle.labelMedium,
                                accessIdentifier = AccessibilityIdentifiers.ADDRESS_ITEM_LAZY_TEXTVIEW_ID
                            ))
                        }
                    }

                    else -> {}
                }

                item {
                    // This item sits outside the when block, so the manual-entry link follows the
                    // warning, the results, or nothing at all.
                    Spacer(modifier = Modifier.height(dimen.dp16))
                    GenericTextView(config = TextViewConfig(
                        text = viewModel.getString(R.string.five_enter_address_manually),
                        style = TextViewStyle.labelMediumSemiBold,
                        color = colors.cyanBlueColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The view model is told about the manual choice before navigation
                            // back, so its handling runs while this screen is still composed.
                            viewModel.clickTryManually()
                            goToBack()
                        }.padding(vertical = dimen.dp12),
                        accessIdentifier = AccessibilityIdentifiers.ENTER_ADDRESS_MANUALLY_TEXTVIEW_ID,
                    ))
                    Spacer(modifier = Modifier.height(dimen.dp16))
                }
            }
        )
    }
}

/**
 * The preview obtains its view model through the default viewModel() factory and passes a no-op
 * goToBack, so tapping manual entry there only reaches clickTryManually.
 */
@Preview
@Composable
fun PreviewEditMailingAddressView() {
    EditMailingAddressView(viewModel = viewModel<EditMailingAddressViewModel>(), {})
}
