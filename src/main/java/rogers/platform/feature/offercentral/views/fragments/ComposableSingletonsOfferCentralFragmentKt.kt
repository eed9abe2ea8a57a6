/*
 * Holds two grid-item lambdas that each render one placeholder card, for lazy grid item and
 * indexed items calls.
 */
package rogers.platform.feature.offercentral.views.fragments

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import rogers.platform.feature.offercentral.views.components.ShimmerItemView

// Shimmer placeholders used as grid items
object ComposableSingletonsOfferCentralFragmentKt {
    /**
     * Fits single item calls on a lazy grid, which pass no index.
     */
    internal val shimmerItem: @Composable LazyGridItemScope.() -> Unit = {
        ShimmerItemView()
    }

    /**
     * The index is ignored, so every cell looks the same.
     */
    internal val shimmerGridItem: @Composable LazyGridItemScope.(index: Int) -> Unit = {
        ShimmerItemView()
    }
}
