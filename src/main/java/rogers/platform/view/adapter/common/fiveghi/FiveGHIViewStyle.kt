/*
 * Card visuals; adapterViewType doubles as the state's viewType, and image defaults to a router
 * drawable.
 */
package rogers.platform.view.adapter.common.fiveghi

import rogers.platform.view.R
import rogers.platform.view.adapter.common.TextViewTextStyle

data class FiveGHIViewStyle(
    val adapterViewType: Int,
    val image: Int = R.drawable.ic_5ghi_router,
    val titleTextAppearance: TextViewTextStyle,
    val descriptionTextAppearance: TextViewTextStyle,
    val buttonTextAppearance: TextViewTextStyle
)
