/*
 * Renders a loading skeleton: ShimmerView stacks three ShimmerItemView cards in a lazy column, and
 * each card is a fixed-height rounded card holding three LoadingPlaceholder rows. No data or state
 * is read, so every call draws the same layout.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

@Preview(showBackground = true)
@Composable
fun ShimmerItemViewPreview() {
    ShimmerItemView()
}

@Composable
fun ShimmerView() {
    // The card count is fixed at three.
    LazyColumn(content = {
        items(3) { ShimmerItemView() }
    })
}

@Composable
fun ShimmerItemView() {
    // Padding follows the fixed height, so it is taken from inside that height rather than added
    // to it.
    GenericCardView(
        config = CardViewConfig(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimen.dp164)
                .padding(defaultSpacings.small10),
            shape = CardShape.Rounded(dimen.dp4)
        )
    ) {
        Column {
            // The two outer placeholders each have weight 1f, so they split equally the height
            // left after the fixed-width middle one.
            LoadingPlaceholder(
                modifier = Modifier
                    .padding(PaddingValues(defaultSpacings.base16))
                    .weight(1f)
            )
            LoadingPlaceholder(modifier = Modifier.width(width = dimen.dp32))
            LoadingPlaceholder(
                modifier = Modifier
                    .padding(PaddingValues(defaultSpacings.base16))
                    .weight(1f)
            )
        }
    }
}
