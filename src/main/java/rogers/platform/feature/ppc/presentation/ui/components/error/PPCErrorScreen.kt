/*
 * Draws a full-screen Compose error layout from an ErrorUIState: a header, an optional
 * phone-number row, then up to two stacked buttons. PPCErrorScreen reads the state and passes its
 * parts to PhoneNumberUI and ButtonView, and each helper ends with its own vertical spacer to
 * separate it from what follows. The primary button gets the state's leading icon and primary
 * styling, while the negative button gets secondary styling and a fixed-height, full-width
 * modifier. Clicks go to the lambdas passed in, and the screen keeps no state of its own.
 */
package rogers.platform.feature.ppc.presentation.ui.components.error

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.feature.designsystem.commonviews.ErrorHeaderView
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.uistates.ErrorUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.utils.ContentDescription

@Composable
fun PPCErrorScreen(
    errorUIState: ErrorUIState,
    theme: CustomTheme,
    showPhoneUi: Boolean,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // Children stack from the top and are centred horizontally on a white background, with medium
    // side padding that also narrows the buttons.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(color = theme.colors.whiteColor)
            .padding(horizontal = theme.spacings.medium)
    ) {
        // Header view
        ErrorHeaderView(
            placeholderImage = errorUIState.placeholderImage,
            errorTitle = errorUIState.errorMessage,
            errorDescriptionOne = errorUIState.errorDescriptionOne,
            themeColor = theme.colors.gray1F1F1FColor
        )
        // showPhoneUi is only the first gate: PhoneNumberUI draws the row only when
        // errorDescriptionTwo is non-null, but it adds its trailing spacer whenever it is called.
        if(showPhoneUi){
            PhoneNumberUI(errorUIState.errorDescriptionTwo, theme)
        }

        // A null positiveButtonUIState removes both the primary button and the spacer that
        // ButtonView would add after it. Only this call passes leadingIcon.
        errorUIState.positiveButtonUIState?.let { primaryUIState ->
            ButtonView(
                primaryUIState,
                errorUIState.leadingIcon,
                theme,
                isNegativeButton = false,
                callback = onPositiveButtonClick
            )
        }

        // leadingIcon is not passed here, so it defaults to null and the negative button never
        // shows an icon.
        errorUIState.negativeButtonUIState?.let { secondaryUIState ->
            ButtonView(
                secondaryUIState,
                theme = theme,
                isNegativeButton = true,
                callback = onNegativeButtonClick
            )
        }
    }
}

@Composable
fun ButtonView(
    buttonState: ButtonUIState,
    leadingIcon: Int? = null,
    theme: CustomTheme,
    isNegativeButton: Boolean,
    callback: () -> Unit
) {
    // isNegativeButton sets style, modifier and container colour together. With true, the button
    // uses SecondaryWithStyle, 48dp height, full width inset by large padding, and the primary
    // colour. With false, it uses Primary, a plain Modifier and a transparent container.
    GenericButton(
        ButtonConfig(
            text = buttonState.label,
            onClick = { callback() },
            style = if (isNegativeButton) ButtonStyle.SecondaryWithStyle() else ButtonStyle.Primary,
            modifier = if (isNegativeButton) Modifier
                .height(dimen.dp48)
                .fillMaxWidth()
                .padding(
                    horizontal = theme.spacings.large
                ) else
                Modifier,
            leadingIcon = {
                leadingIcon?.let { icon ->
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null
                    )
                }
            },
            containerColor = if (isNegativeButton) theme.colors.primary else Color.Transparent,
            accessIdentifier = buttonState.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.DEFAULT_BUTTON_ID
        )
    )
    // This spacer follows every button, so two buttons are separated by a medium gap and the last
    // one is followed by another.
    GenericSpacer(vertical = defaultSpacings.medium)
}

@Composable
fun PhoneNumberUI(errorDescriptionTwo: TextUIState?, theme: CustomTheme) {
    // When the description is null, no row is drawn and only the spacer at the end of this
    // function remains.
    errorDescriptionTwo?.let {
        Row(
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The phone icon is fixed at 24dp, with an 8dp gap before the text.
            GenericImageView(
                imageSource = R.drawable.ic_phone,
                contentDescription = ContentDescription.IMAGE_PHONE.value,
                modifier = Modifier.size(dimen.dp24)
            )
            GenericSpacer(horizontal = dimen.dp8)
            // A missing style falls back to labelSmall, and a missing accessibility identifier
            // falls back to NO_PLAN_AVAILABLE_DESCRIPTION_TEXT.
            GenericTextView(
                TextViewConfig(
                    text = errorDescriptionTwo.text,
                    style = errorDescriptionTwo.style ?: TextViewStyle.labelSmall,
                    textAlign = TextAlign.Center,
                    color = theme.colors.gray1F1F1FColor,
                    convertToBold = errorDescriptionTwo.boldText,
                    accessIdentifier = errorDescriptionTwo.accessibilityIdentifiers ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_DESCRIPTION_TEXT
                )
            )
        }
    }
    // This spacer sits outside the let block, so it is added even when errorDescriptionTwo is
    // null.
    GenericSpacer(vertical = defaultSpacings.extraMedium)
}
