/*
 * Holds one Compose Braze banner's settings: placement id, padding defaulting to 16dp per side,
 * and optional callback.
 */
package rogers.platform.sdk.braze.ui.state

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import rogers.platform.common.callback.BrazeBannerCallback

data class BrazeComposeBannerUIState(
    val placementId: String,
    val paddingValues: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 16.dp,
    ),
    val callback: BrazeBannerCallback? = null,
)
