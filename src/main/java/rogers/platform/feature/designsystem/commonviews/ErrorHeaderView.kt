/*
 * Renders a full-width error block on a white background, centred horizontally. It stacks an icon,
 * a title, a first description and an optional second description, separated by fixed spacers.
 * Each TextUIState supplies its own text, and may also supply a style and an accessibility
 * identifier; when either is null, a fixed default is used instead. The single themeColor tints
 * the icon and colours every text, so one argument recolours the whole block.
 */
package rogers.platform.feature.designsystem.commonviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * A reusable error UI component to be shown when something goes wrong on the original screen.
 * @param placeholderImage: Placeholder image for error header
 * @param errorTitle: Title for error header
 * @param errorDescriptionOne: Description for error header
 * @param errorDescriptionTwo: Second description for error header
 * @param themeColor: Font color for Header, also used to tint the image
 */
@Composable
fun ErrorHeaderView(placeholderImage: ImageUIState,
                    errorTitle: TextUIState,
                    errorDescriptionOne: TextUIState,
                    errorDescriptionTwo: TextUIState? = null,
                    themeColor: Color = ThemeManager.theme.colors.grey1F1F1FColor)
{
    // The height wraps its children, so it equals the sum of the spacers and views below. The
    // background is applied before the padding, so the white also fills the 12dp side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ThemeManager.theme.colors.whiteColor)
            .padding(horizontal = dimen.dp12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top gap is extraXLarge while the closing gap is extraLarge, so the block is not
        // vertically symmetric.
        GenericSpacer(vertical = defaultSpacings.extraXLarge)

        // Image
        GenericImageView(
            placeholderImage.image,
            ContentDescription.IMAGE_ERROR.value,
            Modifier.size(dimen.dp100),
            accessIdentifier = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_IMAGE_ID,
            tintColor = themeColor
        )

        // This gap sits between the icon and the title. The title takes no bold setting, while
        // both descriptions pass their boldText as convertToBold.
        GenericSpacer(vertical = defaultSpacings.large)

        // Error Title
        GenericTextView(
            TextViewConfig(
                text = errorTitle.text,
                style = errorTitle.style ?: TextViewStyle.labelExtraLargeBold,
                color = themeColor,
                textAlign = TextAlign.Center,
                accessIdentifier = errorTitle.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TITLE_TEXT
            )
        )

        // This medium gap is smaller than the large gap placed before the optional second
        // description, so the first description sits closer to the title.
        GenericSpacer(vertical = defaultSpacings.medium)

        // Description One
        GenericTextView(
            TextViewConfig(
                text = errorDescriptionOne.text,
                style = errorDescriptionOne.style ?: TextViewStyle.labelSmall,
                color = themeColor,
                textAlign = TextAlign.Center,
                convertToBold = errorDescriptionOne.boldText,
                accessIdentifier = errorDescriptionOne.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_DESCRIPTION_TEXT
            )
        )

        // Description Two
        errorDescriptionTwo?.let {
            // The spacer is inside the let block. When errorDescriptionTwo is null, neither this
            // gap nor the text is emitted, and the first description is followed directly by the
            // closing extraLarge spacer.
            GenericSpacer(vertical = defaultSpacings.large)
            // The parameter is read directly rather than through it; the smart cast holds because
            // function parameters cannot change. Without its own identifier, this text gets the
            // same default identifier as the first description.
            GenericTextView(
                TextViewConfig(
                    text = errorDescriptionTwo.text,
                    style = errorDescriptionTwo.style ?: TextViewStyle.labelSmall,
                    color = themeColor,
                    textAlign = TextAlign.Center,
                    convertToBold = errorDescriptionTwo.boldText,
                    accessIdentifier = errorDescriptionTwo.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.NO_PLAN_AVAILABLE_DESCRIPTION_TEXT
                )
            )
        }
        
        // This closing gap is always emitted, whether or not the second description is shown.
        GenericSpacer(vertical = defaultSpacings.extraLarge)
    }
}

// Preview
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ErrorHeaderViewPreview() {
    // Only the three required arguments are set. The preview therefore shows the
    // single-description layout with the default grey colour, the default bold title style and the
    // small description style.
    ErrorHeaderView(
        placeholderImage = ImageUIState(
            R.drawable.ic_error
        ),
        errorTitle = TextUIState(
            text = "Something went wrong"
        ),
        errorDescriptionOne = TextUIState(
            text = "We’re experiencing a problem on our end. Come back and try again later."
        )
    )
}
