/*
 * Background drawable, text style and chevron icon style applied together to a view details row.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes
import rogers.platform.view.adapter.common.TextViewTextStyle

data class ViewDetailsViewStyle(
    @DrawableRes val background: Int,
    val viewDetailsTextStyle: TextViewTextStyle,
    val chevronIconStyle: ChevronIconStyle
)
