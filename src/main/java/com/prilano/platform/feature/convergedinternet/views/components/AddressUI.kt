/*
 * Renders an address card as a Compose column: an optional bold header, a small grey title, then a
 * row with the two address lines (with an optional location icon) beside an optional edit action,
 * and finally an optional divider. The address side and the edit side split the row width by
 * weight. Each address line is cut to one line with an ellipsis, so long text cannot push the
 * action aside. Each text and image takes its test identifier from the AddressUIAccessIdModel
 * passed in, except the title. Taps reach the caller only through onEditAddressClick, and only
 * while the edit action is shown.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.AddressUIAccessIdModel

import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.defaultSpacings

/**
 * An empty headerText means no header is drawn. accessId and onEditAddressClick come after
 * parameters that have defaults, so a caller that skips any default must pass them by name, as the
 * preview does.
 */
@Composable
fun AddressUI(
    textAddressTitle: String,
    addressLine1: String,
    addressLine2: String,
    textActionTitle: String,
    headerText: String = "",
    showDivider: Boolean = false,
    showEditButton: Boolean = true,
    hideLocationIcon: Boolean = false,
    accessId: AddressUIAccessIdModel,
    onEditAddressClick: () -> Unit
) {
    // The theme is read once here, and every text colour below comes from it.
    val theme = ThemeManager.theme
    Column(
        modifier = Modifier
            .padding(dimen.dp16), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty header drops the text together with its 8dp vertical padding, so the title then
        // sits directly at the top of the column's 16dp padding.
        if (headerText.isNotEmpty()) {
            GenericTextView(
                TextViewConfig(
                    headerText,
                    modifier = Modifier.padding(vertical = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = accessId.headerTextId
                )
            )
        }
        // This identifier is a fixed constant, not taken from accessId, so it is the same on every
        // card that uses this composable.
        GenericTextView(
            TextViewConfig(
                text = textAddressTitle,
                color = theme.colors.gray4Color,
                style = TextViewStyle.labelExtraSmall,
                accessIdentifier = AccessibilityIdentifiers.ADDRESS_ITEM_LAZY_TEXTVIEW_ID
            )
        )
        GenericSpacer(defaultSpacings.extraMedium)
        // SpaceBetween has little effect here, because the weighted children below fill the full
        // width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the edit action is shown, the weights 1.4 and 0.6 give this side 70% of the
            // row. On a 300dp row that is 210dp here and 90dp for the action. When the action is
            // hidden, this is the only weighted child and it takes the whole row.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1.4f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Hiding the icon also removes its trailing spacer, so the address lines start at
                // the row's left edge.
                if (!hideLocationIcon) {
                    GenericImageView(
                        imageSource = R.drawable.ic_location_outlined,
                        contentDescription = ContentDescription.IMAGE_LOCATION.value,
                        Modifier
                            .width(dimen.dp30)
                            .height(dimen.dp20)
                            .padding(horizontal = dimen.dp4),
                        accessIdentifier = accessId.addressLocationImageId
                    )
                    GenericSpacer(defaultSpacings.medium)
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With maxLines set to 1 and an ellipsis, a long street line is cut to fit the
                    // address side's share of the row instead of wrapping.
                    GenericTextView(
                        TextViewConfig(
                            text = addressLine1,
                            color = theme.colors.blackColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextViewStyle.labelSmallBold,
                            accessIdentifier = accessId.addressLine1Id
                        )
                    )
                    GenericSpacer(vertical = defaultSpacings.extraSmall)
                    // This line follows the same one-line ellipsis rule as the first line, in a
                    // lighter colour and a smaller style.
                    GenericTextView(
                        TextViewConfig(
                            text = addressLine2,
                            color = theme.colors.ironSideGrayColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextViewStyle.labelExtraSmall,
                            accessIdentifier = accessId.addressLine2Id
                        )
                    )
                }
            }
            // When this is false, nothing clickable is built, so onEditAddressClick can never
            // fire.
            if (showEditButton) {
                Row(
                    modifier = Modifier.fillMaxWidth().weight(0.6f).padding(horizontal = dimen.dp8),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The click handler sits on this inner row, so the tap target is only the icon
                    // and label. It does not cover the padded, end-aligned space around them.
                    Row(
                        modifier = Modifier.clickable(onClick = onEditAddressClick),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        GenericImageView(
                            imageSource = R.drawable.ic_edit_outlined,
                            contentDescription = ContentDescription.IMAGE_EDIT_ADDRESS.value,
                            Modifier.width(dimen.dp20).height(dimen.dp20),
                            accessIdentifier = accessId.editAddressImageId
                        )
                        GenericTextView(
                            TextViewConfig(
                                text = textActionTitle,
                                modifier = Modifier.padding(horizontal = dimen.dp8),
                                color = theme.colors.cyanBlue,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextViewStyle.labelMediumBold,
                                accessIdentifier = accessId.editAddressTextId
                            )
                        )
                    }
                }
            }
        }
        // The divider is inside the column's 16dp padding, so it stops 16dp short of each edge of
        // the card.
        if (showDivider) {
            GenericSpacer(vertical = defaultSpacings.extraMedium)
            HorizontalDivider(Modifier.height(dimen.dp1).fillMaxWidth())
        }
    }
}

/**
 * This preview leaves headerText at its default empty value and turns the edit button off. The
 * card therefore shows no header and no "Edit" label, but it does show the divider.
 */
@Composable
@Preview(showBackground = true)
private fun AddressUIPreview() {
    AddressUI(
        "Your address",
        "100-1 Sample Street",
        "Exampleton, ON, A1A 1A1",
        textActionTitle = "Edit",
        showDivider = true,
        showEditButton = false,
        accessId = AddressUIAccessIdModel(
            headerTextId = AccessibilityIdentifiers.MOCK_ID,
            addressLocationImageId = AccessibilityIdentifiers.MOCK_ID,
            addressLine1Id = AccessibilityIdentifiers.MOCK_ID,
            addressLine2Id = AccessibilityIdentifiers.MOCK_ID,
            editAddressTextId = AccessibilityIdentifiers.MOCK_ID,
            editAddressImageId = AccessibilityIdentifiers.MOCK_ID,
            availablePlanCountId = AccessibilityIdentifiers.MOCK_ID
        ),
        onEditAddressClick = {}
    )
}
