/*
 * Describes one sort-by row: its sort method text, its style and an id. The view type is always
 * the fixed sort-by adapter type.
 */
package rogers.platform.feature.billing.ui.common.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState

data class SortByViewState(
    val sortByMethod: CharSequence,
    val style: SortByViewStyle,
    @IdRes val id: Int
) : AdapterViewState {
    /**
     * Returns the caller-supplied id, so the row's identity comes from id rather than from its
     * contents.
     */
    override val viewId: Int
        get() = id
    override val viewType: Int
        get() = R.id.adapter_view_type_sort_by
}
