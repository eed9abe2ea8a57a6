/*
 * Describes one support row for an adapter: its texts, style and identity.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class SupportViewState(
    val title: CharSequence?,
    var description: CharSequence?,
    var buttonText: CharSequence?,
    val style: SupportViewStyle,
    @IdRes val id: Int = -1
) : AdapterViewState {

    /**
     * Returns id, which stays -1 unless an id resource is supplied.
     */
    override val viewId: Int
        get() = id

    /**
     * Every SupportViewState reports this same view type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_support
}
