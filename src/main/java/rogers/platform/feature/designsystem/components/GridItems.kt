package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.util.ItemsPerRow
import rogers.platform.feature.designsystem.util.WeightLevel

/**
 * Function to create a grid of items in a row-wise manner.
 *
 * @param list List of items to display.
 * @param itemsPerRow The number of items per row.
 * @param background Background color of rows.
 * @param content Composable function for each item.
 */
@Composable
fun <T> GridItems(
    list: List<T>,
    itemsPerRow: ItemsPerRow = ItemsPerRow.TWO,
    background: Color = Color.Transparent,  // Default row background color
    content: @Composable (T) -> Unit // Composable function to display each item
) {
    // Split the list into chunks based on the number of items per row
    val rows = list
        .chunked(itemsPerRow.value)
        .map { chunk ->
            if (chunk.size < itemsPerRow.value) {
                // Fill empty slots with null if the chunk size is smaller than expected
                chunk + List(itemsPerRow.value - chunk.size) { null }
            } else {
                // For example, 5 items with a value of 2 give chunks of 2, 2 and 1, and the last
                // chunk is padded with one null. An empty list gives no rows.
                chunk
            }
        }
    // Display rows of items
    rows.forEach { rowItems ->
        Column(
            verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background),
                horizontalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
                verticalAlignment = Alignment.Top
            ) {
                // Filler cells get the same weight as real ones, so every row splits its width
                // into itemsPerRow equal parts. A short last row keeps the same cell widths as the
                // rows above.
                rowItems.forEach { item ->
                    if (item != null) {
                        Box(modifier = Modifier.weight(WeightLevel.Level1_0.value), contentAlignment = Alignment.Center) {
                            content(item)
                        }
                    } else {
                        Box(modifier = Modifier.weight(WeightLevel.Level1_0.value))
                    }
                }
            }
        }
    }
}
