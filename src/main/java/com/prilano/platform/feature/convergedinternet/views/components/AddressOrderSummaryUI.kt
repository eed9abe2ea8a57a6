/*
 * Renders a delivery-address summary inside a full-width, rounded, bordered card, taking its
 * title, two address lines and button text from an optional AddressDetailsUIState. Any missing
 * value becomes an empty string, so a null state still draws the card, just with blank text. The
 * edit button is always shown, and each tap is forwarded to the caller's callback.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.AddressUIAccessIdModel
import com.prilano.platform.feature.convergedinternet.views.uistates.AddressDetailsUIState

import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

/**
 * showDivider defaults to false, so callers must opt in to the divider, while the edit callback is
 * required.
 */
@Composable
fun AddressOrderSummaryUI(
    state: AddressDetailsUIState?,
    showDivider: Boolean = false,
    onEditAddressClick: () -> Unit
) {
    // This is null when either the state or its deliveryAddressModel is null, and both address
    // lines then fall back to empty strings.
    val addressModel = state?.deliveryAddressModel
    // The theme is read once here and supplies both the white container colour and the border
    // colour.
    val theme: CustomTheme = ThemeManager.theme
    GenericCardView(
        config = CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = theme.colors.cardBorderColor
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimen.dp16)
        )
    ) {
        // The edit button is fixed on here, and the accessibility id comes from a shared
        // AddressUIAccessIdModel value rather than the caller.
        AddressUI(
            textAddressTitle = state?.title.orEmpty(),
            addressLine1 = addressModel?.addressLine1.orEmpty(),
            addressLine2 = addressModel?.addressLine2.orEmpty(),
            textActionTitle = state?.buttonText.orEmpty(),
            showDivider = showDivider,
            showEditButton = true,
            accessId = AddressUIAccessIdModel.addressUIAccessId,
            onEditAddressClick = { onEditAddressClick() }
        )
    }
}
