/*
 * Describes one support header row for the adapter: title, style, optional start icon and id, plus
 * the view type that routes it to its view holder.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class SupportHeaderState(
    val title: CharSequence?,
    val style: SupportHeaderStyle,
    @IdRes val id: Int = -1,
    @DrawableRes val iconStartRes: Int = -1,
    val hasIcon: Boolean = false
) : AdapterViewState {

    /**
     * With no id passed this is -1, so every such row reports the same viewId.
     */
    override val viewId: Int get() =
        id

    override val viewType: Int get() =
        R.id.adapter_view_type_support_header
}
