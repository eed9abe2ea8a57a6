/*
 * Wraps a single style resource id that sets the text appearance of a box description.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.StyleRes

data class BoxViewDescription(
    @StyleRes val textAppearance: Int
)
