/*
 * Draws a selectable plan card with Compose, built from the design-system card, text and image
 * views. When isSelected is true, the border gets thicker and darker and a dark strip with a check
 * icon and selection label appears at the top. Below that, PlanNameWithPrice sets the plan name
 * beside the price and duration, followed by one PlanFeature row for each entry in
 * uiState.features. The loading flag is passed to both helpers, which apply animatedShimmer to
 * their content, but the selection strip never shimmers. Colours are read from
 * ThemeManager.theme.colors on each composition.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.fiveghi.views.uiStates.PlanCardViewUIState

import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.extension.animatedShimmer
import rogers.platform.feature.designsystem.extension.toSp
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel

@Composable
fun PlanCardViewUI(
    loading: Boolean = false,
    isSelected: Boolean = false,
    uiState: PlanCardViewUIState,
    onClick: () -> Unit
) {
    val colors = ThemeManager.theme.colors
    // Selection drives both border colour and width, for example selected gives gray1F1F1FColor at
    // dp2 and unselected gives cardBorderColor at dp1.
    val borderColor = if(isSelected) colors.gray1F1F1FColor else colors.cardBorderColor
    val backgroundColor = colors.whiteColor
    val cornerRadius = CardShape.Rounded()
    val borderLineWidth = if(isSelected) dimen.dp2 else dimen.dp1
    val border = CardBorder(borderLineWidth, borderColor)
    // Because padding comes before clickable in this chain, the 8dp vertical and 16dp horizontal
    // margin sits outside the clickable region.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = dimen.dp8, horizontal = dimen.dp16)
        .clickable(onClick = onClick)

    val config = CardViewConfig(
        containerColor = backgroundColor,
        shape = cornerRadius,
        border = border,
        modifier = modifier,
    )
    GenericCardView(config = config) {
        Column {
            // The header strip is composed only in the selected state, so unselected cards have no
            // top strip and start directly with the content column.
            if (isSelected) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.gray1F1F1FColor)
                        .padding(horizontal = dimen.dp16,
                            vertical = dimen.dp5),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    GenericImageView(
                        imageSource = R.drawable.ic_checked,
                        contentDescription = ContentDescription.SMALL_ICON.value,
                        modifier = Modifier
                            .size(dimen.dp16)
                    )

                    GenericSpacer(horizontal = defaultSpacings.small)
                    // This config is local to the Row lambda and shadows the card config declared
                    // above. A null accessibility identifier falls back to TEXTVIEW_ID, as every
                    // text in this file does.
                    val config = TextViewConfig(
                        text = uiState.planSelectedText.text,
                        color = colors.whiteColor,
                        style = TextViewStyle.labelSmallSemiBold,
                        accessIdentifier = uiState.planSelectedText.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.TEXTVIEW_ID
                    )
                    GenericTextView(config = config)
                }
            }

            // The spacedBy(dp4) gap is added between every child, spacers included. So the top gap
            // is 12 + 4 = 16dp. The gap from the name row to the first feature is 4 + 4 + 4 =
            // 12dp. The gap below the last feature is 4 + 12 = 16dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimen.dp4),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimen.dp16)
            ) {
                GenericSpacer(vertical = dimen.dp12)
                PlanNameWithPrice(
                    loading = loading,
                    state = uiState
                )
                GenericSpacer(vertical = dimen.dp4)

                // Features are drawn in list order. An empty list leaves 4 + 4 + 4 + 12 = 24dp
                // below the name row.
                uiState.features.forEach { feature ->
                    PlanFeature(
                        loading = loading,
                        feature = feature,
                    )
                }
                GenericSpacer(vertical = dimen.dp12)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PlanCardViewUIPreview() {
    // Stacks an unselected and a selected card 8dp apart, both built from the same mock state, so
    // the two states can be compared directly. Both use a no-op click.
    Column(verticalArrangement = Arrangement.spacedBy(dimen.dp8)) {
        PlanCardViewUI(uiState = PlanCardViewUIState.mock()){}
        PlanCardViewUI(isSelected = true, uiState = PlanCardViewUIState.mock()){}
    }
}

/**
 * Renders a 16dp icon, an 8dp spacer and a text in one row. The icon and the text each get their
 * own animatedShimmer when loading is true.
 */
@Composable
private fun PlanFeature(
    loading: Boolean,
    feature: PlanCardViewUIState.PlanFeature,
) {
    val colors = ThemeManager.theme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        GenericImageView(
            imageSource = feature.icon,
            contentDescription = ContentDescription.SMALL_ICON.value,
            modifier = Modifier
                .size(dimen.dp16)
                .animatedShimmer(loading)
        )

        GenericSpacer(horizontal = dimen.dp8)
        val config = TextViewConfig(
            text = feature.text,
            modifier = Modifier
                .animatedShimmer(loading),
            color = colors.darkGray,
            style = TextViewStyle.labelExtraSmall,
            convertToBold = Bold.SuperScriptText(
                text = feature.superScript,
                size = dimen.dp6.toSp()
            ),
            accessIdentifier = feature.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.TEXTVIEW_ID
        )
        GenericTextView(
            config = config
        )
    }
}

/**
 * Splits the row between the name, weighted by Level0_65, and a right-aligned price block,
 * weighted by Level0_35. The two share the width left after the 8dp gap.
 */
@Composable
private fun PlanNameWithPrice(
    loading: Boolean,
    state: PlanCardViewUIState,
) {
    val colors = ThemeManager.theme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimen.dp8)
    ) {
        val config = TextViewConfig(
            text = state.planName.text,
            modifier = Modifier
                .weight(WeightLevel.Level0_65.value)
                .animatedShimmer(loading),
            color = colors.gray1F1F1FColor,
            style = TextViewStyle.labelMediumBold,
            convertToBold = state.planName.boldText,
            accessIdentifier = state.planName.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.TEXTVIEW_ID
        )
        GenericTextView(
            config = config
        )

        // Shimmer is applied to the whole price-and-duration row rather than to each text, so
        // while loading they show as one shimmering block.
        Row(
            modifier = Modifier
                .weight(WeightLevel.Level0_35.value)
                .animatedShimmer(loading),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            val config = TextViewConfig(
                text = "${state.planPrice.text}/",
                color = colors.gray1F1F1FColor,
                style = TextViewStyle.labelLargeBold,
                accessIdentifier = state.planPrice.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.TEXTVIEW_ID
            )
            GenericTextView(
                config = config
            )
            val durationConfig = TextViewConfig(
                text = state.planDuration.text,
                color = colors.gray1F1F1FColor,
                style = TextViewStyle.labelLargeMedium,
                convertToBold = state.planDuration.boldText,
                accessIdentifier = state.planDuration.accessibilityIdentifiers ?: GenericAccessibilityIdentifiers.TEXTVIEW_ID
            )
            GenericTextView(
                config = durationConfig,
            )
        }
    }
}
