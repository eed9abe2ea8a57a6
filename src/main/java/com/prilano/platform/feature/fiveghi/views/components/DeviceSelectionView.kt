/*
 * Renders a device-choice list for a form from the device data and selected index held by
 * FiveGhiFormViewModel. DeviceSelectionView draws a title, then one bordered card per device. It
 * observes the selected position as Compose state, so a tap that reports an index to the view
 * model can recompose the list with a different highlighted card. DeviceView holds no state: it
 * gets its texts, selection flag, click callback and index from the caller, and uses the index to
 * build per-item accessibility identifiers. A preview composable renders the list with a view
 * model obtained through viewModel().
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel

import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.ThemeManager

@Composable
fun DeviceSelectionView (
    fiveGhiFormViewModel : FiveGhiFormViewModel,
    language: String,
    title: String
) {

    // collectAsState subscribes to the view model's flow, and reading value here makes this
    // composable recompose whenever the selected index changes; for example, if it emits 2, only
    // the third card gets isSelected true.
    val deviceSelectedPosition = fiveGhiFormViewModel.deviceSelectedPosition.collectAsState().value
    Column(
        modifier = Modifier
            .padding(20.dp, 20.dp)
            .background(ThemeManager.theme.colors.whiteColor)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(Modifier.height(defaultSpacings.medium))

        // The title label is fixed at 20dp high, so a long localized title that wraps to a second
        // line may not fit in it.
        GenericTextView(
            TextViewConfig(
                text = title,
                style = TextViewStyle.labelExtraMediumBold,
                color = ThemeManager.theme.colors.blackColor,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_CHOOSE_DEVICE_LABEL,
                modifier = Modifier.height(20.dp)
            )
        )
        Spacer(Modifier.height(defaultSpacings.large))

        // If formDataParams or its devices list is null, nothing renders below the title.
        // Selection is matched by list index, not by device identity, so changing the order of
        // devices changes which one appears selected for the same stored position.
        fiveGhiFormViewModel.formDataParams?.devices?.forEachIndexed { index, device ->
            DeviceView(
                header = device.getHeader(fiveGhiFormViewModel.hasInternet(), fiveGhiFormViewModel.isQuebecProvince)?.getValue(language)?:"",
                name = device.name?.getValue(language)?: "",
                isSelected = deviceSelectedPosition == index,
                onClick = {fiveGhiFormViewModel.selectedDevicePosition(index)},
                imageSource = device.imageUrl?:"",
                position = index)
            // This spacer follows every card, including the last one.
            Spacer(Modifier.height(defaultSpacings.extraMedium))
        }
    }
}

/**
 * The index passed in position is only used as a suffix for accessibility identifiers; selection
 * state and click handling come entirely from the caller.
 */
@Composable
fun DeviceView(
    header: String,
    name: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    imageSource: Any,
    position: Int,
) {
    // The card has a fixed height of 76dp, and clickable makes the whole card surface trigger
    // onClick. Its identifier is DEVICE_SELECTION_CARD_ID with the index appended, so the item at
    // index 3 gets that identifier with "3" appended. The border stays 1dp in both states; only
    // its color switches between the primary color and the gray color.
    Card(
        modifier = Modifier
            .height(76.dp)
            .clickable { onClick() }
            .id(AccessibilityIdentifiers.DEVICE_SELECTION_CARD_ID.append(position.toString()).value),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = ThemeManager.theme.colors.whiteColor,
        ),
        border =  BorderStroke(
            1.dp,
            if (isSelected) ThemeManager.theme.colors.primary else ThemeManager.theme.colors.grayCCCColor
        ),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image is fixed at 60dp square with Fit scaling, so images with other aspect
            // ratios are letterboxed rather than cropped.
            GenericImageView(
                imageSource = imageSource,
                contentDescription = "",
                modifier = Modifier.width(dimen.dp60).height(dimen.dp60),
                contentScale = ContentScale.Fit,
                accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_CHOOSE_DEVICE_ITEM_ICON.append(position.toString())
            )
            // Aligning this column to CenterVertically overrides the Row's Top alignment for the
            // texts only, centring them against the 60dp image.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimen.dp12,
                        vertical = 0.dp
                    )
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenericTextView(
                    TextViewConfig(
                        text = header,
                        style = TextViewStyle.labelSmallBold,
                        color = ThemeManager.theme.colors.blackColor,
                        accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_CHOOSE_DEVICE_ITEM_TITLE_LABEL.append(position.toString()),
                        modifier = Modifier.fillMaxWidth()
                    )
                )
                Spacer(Modifier.height(defaultSpacings.extraSmall))
                GenericTextView(
                    TextViewConfig(
                        text = name,
                        style = TextViewStyle.labelSmall,
                        color = ThemeManager.theme.colors.blackColor,
                        accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_CHOOSE_DEVICE_ITEM_SUBTITLE_LABEL.append(position.toString()),
                        modifier = Modifier.fillMaxWidth()
                    )
                )
            }
        }
        AccessibilityIdentifiers.FIVE_GHI_CHOOSE_DEVICE_ITEM_SUBTITLE_LABEL.append(position.toString()).value
    }
}

@Preview
@Composable
fun PreviewDeviceSelectionView() {
    val selectedPosition = remember { mutableIntStateOf(0) }
    // The preview uses a fixed English language code and a placeholder title.
    DeviceSelectionView(
        fiveGhiFormViewModel = viewModel(),
        language = "en",
        title = "title"
    )
}
