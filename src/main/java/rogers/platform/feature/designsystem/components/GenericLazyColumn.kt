/*
 * Wraps LazyColumn in a full-width, transparent-background container and takes state, padding,
 * arrangement and alignment from a LazyColumnConfig, passing the caller's item lambda straight
 * through; a preview renders it with ten empty items.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Directly draws LazyColumn with basic attribute sets. Prefet to use GenericLazyColumn
 * in stead of any other implementation.
 */
@Composable
fun GenericLazyColumn(
    config: LazyColumnConfig,
    content: LazyListScope.() -> Unit
) {
    // Read from ThemeManager on each composition, so the background follows the current theme.
    val bgColor = ThemeManager.theme.colors.transparent
    // Width and background come first and config.modifier is chained after them, so caller
    // modifiers add to full width rather than replace it.
    val modifier = Modifier
        .fillMaxWidth()
        .background(color = bgColor)
        .then(config.modifier)

    // Layout is never reversed, so the config has no say in item order.
    LazyColumn(
        modifier = modifier,
        state = config.state,
        contentPadding = config.contentPadding,
        reverseLayout = false,
        verticalArrangement = config.verticalArrangement,
        horizontalAlignment = config.horizontalAlignment,
        content = content
    )
}

@Preview
@Composable
fun PreviewGenericLazyColumn() {
    GenericLazyColumn(
        config = LazyColumnConfig(
            contentPadding = PaddingValues(horizontal = dimen.dp16, vertical = dimen.dp8),
            state = rememberLazyListState()
        ),
    ) {
        items(10, itemContent = { })
    }
}
