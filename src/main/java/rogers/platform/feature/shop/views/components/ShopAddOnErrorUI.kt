/*
 * Renders an add-on error panel from an optional state: nothing when the state is null, otherwise
 * a full-size grey column holding a row with an optional image and title, then an optional
 * description below it. Each piece is drawn only when its field is non-null. Missing styles and
 * accessibility identifiers fall back to shop defaults. The private preview feeds the panel a mock
 * state.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.views.uistate.AddOnErrorUiState

@Composable
fun ShopAddOnErrorUI(state: AddOnErrorUiState?) {
    // A null state emits no UI at all, so callers can pass the state without checking it first.
    state?.let {
        val colors = ThemeManager.theme.colors
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colors.greyF2F2F2)
                .padding(dimen.dp32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // wrapContentSize keeps the row only as wide as the image plus the title, so the
            // column's CenterHorizontally centres them as one group.
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                state.errorImage?.let {
                    GenericImageView(
                        imageSource = it.image,
                        contentDescription = "",
                        accessIdentifier = it.accessibilityIdentifiers ?: AccessibilityIdentifiers.ADD_ONS_ERROR_IMAGE,
                        modifier = Modifier.size(dimen.dp24),
                    )
                    // The spacer sits inside the image block, so a title with no image starts
                    // flush, with no leading gap.
                    GenericSpacer(horizontal = defaultSpacings.small)
                }
                // The title uses the state's own style and identifier first, then labelMediumBold
                // and ADD_ONS_ERROR_TITLE.
                state.errorTitle?.let {
                    GenericTextView(
                        TextViewConfig(
                            text = it.text,
                            color = colors.gray1F1F1FColor,
                            textAlign = TextAlign.Center,
                            style = it.style ?: TextViewStyle.labelMediumBold,
                            accessIdentifier = it.accessibilityIdentifiers ?: AccessibilityIdentifiers.ADD_ONS_ERROR_TITLE
                        )
                    )
                }
            }

            // The vertical spacer is inside this block, so no gap is left when the description is
            // absent. Unlike the image and title, its identifier is always the fixed constant.
            state.errorDescription?.let {
                GenericSpacer(vertical = defaultSpacings.medium)
                GenericTextView(
                    TextViewConfig(
                        text = it.text,
                        color = colors.gray1F1F1FColor,
                        textAlign = TextAlign.Center,
                        style = it.style ?: TextViewStyle.labelSmall,
                        accessIdentifier = AccessibilityIdentifiers.ADD_ONS_ERROR_DESCRIPTION
                    )
                )
            }
        }
    }
}

@Composable
private fun ShopAddOnErrorUIPreview() {
    // The panel is called with AddOnErrorUiState.mock(), so what this preview shows depends on
    // which fields the mock fills.
    ShopAddOnErrorUI(AddOnErrorUiState.mock())
}
