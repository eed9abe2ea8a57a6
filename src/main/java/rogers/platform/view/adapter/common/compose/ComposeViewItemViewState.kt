/*
 * Adapter state for a Compose row: the id is exposed as viewId for the callback lookup, and every
 * instance shares one view type.
 */
package rogers.platform.view.adapter.common.compose

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class ComposeViewItemViewState(@param:IdRes private val id: Int, val data: Any) :
    AdapterViewState {

    override val viewId: Int get() = id

    override val viewType: Int get() = R.id.adapter_view_type_compose_view
}
