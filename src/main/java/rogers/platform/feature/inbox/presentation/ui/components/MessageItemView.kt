/*
 * Renders one inbox message as a rounded white card holding a vertical column of optional parts:
 * image, title, description and a call-to-action button. Each part is drawn only when its value in
 * MessageItemUiState is non-empty, and the parts always appear in that order. The preview at the
 * end feeds a sample state through the same composable.
 */
package rogers.platform.feature.inbox.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.inbox.helper.AccessibilityIdentifiers
import rogers.platform.feature.inbox.presentation.ui.uiStates.MessageItemUiState

@Composable
fun MessageItemView(uiState: MessageItemUiState) {
    val theme = ThemeManager.theme
    // The horizontal padding comes before fillMaxWidth, so the card spans the available width
    // minus extraMedium on each side.
    GenericCardView(
        CardViewConfig(
            modifier = Modifier
                .padding(horizontal = defaultSpacings.extraMedium)
                .fillMaxWidth(),
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
        )
    ) {
        // spacedBy puts a small gap between every pair of children present, so explicit spacers
        // below add to that gap rather than replace it.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(defaultSpacings.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The test is on the string form of image, so an empty string skips the image
            // entirely, as the preview's image = "" does.
            if(uiState.image.toString().isNotEmpty()){
                GenericImageView(
                    imageSource = uiState.image,
                    contentDescription = "imgContentDesc",
                    modifier = Modifier
                        .wrapContentHeight(),
                    contentScale = ContentScale.Crop,
                    aspectRatio = uiState.aspectRatio,
                    accessIdentifier = AccessibilityIdentifiers.INBOX_ITEM_IMAGE_VIEW
                )
            }
            if (uiState.title.isNotEmpty()) {
                // This Spacer is itself a column child, so after an image the title sits three
                // small units lower (gap, spacer, gap); with no image the Spacer comes first and
                // the title starts two small units from the top.
                Spacer(modifier = Modifier.height(defaultSpacings.small))
                GenericTextView(
                    config = TextViewConfig(
                        text = uiState.title,
                        style = TextViewStyle.labelMediumBold,
                        modifier = Modifier.padding(
                            horizontal = defaultSpacings.extraMedium
                        ), color = theme.colors.gray12Color,
                        accessIdentifier = AccessibilityIdentifiers.INBOX_ITEM_TITLE_VIEW
                    )
                )
            }
            // The description gets no extra spacer, so it follows the title by the column's single
            // small gap.
            if (uiState.description.isNotEmpty()) {
                GenericTextView(
                    config = TextViewConfig(
                        text = uiState.description,
                        style = TextViewStyle.labelSmallMedium,
                        modifier = Modifier.padding(
                            horizontal = defaultSpacings.extraMedium
                        ), color = theme.colors.gray4Color,
                        accessIdentifier = AccessibilityIdentifiers.INBOX_ITEM_SUBTITLE_VIEW
                    )
                )
            }
            if (uiState.ctaText.isNotEmpty()) {
                // With the column gap, the button sits two small units below the text above it.
                GenericSpacer(defaultSpacings.small)
                GenericButton(
                    config = ButtonConfig(
                        text = uiState.ctaText,
                        style = ButtonStyle.Primary,
                        shape = ButtonShape.Rounded(defaultSpacings.extraSmall),
                        onClick = uiState.onClick,
                        leadingIcon = { },
                        accessIdentifier = AccessibilityIdentifiers.INBOX_ITEM_BUTTON_VIEW
                    )
                )
                // As the last child, this spacer sets the distance between the button and the
                // card's bottom edge; when ctaText is empty, nothing follows the description.
                GenericSpacer(defaultSpacings.extraMedium)
            }
        }
    }
}

@Composable
@Preview
fun MessageItemViewPreview() {
    // Because image is empty, the image branch is skipped and aspectRatio stays unused, so the
    // preview shows only the title, the description and the "Get Offer" button.
    MessageItemView(
        uiState = MessageItemUiState(
            title = "Test title",
            description = "Test description",
            ctaText = "Get Offer",
            onClick = { },
            image = "",
            aspectRatio = null
        )
    )
}
