/*
 * Displays one centered message inside a full-width column of fixed height. The caller passes both
 * the text and the accessibility identifier, which is used exactly as given.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.components

import unnamed.UtilityHelpers.Companion.getBlackThemeColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.support.presentation.fragment.appointment.enums.AccessibilityIdentifiers

/**
 * Unlike NeedHelpView, no test tag is appended here, so two of these views given the same accessId
 * end up with identical identifiers.
 */
@Composable
fun NoCallbackView(
    description: String,
    accessId: AccessibilityIdentifiers
) {
    // The fixed 300dp height together with centered vertical arrangement keeps the message in the
    // middle of a constant-size area, whatever the length of the text.
    Column(
        modifier = Modifier
            .height(dimen.dp300)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // wrapContentSize makes the text only as wide as its content, so the column's horizontal
        // alignment is what centers it. The TextAlign setting only matters once the text wraps
        // onto several lines.
        GenericTextView(
            TextViewConfig(
                text = description,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(dimen.dp8),
                color = getBlackThemeColor(ThemeManager),
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelExtraSmall,
                accessIdentifier = accessId
            )
        )
    }
}

/**
 * The preview shows the view with a sample message and the NO_CALL_BACK identifier.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreviewNoCallbackView() {
    NoCallbackView(
        description = "No callback found",
        accessId = AccessibilityIdentifiers.NO_CALL_BACK
    )
}
