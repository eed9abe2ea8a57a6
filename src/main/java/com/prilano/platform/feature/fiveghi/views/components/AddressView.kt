/*
 * Renders a mailing address form with street, unit, city, province and postal code fields, and
 * writes every change into the shared form service. The composable seeds its own remembered field
 * text from fiveGhiFormData.address and shows that text. On each edit it builds a copy of the
 * address with one field changed, passes it to fiveGHIService.updateMailingAddress and calls
 * addressFilled with that copy's addressEntered result. Completeness is also reported from the
 * incoming address whenever the view composes, so the caller hears about it before any edit. The
 * search icon on the street field hands control back to the caller through searchClick.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.models.FiveGHIProvince
import com.prilano.platform.feature.fiveghi.models.FiveGhiFormData
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.DropDownMenuConfig
import rogers.platform.feature.designsystem.components.GenericDropDownMenu
import rogers.platform.feature.designsystem.components.GenericTextField
import rogers.platform.feature.designsystem.components.PostalCodeTextField
import rogers.platform.feature.designsystem.components.TextFieldConfig
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.fiveghi.R as FiveGhiR

/**
 * Mailing address form. Every edit passes a changed copy of fiveGhiFormData.address to the
 * service, and reports through addressFilled whether that copy counts as entered.
 */
@Composable
fun AddressView(provider: StringProvider?, fiveGhiFormData: FiveGhiFormData, fiveGhiFormViewModel: FiveGhiFormViewModel, searchClick: () -> Unit, addressFilled: (Boolean)-> Unit) {

    // This is read again at each composition. Every copy built in the handlers below starts from
    // this object, so fields not being edited carry the values it held when the view last
    // composed.
    val address = fiveGhiFormData.address

    // remember is given no keys, so these five values are seeded from address only on first
    // composition. A different address passed in later by the parent does not replace text already
    // on screen. Each text handler sets its own local value and also pushes the copy to the
    // service.
    var streetName by remember { mutableStateOf(address.streetName) }
    var unitNo by remember { mutableStateOf(address.unitNo) }
    var city by remember { mutableStateOf(address.city) }
    // provinceCode is only read, as the dropdown's initial option. The province handler below does
    // not assign it, so it keeps the code from first composition.
    var provinceCode by remember { mutableStateOf(address.provinceCode) }
    var postalCode by remember { mutableStateOf(address.postalCode) }

    // This runs on every composition, outside any handler and before the provider check. The
    // caller is told the completeness of the incoming address even when provider is null and no
    // fields are drawn.
    addressFilled(
        address.addressEntered()
    )
    // Without a StringProvider nothing is drawn, because every label below comes from
    // provider.getString.
    provider?.let {

        // The fields stack in reading order, top-aligned and start-aligned, with horizontal
        // padding on both sides.
        Column(
            modifier = Modifier.padding(
                horizontal = dimen.dp16
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The gap above the first field uses extraMedium spacing. The gaps between later rows
            // use medium.
            Spacer(modifier = Modifier.height(defaultSpacings.extraMedium))

            ////////    Street Number/Name
            GenericTextField(config = TextFieldConfig(
                text = streetName.uppercase(),
                textStyle = ThemeManager.theme.typography.labelMedium,
                labelConfig = TextViewConfig(
                    text = provider.getString(FiveGhiR.string.five_mailing_street_placeholder),
                    color = ThemeManager.theme.colors.grayTextInputBgBorder,
                    style = TextViewStyle.labelExtraSmall,
                    accessIdentifier = AccessibilityIdentifiers.STREET_ADDRESS_TEXTFIELD_ID_LABEL
                ),
                trailingIcon = if (address.enterManually) null else R.drawable.ic_search,
                enabled = address.enabled,
                border = true,
                accessIdentifier = AccessibilityIdentifiers.STREET_ADDRESS_TEXTFIELD_ID
            ), trailingClick = searchClick, onValueChange = {

                streetName = it
                // A copy, not the shared object changed in place, so the StateFlow sees a new value
                // and emits. Only the displayed value is uppercased; the stored text keeps the
                // casing as typed.
                val updated = address.copy(streetName = it)
                fiveGhiFormViewModel.fiveGHIService.updateMailingAddress(updated)
                addressFilled(
                    updated.addressEntered()
                )

            })
            Spacer(modifier = Modifier.height(defaultSpacings.medium))

            // The unit number shares this row with an empty box. Both boxes have weight 0.5, so
            // the unit field takes half the width, lining up with the province and postal code
            // pair further down.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                ////////    Apt No.
                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Unlike the street, city, province and postal fields, this field is always
                    // enabled whatever address.enabled holds, and it has no trailing icon. Like
                    // the street and city fields, it shows its text uppercased.
                    GenericTextField(config = TextFieldConfig(
                        text = unitNo.uppercase(),
                        textStyle = ThemeManager.theme.typography.labelMedium,
                        labelConfig = TextViewConfig(
                            text = provider.getString(FiveGhiR.string.five_mailing_unit_placeholder),
                            color = ThemeManager.theme.colors.grayTextInputBgBorder,
                            accessIdentifier = AccessibilityIdentifiers.APARTMENT_NUMBER_TEXTFIELD_ID_LABEL,
                            style = TextViewStyle.labelExtraSmall
                        ),
                        enabled = true,
                        border = true,
                        accessIdentifier = AccessibilityIdentifiers.APARTMENT_NUMBER_TEXTFIELD_ID
                    ), onValueChange = {

                        unitNo = it
                        val updated = address.copy(unitNo = it)
                        fiveGhiFormViewModel.fiveGHIService.updateMailingAddress(updated)
                        addressFilled(
                            updated.addressEntered()
                        )

                    })
                }

                Spacer(modifier = Modifier.width(defaultSpacings.extraMedium))

                // This box holds no content. Its weight takes the other half of the row so the
                // unit field does not stretch across the whole width.
                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {

                }
            }

            // The city field sits on its own full-width line. It is enabled by address.enabled,
            // like the street field, but it has no search icon.
            Spacer(modifier = Modifier.height(defaultSpacings.medium))

            ////////    City
            GenericTextField(config = TextFieldConfig(
                text = city.uppercase(),
                textStyle = ThemeManager.theme.typography.labelMedium,
                labelConfig = TextViewConfig(
                    text = provider.getString(FiveGhiR.string.five_mailing_city_placeholder),
                    color = ThemeManager.theme.colors.grayTextInputBgBorder,
                    style = TextViewStyle.labelExtraSmall,
                    accessIdentifier = AccessibilityIdentifiers.CITY_TEXTFILED_ID_LABEL
                ),
                enabled = address.enabled,
                border = true,
                accessIdentifier = AccessibilityIdentifiers.CITY_TEXTFILED_ID
            ), onValueChange = {

                city = it
                val updated = address.copy(city = it)
                fiveGhiFormViewModel.fiveGHIService.updateMailingAddress(updated)
                addressFilled(
                    updated.addressEntered()
                )

            })

            Spacer(modifier = Modifier.height(defaultSpacings.medium))

            // Province and postal code sit side by side. Each is in a 0.5 weight box, with an
            // extraMedium gap between them.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                ////////    Province
                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The picked option arrives as a pair. Its first element is stored as
                    // provinceCode and its second as province in the copy sent to the service.
                    // Unlike the text handlers, this one sets no remembered value.
                    // onSelectLineDropdown is given an empty lambda, so that callback has no
                    // effect here.
                    GenericDropDownMenu(config = DropDownMenuConfig(
                        initialOption = provinceCode,
                        label = provider.getString(FiveGhiR.string.five_mailing_province_placeholder),
                        options = FiveGHIProvince.provinceList,
                        enabled = address.enabled,
                        accessIdentifier = AccessibilityIdentifiers.PROVINCE_DROPDOWN_ID
                    ), onSelected = {

                        val updated = address.copy(province = it.second, provinceCode = it.first)
                        fiveGhiFormViewModel.fiveGHIService.updateMailingAddress(updated)
                        addressFilled(
                            updated.addressEntered()
                        )

                    }, onSelectLineDropdown = {})
                }

                // This gap matches the one between the unit field and its empty neighbour, so both
                // two-column rows split at the same point.
                Spacer(modifier = Modifier.width(defaultSpacings.extraMedium))

                ////////    Postal Code

                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The postal text is passed exactly as typed, without the uppercase applied
                    // for display in the other text fields. This view applies no formatting or
                    // length check of its own; the edited value goes to the service and to
                    // addressFilled unchanged.
                    PostalCodeTextField(
                        config = TextFieldConfig(
                            text = postalCode,
                            textStyle = ThemeManager.theme.typography.labelMedium,
                            labelConfig = TextViewConfig(
                                text = provider.getString(FiveGhiR.string.five_mailing_postal_placeholder),
                                color = ThemeManager.theme.colors.grayTextInputBgBorder,
                                accessIdentifier = AccessibilityIdentifiers.POSTAL_CODE_TEXTFIELD_ID_LABEL,
                                style = TextViewStyle.labelExtraSmall
                            ),
                            enabled = address.enabled,
                            border = true,
                            accessIdentifier = AccessibilityIdentifiers.POSTAL_CODE_TEXTFIELD_ID
                        ), onValueChange = {
                            postalCode = it
                            // As with the other fields, completeness is reported again for the
                            // updated copy.
                            val updated = address.copy(postalCode = it)
                            fiveGhiFormViewModel.fiveGHIService.updateMailingAddress(updated)
                            addressFilled(
                                updated.addressEntered()
                            )
                        }
                    )
                }
            }
        }
    }
}
