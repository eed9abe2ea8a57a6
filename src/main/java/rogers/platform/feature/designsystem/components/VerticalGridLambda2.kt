/*
 * Renders one grid cell as a card with a fixed height of dimen.dp48, whose body is the empty
 * column content from verticalGridLambda1.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.theme.dimen

//Item content for the GenericVerticalGridView items
@Composable
fun LazyGridItemScope.verticalGridLambda2(index: Int) {
    GenericCardView(
        config = CardViewConfig(
            modifier = Modifier.height(dimen.dp48),
        )
    ) {
        // This ColumnScope extension can be called because the card's content lambda runs with a
        // ColumnScope receiver.
        verticalGridLambda1()
    }
}
