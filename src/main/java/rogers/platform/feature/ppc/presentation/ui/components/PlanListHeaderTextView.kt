/*
 * Shows a section heading above the plan list as a single bold label in the theme's dark grey
 * colour.
 */
package rogers.platform.feature.ppc.presentation.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager

@Composable
fun PlanListHeaderTextView(
    header: String
) {
    val theme = ThemeManager.theme
    // Padding is applied only at the start, top and end, so the heading sits directly on whatever
    // content follows it.
    GenericTextView(
        config = TextViewConfig(
            text = header,
            modifier = Modifier.padding(
                start = theme.spacings.extraMedium,
                top = theme.spacings.extraMedium,
                end = theme.spacings.extraMedium
            ),
            color = theme.colors.gray1F1F1FColor,
            style = TextViewStyle.labelLargeBold
        )
    )
}
