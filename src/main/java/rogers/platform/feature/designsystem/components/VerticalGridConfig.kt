/*
 * Collects the layout settings for a vertical lazy grid, covering column count, scroll state, item
 * spacing and padding, with only the state required.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * The caller supplies the LazyGridState, so scroll position lives as long as the caller keeps that
 * instance. Both arrangements default to the same theme spacing, and PaddingValues(dimen.dp16,
 * dimen.dp24) applies dp16 horizontally and dp24 vertically.
 */
data class VerticalGridConfig(
    val modifier: Modifier = Modifier,
    val columnCount: Int = 2,
    val state: LazyGridState,
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(defaultSpacings.extraMedium),
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(defaultSpacings.extraMedium),
    val contentPadding: PaddingValues = PaddingValues(dimen.dp16, dimen.dp24),
)
