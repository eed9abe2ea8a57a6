/*
 * Renders an error block on a white, horizontally padded background: a centered error icon, then a
 * centered title and a centered message, stacked from the top. The caller supplies only the two
 * strings and three accessibility identifiers. Every color, text style and gap comes from
 * ThemeManager, defaultSpacings and dimen, so changing those shared theme values restyles this
 * view. The icon and the texts are drawn by GenericImageView and GenericTextView, not here.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Holds no state and redraws only from its parameters; each identifier is forwarded unchanged to
 * the child it names (icon, title or body).
 */
@Composable
fun GenericErrorView(
    title: String,
    message: String,
    titleIdentifier: IAccessibilityIdentifier,
    bodyIdentifier: IAccessibilityIdentifier,
    iconIdentifier:IAccessibilityIdentifier,
) {
    // Children default to start alignment, so each child that should be centered sets
    // align(Alignment.CenterHorizontally) itself.
    Column(
        modifier = Modifier
            .background(ThemeManager.theme.colors.whiteColor).padding(horizontal = dimen.dp24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )  {
        // Two stacked spacers make a top gap of extraXLarge plus large before the icon.
        Spacer(modifier = Modifier.height(defaultSpacings.extraXLarge))
        Spacer(modifier = Modifier.height(defaultSpacings.large))
        // A fixed 100 by 100 box with ContentScale.Fit keeps the whole icon visible, and passing
        // an Int resource sends GenericImageView down its painterResource branch.
        GenericImageView(
            imageSource = R.drawable.ic_error,
            contentDescription = "",
            accessIdentifier = iconIdentifier,
            modifier = Modifier.width(dimen.dp100).height(dimen.dp100).align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(defaultSpacings.large))
        // fillMaxWidth together with TextAlign.Center centers every wrapped line, not just the
        // text block; the title and the message differ only in text, color, style and identifier.
        GenericTextView(
            TextViewConfig(
                text = title,
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                color = ThemeManager.theme.colors.gray1F1F1FColor,
                style = TextViewStyle.labelExtraLargeBold,
                accessIdentifier = titleIdentifier
            )
        )
        // A medium gap separates the title from the message.
        Spacer(modifier = Modifier.height(defaultSpacings.medium))
        GenericTextView(
            TextViewConfig(
                text = message,
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                color = ThemeManager.theme.colors.ironSideGrayColor,
                style = TextViewStyle.labelMedium,
                accessIdentifier = bodyIdentifier
            )
        )
        // The bottom gap matches the extraXLarge part of the top gap, without the added large
        // spacer.
        Spacer(modifier = Modifier.height(defaultSpacings.extraXLarge))
    }
}
