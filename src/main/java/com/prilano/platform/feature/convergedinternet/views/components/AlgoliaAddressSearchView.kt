/*
 * Renders an address search screen whose contents come from a view model and from the labels in
 * AddressSearchViewState. Each edit in the text field goes to searchAddress, and the list below
 * shows the current mailingAddressViewState. A SUCCESS state shows one clickable row per address,
 * which calls selectAddress and then goToBack. A NOT_FOUND state shows an icon with a message.
 * Every state ends with an "enter manually" row that calls clickTryManually and then goToBack.
 * Null labels fall back to empty strings, and a preview at the end feeds sample labels.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.viewModels.AlgoliaAddressSearchViewModel
import com.prilano.platform.feature.convergedinternet.views.uistates.AddressSearchViewState

import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericLazyColumn
import rogers.platform.feature.designsystem.components.GenericTextField
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.LazyColumnConfig
import rogers.platform.feature.designsystem.components.TextFieldConfig
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

@Composable
 fun AlgoliaAddressSearchView(  viewState: AddressSearchViewState,
                                          viewModel: AlgoliaAddressSearchViewModel,
                                          goToBack:()-> Unit) {

    val dimensions = dimen
    val typography = ThemeManager.theme.typography
    val colors = ThemeManager.theme.colors
    // Collecting the result flow as Compose state makes each new emission recompose the screen, so
    // the when block below runs again with the latest value.
    val addressState = viewModel.mailingAddressViewState.collectAsState().value

   Column(
       modifier = Modifier
           .fillMaxWidth()
           .fillMaxHeight()
           .background(colors.whiteColor)
           .padding(horizontal = dimensions.dp22),
       verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.Start
   ) {
       Spacer(modifier = Modifier.height(dimensions.dp32))
       // The field shows the view model's addressInputState rather than a locally remembered
       // string, so the text on screen follows whatever that state holds after searchAddress is
       // called, not the raw keystrokes.
       GenericTextField(
           TextFieldConfig(
               modifier = Modifier
                   .wrapContentHeight()
                   .fillMaxWidth(),
               text = viewModel.addressInputState.collectAsState().value,
               textStyle = typography.labelMedium,
               labelConfig = TextViewConfig(
                   text = viewState.searchViewLevel ?: "",
                   modifier = Modifier.Companion.padding(bottom = dimensions.dp4),
                   color = colors.blackColor,
                   style = TextViewStyle.labelSmallSemiBold,
                   accessIdentifier = AccessibilityIdentifiers.ENTER_AND_SELECT_ADDRESS_TEXTFIELD_LABEL
               ),
               borderColor = colors.gray4Color,
               containerColor = colors.transparent,
               accessIdentifier = AccessibilityIdentifiers.ENTER_AND_SELECT_ADDRESS_TEXTFIELD_ID
           ),
           onValueChange = {
               viewModel.searchAddress(it)
           })

       Spacer(modifier = Modifier.height(dimensions.dp4))

       HorizontalDivider(
           thickness = dimensions.dp1,
           color = colors.colorHorizontalDivider
       )
       // rememberLazyListState keeps the scroll position across recompositions triggered by new
       // search results.
       GenericLazyColumn(
           config = LazyColumnConfig(
               state = rememberLazyListState(),
               contentPadding = PaddingValues(
                   vertical = dimensions.dp8
               )
           ),
       ) {
           // Only SUCCESS and NOT_FOUND add rows here. Any other state goes to the empty else
           // branch and leaves just the manual-entry item below, for example before any search has
           // produced a result.
           when (addressState) {
               is AlgoliaAddressSearchViewModel.MailingAddressViewState.SUCCESS -> {
                   val mailingAddressList =
                       addressState.addressList
                   // Rows are built by index, so a list of three addresses gives three items, each
                   // showing that address's completeAddress() text.
                   items(mailingAddressList.size) { index ->
                       GenericTextView(
                           TextViewConfig(
                               text = mailingAddressList[index].completeAddress(),
                               modifier = Modifier
                                   .fillMaxWidth()
                                   .clickable {
                                       // The chosen address is handed to the view model before
                                       // goToBack leaves the screen, so the selection is recorded
                                       // first.
                                       viewModel.selectAddress(mailingAddressList[index])
                                       goToBack()
                                   }
                                   .padding(
                                       horizontal = dimensions.dp16,
                                       vertical = dimensions.dp8
                                   ),
                               color = colors.gray4Color,
                               style = TextViewStyle.labelMedium,
                               accessIdentifier = AccessibilityIdentifiers.ADDRESS_ITEM_LAZY_TEXTVIEW_ID,

                               )
                       )
                   }
               }

               is AlgoliaAddressSearchViewModel.MailingAddressViewState.NOT_FOUND -> {
                   // The spacer and the message row sit in a single lazy item, so they scroll as
                   // one block.
                   item {
                       Spacer(modifier = Modifier.height(dimensions.dp16))
                       Row(
                           horizontalArrangement = Arrangement.Start,
                           verticalAlignment = Alignment.CenterVertically
                       ) {
                           // The icon has an empty content description, so the message text beside
                           // it is the only place the not-found wording appears.
                           GenericImageView(
                               imageSource = R.drawable.ic_location_outlined,
                               contentDescription = "",
                               modifier = Modifier.Companion.size(dimensions.dp24),
                               accessIdentifier = AccessibilityIdentifiers.ADDRESS_NOT_FOUND_ICON
                           )
                           Spacer(modifier = Modifier.width(dimensions.dp8))
                           // This row falls back to an empty string when searchNotFoundLevel is
                           // null, so the icon can show with no text beside it.
                           GenericTextView(
                               TextViewConfig(
                                   text = viewState.searchNotFoundLevel ?: "",
                                   color = colors.errorColor,
                                   style = TextViewStyle.labelMedium,
                                   accessIdentifier = AccessibilityIdentifiers.ADDRESS_NOT_FOUND_TITLE
                               )
                           )
                       }
                   }
               }

               else -> {}
           }

           // This item is added after the when in every state, so the manual-entry option is
           // always the last entry, below any results or the not-found message.
           item {
               Spacer(modifier = Modifier.height(dimensions.dp16))
               Row(
                   modifier = Modifier
                       .fillMaxWidth()
                       .align(alignment = Alignment.CenterHorizontally),
                   horizontalArrangement = Arrangement.Start,
                   verticalAlignment = Alignment.Top
               ) {
                   GenericTextView(
                       TextViewConfig(
                           text = viewState.enterManuallyLevel?: "",
                           modifier = Modifier
                               .fillMaxWidth()
                               .clickable {
                                   // Same order as an address selection: the view model is told
                                   // first, then the screen is left through goToBack.
                                   viewModel.clickTryManually()
                                   goToBack()
                               }
                               .padding(
                                   vertical = dimensions.dp12
                               ),
                           color =colors.cyanBlueColor,
                           textAlign = TextAlign.Center,
                           style = TextViewStyle.labelMediumSemiBold,
                           accessIdentifier = AccessibilityIdentifiers.ENTER_ADDRESS_MANUALLY_TEXTVIEW_ID
                       )
                   )
               }
               Spacer(modifier = Modifier.height(dimensions.dp16))
           }
       }
   }
}

@Preview
@Composable
fun PreviewEditMailingAddressView(){
    // These sample labels exercise the text-field label, the not-found message and the
    // manual-entry text in the preview.
    val viewState = AddressSearchViewState(
        searchViewLevel = "Enter and select address",
        searchNotFoundLevel = "Did not match in our search result",
        enterManuallyLevel = "Try entering manually"
    )
    // The trailing lambda is goToBack and does nothing here, so taps in the preview don't
    // navigate.
    AlgoliaAddressSearchView(viewState = viewState, viewModel = viewModel()){}

}
