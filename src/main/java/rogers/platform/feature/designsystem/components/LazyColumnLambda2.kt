/*
 * Renders one list row as a card with a fixed height of dimen.dp48, whose body is the empty column
 * content from lazyColumnLambda1.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.theme.dimen

//Item content for the GenericLazyColumn items
@Composable
fun LazyItemScope.lazyColumnLambda2(index: Int) {
    GenericCardView(
        config = CardViewConfig(
            modifier = Modifier.height(dimen.dp48),
        )
    ) {
        // The card's trailing lambda has a ColumnScope receiver, which is what lets this
        // ColumnScope extension be called here.
        lazyColumnLambda1()
    }
}
