/*
 * Renders a centered help block with a title, a description, and a row holding an icon beside
 * underlined action text that calls the caller's callback when tapped. The one testTag is appended
 * to each of four fixed accessibility identifiers, so several blocks on one screen can get
 * distinct identifiers. Title and description take the black theme color from the helper, and the
 * action text takes the theme's highlighted text color.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.components

import unnamed.UtilityHelpers.Companion.getBlackThemeColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.support.R
import rogers.platform.feature.support.presentation.fragment.appointment.enums.AccessibilityIdentifiers
import rogers.platform.feature.support.presentation.fragment.appointment.enums.ContentDescription

/**
 * actionImage is passed as the image source, so it must be a resource id. onClick is attached only
 * to the action text, not to the icon or the row.
 */
@Composable
fun NeedHelpView(
    title: String,
    description: String,
    actionText: String,
    actionImage: Int,
    testTag: String,
    onClick: () -> Unit
) {
    // The ThemeManager object is kept in a local name and read twice: once by the color helper and
    // once for the theme's highlighted color.
    val themeManager = ThemeManager

    // The column sizes itself to its children and centers them horizontally, so the title and
    // description fill only the width the column ends up with.
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title and description share padding, color and alignment and differ only in text style
        // and identifier, so a change to one usually belongs in both.
        GenericTextView(
            TextViewConfig(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimen.dp8),
                color = getBlackThemeColor(themeManager),
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelExtraMediumBold,
                accessIdentifier = AccessibilityIdentifiers.NEED_HELP_TITLE.append(testTag)
            )
        )
        GenericTextView(
            TextViewConfig(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimen.dp8),
                color = getBlackThemeColor(themeManager),
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelExtraSmall,
                accessIdentifier = AccessibilityIdentifiers.NEED_HELP_DESCRIPTION.append(testTag)
            )
        )
        // Top alignment lines up the top edges of the 28dp icon and the text, rather than their
        // centers.
        Row(
            modifier = Modifier.padding(dimen.dp16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The content description is fixed whatever actionImage is passed, so a different icon
            // still reads out the same description.
            GenericImageView(
                imageSource = actionImage,
                contentDescription = ContentDescription.IMAGE_ASK_VA.value,
                modifier = Modifier.size(dimen.dp28),
                accessIdentifier = AccessibilityIdentifiers.NEED_HELP_ACTION_IMAGE.append(testTag)
            )
            // Modifiers apply from the outside in, so the horizontal padding sits outside the
            // clickable area; moving clickable before padding would make the 8dp margins tappable
            // as well.
            GenericTextView(
                TextViewConfig(
                    text = actionText,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = dimen.dp8)
                        .clickable { onClick() },
                    color = themeManager.theme.colors.highlightedTextColor,
                    textAlign = TextAlign.Center,
                    style = TextViewStyle.labelExtraMediumUnderline,
                    accessIdentifier = AccessibilityIdentifiers.NEED_HELP_ACTION.append(testTag)
                )
            )
        }
    }
}

/**
 * The preview supplies sample strings, a drawable and a tag containing a space, which is appended
 * to each identifier exactly as given.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreviewNeedHelp() {
    NeedHelpView(
        "Need Help?",
        "Just ask our virtual assistant",
        "Ask Jack",
        R.drawable.ic_message_outline,
        "need help",
        onClick = {}
    )
}
