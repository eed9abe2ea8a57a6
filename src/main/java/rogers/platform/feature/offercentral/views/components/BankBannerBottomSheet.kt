/*
 * Renders a modal bottom sheet that shows one offer as a centred vertical stack: a theme-tinted
 * credit-card icon, the offer title, its description and a primary button. The sheet state is
 * created here and passed with onDismiss into the shared GenericBottomSheet. The button's only
 * action is the caller's applyNow callback. The gaps come from the design system's spacing and
 * dimension tokens. A preview composable renders the sheet with sample OfferData.
 */
package rogers.platform.feature.offercentral.views.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.BottomSheetConfig
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.DismissType
import rogers.platform.feature.designsystem.components.GenericBottomSheet
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.offercentral.R
import rogers.platform.feature.offercentral.helper.AccessibilityIdentifiers
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType

/**
 * The opt-in is needed because rememberModalBottomSheetState is part of the experimental Material
 * 3 API, and without it the compiler flags the call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BankBannerBottomSheet(
    offerData: OfferData,
    applyNow: () -> Unit,
    onDismiss: (DismissType) -> Unit
) {
    // The state is remembered so the same sheet state survives recomposition instead of being
    // recreated each time.
    val state = rememberModalBottomSheetState()

    // Wrapping content height lets the sheet size itself to the column below rather than to a
    // fixed height.
    GenericBottomSheet(
        BottomSheetConfig(
            sheetState = state,
            onDismiss = onDismiss,
            modifier = Modifier.wrapContentHeight()
        )
    ) {
        // The column fills the width with dp16 side padding, and CenterHorizontally centres the
        // icon, texts and button within that padded width.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimen.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(height = defaultSpacings.large))
            // The tint from the theme recolours the drawable, so the icon follows the active
            // theme.
            GenericImageView(
                imageSource = R.drawable.ic_credit_card,
                contentDescription = "",
                modifier = Modifier.size(size = dimen.dp64),
                tintColor = ThemeManager.theme.colors.imageBgColor,
                accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_BANK_BANNER_IMAGE_VIEW
            )
            Spacer(modifier = Modifier.height(height = defaultSpacings.extraMedium))
            // Centred text alignment matters when the title wraps onto several lines, because the
            // column only centres the text block as a whole.
            GenericTextView(
                TextViewConfig(
                    text = offerData.title,
                    style = TextViewStyle.labelExtraLargeBold,
                    textAlign = TextAlign.Center,
                    color = ThemeManager.theme.colors.gray1F1F1FColor,
                    accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_BANK_BANNER_TITLE_VIEW
                )
            )
            Spacer(modifier = Modifier.height(height = defaultSpacings.large))
            GenericTextView(
                TextViewConfig(
                    text = offerData.description,
                    style = TextViewStyle.labelMedium,
                    textAlign = TextAlign.Center,
                    color = ThemeManager.theme.colors.gray4Color,
                    accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_BANK_BANNER_SUBTITLE_VIEW
                )
            )
            Spacer(modifier = Modifier.height(height = dimen.dp32))
            // buttonBottomSheetTitle may be null, but the elvis fallback still builds the button,
            // so it shows an empty label and still calls applyNow.
            GenericButton(config = ButtonConfig(
                text = offerData.buttonBottomSheetTitle ?: "",
                style = ButtonStyle.Primary,
                onClick = applyNow,
                accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_BANK_BANNER_BUTTON_VIEW
            )
            )
            // The trailing dp88 spacer leaves room below the button, and with wrapContentHeight it
            // adds directly to the sheet's height.
            Spacer(modifier = Modifier.height(height = dimen.dp88))
        }
    }
}

/**
 * The sheet reads only title, description and buttonBottomSheetTitle, so the other OfferData
 * fields are left blank.
 */
@Preview
@Composable
fun PreviewBankBannerBottomSheet() {
    // The callbacks are no-ops because the preview has no navigation or dismissal to handle.
    BankBannerBottomSheet(
        offerData = OfferData(
            id = "1",
            title = "Offfer Title",
            description = "Offer Description",
            buttonBottomSheetTitle = "Get Started",
            buttonTitle = "",
            redirectionUrl = "",
            type = OffersType.BANK
        ),
        applyNow = {},
        onDismiss = { }
    )
}
