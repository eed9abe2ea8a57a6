/*
 * Compose card for an unlimited usage plan. It collects the view model's state flow and recomposes
 * on every emission. The card always shows a centred title. It adds a network priority line when
 * that value is present. It adds a dark rounded strip with the price guarantee text when that text
 * is present, with an optional icon before the text. Each element falls back to a fixed
 * accessibility identifier when the state gives none. A private preview builds a view model from
 * the default strings and sets sample values.
 */
package rogers.platform.feature.usage.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.AppFonts
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.usage.common.AccessibilityIdentifiers
import rogers.platform.feature.usage.common.ContentDescription

@Composable
fun UnlimitedUsageCardView(viewmodel: UnlimitedUsageViewModel) {
    // collectAsState subscribes during composition, and each read of state.value ties the subtree
    // to the latest emission.
    val state = viewmodel.state.collectAsState()
    val theme = ThemeManager.theme

    Column(
        verticalArrangement = Arrangement.spacedBy(dimen.dp12),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimen.dp16)
    ) {
        // The title is rendered even when unlimitedTitleText is null; it then shows an empty
        // string with the default identifier.
        GenericTextView(
            config = TextViewConfig(
                text = state.value.unlimitedTitleText?.text.orEmpty(),
                color = theme.colors.redDA291CColor,
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelExtraLarge32Bold,
                accessIdentifier = state.value.unlimitedTitleText?.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.UNLIMITED_TITLE_TEXT,
                fontFamily = AppFonts.tedNext
            )
        )

        // The whole text view is skipped when networkPriorityAccess is null, so spacedBy adds no
        // gap for it.
        state.value.networkPriorityAccess?.let {
            GenericTextView(
                config = TextViewConfig(
                    text = it.text.orEmpty(),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    accessIdentifier = it.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.UNLIMITED_DESCRIPTION_TEXT
                )
            )
        }

        // The strip, background and padding included, exists only while priceGuaranteeText is
        // non-null. A null networkRangeIcon alone does not hide it.
        state.value.priceGuaranteeText?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .background(
                        color = theme.colors.gray1F1F1FColor,
                        shape = RoundedCornerShape(dimen.dp2)
                    )
                    .padding(
                        horizontal = dimen.dp16,
                        vertical = dimen.dp8
                    )
            ) {
                // Inside this let, it means the icon. That scope ends before the text view below,
                // where it means the price guarantee text again.
                state.value.networkRangeIcon?.let {
                    GenericImageView(
                        imageSource = it.image,
                        contentDescription = ContentDescription.NETWORK_RANGE_ICON.value,
                        modifier = Modifier
                            .size(dimen.dp16),
                        accessIdentifier = it.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.NETWORK_RANGE_ICON
                    )

                    // The spacer is inside the icon branch, so with no icon the text starts at the
                    // strip's left padding.
                    GenericSpacer(horizontal = dimen.dp6)
                }

                GenericTextView(
                    config = TextViewConfig(
                        text = it.text,
                        color = theme.colors.whiteColor,
                        style = TextViewStyle.labelExtraSmallSemiBold,
                        accessIdentifier = it.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.PRICE_GUARANTEE_TITLE_TEXT)
                )
            }
        }
    }
}

@Preview
@Composable
private fun UnlimitedUsageCardPreview() {
    // This uses the default localized strings, so the preview needs no injected resources.
    val model = UnlimitedUsageViewModel(UnlimitedUsageViewModel.LocalizedStrings.default)

    // Both setters run before composition, so the first frame already reflects these sample
    // values.
    model.setNpa(true)
    model.setPriceGuarantee("5-yr price guarantee")

    UnlimitedUsageCardView(viewmodel = model)
}
