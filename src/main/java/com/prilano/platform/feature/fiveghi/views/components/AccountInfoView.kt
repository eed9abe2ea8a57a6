/*
 * Draws a column of five account text fields from a FiveGhiFormData snapshot and keeps none of the
 * input itself. Each editable field sends its new text through onUpdate, tagged with its
 * AccountFieldEnum. The caller must copy that text into formData and recompose before it shows on
 * screen. A field is enabled only when both the screen-wide enabled flag and its own flag in
 * formData are true. The account number ignores both flags and is always disabled.
 * AccountInfoInputBox turns each value and enabled state into one shared text field config, and
 * the warning styling is worked out from those two inputs.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.helpers.AccountFieldEnum
import com.prilano.platform.feature.fiveghi.models.FiveGhiFormData

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextField
import rogers.platform.feature.designsystem.components.TextFieldConfig
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.fiveghi.R

/**
 * Each field always shows the current formData property, so an onUpdate that never changes
 * formData leaves the field's text unchanged however much the user types.
 */
@Composable
fun AccountInfoView(
    provider: StringProvider?,
    formData: FiveGhiFormData,
    onUpdate: (AccountFieldEnum, String) -> Unit,
    enabled: Boolean = true
) {
    // A null provider makes this composable draw nothing, because every placeholder and warning
    // string is looked up through it.
    provider ?: return
    Column(
        modifier = Modifier.padding(horizontal = dimen.dp16),
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // spacedBy puts the medium gap after this spacer as well, so the first field sits
        // extraSmall plus medium below the top of the column.
        GenericSpacer(defaultSpacings.extraSmall)
        //First Name
        AccountInfoInputBox(
            value = formData.firstName,
            placeholder = provider.getString(R.string.five_first_name_placeholder),
            enabled = enabled && formData.enableFirstName,
            warningMessage = provider.getString(R.string.valid_first_name_warning_msg),
            accessibilityIdentifiers = AccessibilityIdentifiers.FIRST_NAME_TEXTFIELD_ID,
            onValueChange = { onUpdate(AccountFieldEnum.FIRST_NAME, it) }
        )

        //Last Name
        AccountInfoInputBox(
            value = formData.lastName,
            placeholder = provider.getString(R.string.five_last_name_placeholder),
            enabled = enabled && formData.enableLastName,
            warningMessage = provider.getString(R.string.valid_last_name_warning_msg),
            accessibilityIdentifiers = AccessibilityIdentifiers.LAST_NAME_TEXTFIELD_ID,
            onValueChange = { onUpdate(AccountFieldEnum.LAST_NAME, it) }
        )

        //Account Number
        AccountInfoInputBox(
            value = formData.accountNumber,
            placeholder = provider.getString(R.string.five_account_number_placeholder),
            enabled = false,
            warningMessage = provider.getString(R.string.valid_account_number_warning_msg),
            accessibilityIdentifiers = AccessibilityIdentifiers.ACCOUNT_NUMBER_TEXTFIELD_ID,
            onValueChange = {}
        )

        //Phone Number
        AccountInfoInputBox(
            value = formData.phoneNumber,
            placeholder = provider.getString(R.string.five_phone_number_placeholder),
            enabled = enabled && formData.enablePhoneNumber,
            warningMessage = provider.getString(R.string.valid_phone_number_warning_msg),
            keyboardType = KeyboardType.Phone,
            accessibilityIdentifiers = AccessibilityIdentifiers.PHONE_NUMBER_TEXTFIELD_ID,
            onValueChange = { onUpdate(AccountFieldEnum.PHONE_NUMBER, it) }
        )

        //Email Address
        AccountInfoInputBox(
            value = formData.email,
            placeholder = provider.getString(R.string.five_email_placeholder),
            enabled = enabled && formData.enableEmail,
            warningMessage = provider.getString(R.string.valid_email_address_warning_msg),
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Email,
            accessibilityIdentifiers = AccessibilityIdentifiers.EMAIL_ADDRESS_TEXTFIELD_ID,
            onValueChange = { onUpdate(AccountFieldEnum.EMAIL, it) }
        )
    }
}

/**
 * The default Characters capitalization applies to the name and phone fields. Only the email field
 * passes None.
 */
@Composable
private fun AccountInfoInputBox(
    value: String?,
    placeholder: String,
    enabled: Boolean = true,
    warningMessage: String?,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.Characters,
    keyboardType: KeyboardType = KeyboardType.Text,
    accessibilityIdentifiers: AccessibilityIdentifiers,
    onValueChange: (String) -> Unit
) {
    // The theme is read each time the field composes, so colours and text styles follow whatever
    // ThemeManager.theme holds at that moment.
    val theme = ThemeManager.theme
    val colors = theme.colors
    val typography = theme.typography
    // An enabled field left empty is shown in the warning state
    val showWarning = enabled && value.isNullOrEmpty()
    // showWarning alone sets the border colour, trailing icon, isError and warning message, so all
    // four switch together. For example, if the screen is enabled, enableFirstName is true and
    // firstName is null, the field shows an empty text, a red border, the info icon and its
    // warning message, or "" if that message is null. If enableEmail is false, an empty email
    // field shows no warning. The account number never warns, even when blank, because its enabled
    // value is false. A null value is always displayed as empty text.
    GenericTextField(
        TextFieldConfig(
            text = value ?: "",
            textStyle = typography.labelMedium,
            labelConfig = TextViewConfig(
                text = placeholder,
                color = colors.grayTextInputBgBorder,
                style = TextViewStyle.labelExtraSmall,
                accessIdentifier = AccessibilityIdentifiers.STREET_ADDRESS_TEXTFIELD_ID_LABEL
            ),
            maxLines = 1,
            enabled = enabled,
            borderColor = if (showWarning) colors.redDA291CColor else colors.grayTextInputBgBorder,
            trailingIcon = if (showWarning) R.drawable.ic_info_outlined else null,
            isError = showWarning,
            warningMessage = if (showWarning) warningMessage ?: "" else "",
            capitalization = capitalization,
            keyboardType = keyboardType,
            accessIdentifier = accessibilityIdentifiers
        ),
        onValueChange = { onValueChange(it) }
    )
}
