/*
 * Draws the bottom sheet's action area: a small spacer, then a full-width column with two buttons
 * of equal height. Both buttons report clicks through onActionAnalytics, passing the section state
 * and a tag for the action. Only the second button also runs onProceed, and it runs it before the
 * analytics call.
 */
package rogers.platform.feature.ppc.presentation.ui.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.data.utils.SectionType

@Composable
fun SectionFooter(
    state: SectionType,
    primaryButtonText: String,
    secondaryButtonText: String,
    onActionAnalytics: (SectionType, String) -> Unit,
    onProceed: () -> Unit
) {
    // The colors are read from ThemeManager once and shared by both buttons, so a theme change
    // recolors them together.
    val colors = ThemeManager.theme.colors
    // This spacer sits outside the Column, in the caller's layout, so the Column's spacedBy gap
    // does not apply to it.
    GenericSpacer(vertical = defaultSpacings.small)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimen.dp16),
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // Clicking the primary button only passes the section state and the "|close" tag to
        // onActionAnalytics and calls nothing else, so any closing has to happen in that callback.
        GenericButton(
            config = ButtonConfig(
                text = primaryButtonText,
                onClick = { onActionAnalytics(state, "|close") },
                style = ButtonStyle.CustomButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimen.dp48),
                contentColor = colors.onPrimary,
                containerColor = colors.primaryButton
            )
        )

        // onProceed runs before the "|proceed" analytics call, so if onProceed throws, the event
        // is not reported. No containerColor is passed here, so ButtonConfig's default applies.
        GenericButton(
            config = ButtonConfig(
                text = secondaryButtonText,
                onClick = {
                    onProceed()
                    onActionAnalytics(state, "|proceed")
                },
                style = ButtonStyle.CustomButton,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(dimen.dp48),
                contentColor = colors.cyanBlue
            )
        )
    }
}
