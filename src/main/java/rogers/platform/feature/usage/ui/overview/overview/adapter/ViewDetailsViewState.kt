/*
 * Adapter row data for a view details item; its view type is fixed and its view id echoes id.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

internal class ViewDetailsViewState(
    @IdRes val viewDetailsButtonId: Int,
    val style: ViewDetailsViewStyle,
    @IdRes val id: Int = -1
) : AdapterViewState {
    override val viewType: Int
        get() = R.id.adapter_view_type_view_details
    override val viewId: Int
        get() = id
}
