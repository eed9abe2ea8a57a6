/*
 * Shows a fixed-height loading placeholder: an empty design-system card sized by dimen.dp268 and
 * filled with the theme's shimmer background color.
 */
package rogers.platform.feature.offercentral.views.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Preview entry point that renders one placeholder in the design tool.
 */
@Preview
@Composable
fun PreviewShimmerItemView() {
    ShimmerItemView()
}

@Composable
fun ShimmerItemView() {

    // The content lambda is empty, so only the colored card surface is shown.
    GenericCardView(
        config = CardViewConfig(
            modifier =
            Modifier.height(
                height = dimen.dp268
            ),
            containerColor = ThemeManager.theme.colors.grayShimmerBackground
        ),
        content = {

        }
    )


}
