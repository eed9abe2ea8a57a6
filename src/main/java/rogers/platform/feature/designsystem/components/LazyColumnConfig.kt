/*
 * Groups the settings a lazy column needs into one value. Only the list state has no default, so
 * each caller must supply it.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import rogers.platform.feature.designsystem.theme.dimen

/**
 * By default there is no padding, items are spaced 4dp apart by dimen.dp4, and items align to the
 * start.
 */
data class LazyColumnConfig(
    val modifier: Modifier = Modifier,
    val state: LazyListState,
    val contentPadding: PaddingValues = PaddingValues(0.dp),
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(dimen.dp4),
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
)
