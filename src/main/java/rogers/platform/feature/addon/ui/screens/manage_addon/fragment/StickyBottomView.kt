/*
 * Draws a bottom bar holding one action button, driven by the view model's add-on details state.
 * It recomposes whenever that state emits, and draws nothing while the state is null or
 * buttonVisible is false. The enabled flag picks the primary or disabled style, and a click on an
 * enabled button calls handleAddOnAction.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings

@Composable
internal fun StickyBottomView(fragment: AddOnDetailsFragment) {
    val addonDetailsViewState = fragment.viewModel.addonDetailsViewState.collectAsState()
    // Returning early while the state is null renders nothing until a value arrives.
    val viewState = addonDetailsViewState.value ?: return
    val theme = ThemeManager.theme

    if (viewState.buttonVisible) {
        Column(
            modifier = Modifier
                .background(color = theme.colors.whiteColor)
                .padding(vertical = defaultSpacings.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The style and the click guard read the same state snapshot, so how the button looks
            // and how it behaves stay in step.
            val style = if (viewState.buttonEnabled) {
                ButtonStyle.Primary
            } else {
                ButtonStyle.Disabled()
            }
            // The click lambda rechecks buttonEnabled, so a disabled-styled button stays inert
            // even if GenericButton still delivers clicks.
            GenericButton(
                ButtonConfig(
                    text = viewState.buttonCTA,
                    style = style,
                    onClick = {
                        if (viewState.buttonEnabled) fragment.handleAddOnAction()
                    }
                )
            )
        }
    }
}
