/*
 * Draws a collapsible add-ons category header as one full-width row with an optional leading icon,
 * a title with an optional count, and a chevron that reports taps through onClick. The caller
 * keeps the open or closed state and passes it in as isOpened, so tapping changes nothing here
 * until the caller recomposes with a new value. While isLoading is true, every element drawn gets
 * the shimmer modifier.
 */
package rogers.platform.feature.designsystem.commonviews

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.extension.animatedShimmer
import rogers.platform.feature.designsystem.helpers.AccessibilityIdentifiers
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel

@Composable
fun AddOnsCategoryHeadingUI(
    image: ImageUIState?,
    title: TextUIState?,
    count: String? = null,
    isLoading: Boolean = false,
    isOpened: Boolean = true,
    onClick: () -> Unit,
) {
    val theme = ThemeManager.theme

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the spacer after it appear only when an image is given, so a header without
        // an image puts the title right at the row start.
        image?.let {
            GenericImageView(
                imageSource = it.image,
                contentDescription = ContentDescription.IMAGE_ADDONS.value,
                modifier = Modifier.size(dimen.dp24).animatedShimmer(isLoading),
                accessIdentifier = it.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.ADD_ONS_HEADING_IMAGE_ID,
                tintColor = theme.colors.highlightedTextColor
            )
            GenericSpacer(vertical = defaultSpacings.medium)
        }
        // The weighted inner row takes all width the icon and chevron leave, which pushes the
        // chevron to the trailing edge even for short titles.
        Row(modifier = Modifier.weight(WeightLevel.Level1_0.value), verticalAlignment = Alignment.CenterVertically) {
            title?.let {
                // A count of "3" gives " (3)" with a leading space; a null count gives an empty
                // suffix, so the title text stays as given.
                val countText = count?.let { " ($count)" }.orEmpty()
                // The same count suffix is passed to Bold.HighlightText with ironSideGrayColor,
                // while the style falls back to labelLargeBold when the title state carries none.
                GenericTextView(
                    config = TextViewConfig(
                        text = it.text + countText,
                        modifier = Modifier.animatedShimmer(isLoading),
                        style = it.style ?: TextViewStyle.labelLargeBold,
                        color = theme.colors.gray1F1F1FColor,
                        textAlign = TextAlign.Start,
                        accessIdentifier = it.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.ADD_ONS_HEADING_TITLE_ID,
                        convertToBold = Bold.HighlightText(
                            text = countText,
                            highlightColor = theme.colors.ironSideGrayColor
                        )
                    )
                )
            }
        }
        GenericSpacer(vertical = defaultSpacings.medium)
        // The rotation animates over 300 ms toward 180 degrees when opened and toward 0 when
        // closed, so a down chevron points up in the open state.
        val rotation by animateFloatAsState(
            targetValue = if (isOpened) 180f else 0f,
            animationSpec = tween(
                durationMillis = 300
            )
        )
        // Only this chevron is clickable, not the whole row, and the rotation is applied in the
        // graphics layer, so the tap area does not move with it.
        GenericImageView(
            contentDescription = ContentDescription.SMALL_ICON.value,
            modifier = Modifier
                .size(dimen.dp24)
                .clickable(
                    onClick = { onClick() }
                )
                .graphicsLayer(rotationZ = rotation)
                .animatedShimmer(isLoading),
            imageSource = rogers.platform.view.R.drawable.ic_chevron_down,
            accessIdentifier = AccessibilityIdentifiers.ADD_ONS_CHEVRON_IMAGE_ID.append("_${title?.text}")
        )
    }
}

/**
 * The preview shows a closed heading with a count of 3, so the chevron is at zero rotation.
 */
@Preview
@Composable
private fun PreviewAddOnsCategoryHeadingUI() {
    AddOnsCategoryHeadingUI(
        image = ImageUIState(R.drawable.ic_checkmark_green),
        title = TextUIState("Device Protection"),
        count = "3",
        isLoading = false,
        isOpened = false,
        onClick = {},
    )
}
