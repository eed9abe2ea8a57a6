/*
 * Renders a full-size vertical grid on the theme's background color. Column count, scroll state,
 * padding and spacing all come from a VerticalGridConfig, and the caller fills in cells through a
 * LazyGridScope lambda. A preview shows two columns of twenty numbered cyan cells.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Composable function that displays a vertical grid list.
 *
 * @param config Configuration object for the vertical grid.
 * @param content The grid content, built inside the LazyGridScope.
 */
@Composable
fun GenericVerticalGridView(
    config: VerticalGridConfig,
    content: LazyGridScope.() -> Unit,
) {
    val theme = ThemeManager.theme

    // config.modifier is appended after the fill and theme background, so caller modifiers add to
    // that base rather than replace it.
    val defaultModifier = Modifier
        .fillMaxSize()
        .background(theme.colors.background)
        .then(config.modifier)

    // GridCells.Fixed splits the width evenly into columnCount columns; for example, 2 gives two
    // equal-width columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(config.columnCount),
        modifier = defaultModifier,
        state = config.state,
        contentPadding = config.contentPadding,
        verticalArrangement = config.verticalArrangement,
        horizontalArrangement = config.horizontalArrangement
    ) {
        // content runs inside LazyGridScope, so it must add cells through calls such as items, not
        // emit composables directly.
        content()
    }
}

@Preview
@Composable
fun PreviewGenericVerticalGridView() {
    GenericVerticalGridView(
        config = VerticalGridConfig(
            columnCount = 2,
            state = rememberLazyGridState()
        )
    ) {
        items(20) { index ->
            Box(
                Modifier
                    .padding(8.dp)
                    .background(Color.Cyan)
            ) {
                // index is zero-based, so the cells are labelled Item 1 through Item 20.
                Text(text = "Item ${index + 1}")
            }
        }
    }
}
