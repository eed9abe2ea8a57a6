/*
 * Holds one divider row for an adapter list: label text, which defaults to empty, plus styling and
 * an id.
 */
package rogers.platform.feature.databytes.ui.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.databytes.R
import rogers.platform.view.adapter.AdapterViewState

data class DataBytesDividerViewState(val text: String = "", val style: DataBytesDividerViewStyle,
        @IdRes val id: Int) : AdapterViewState {

    /**
     * Every instance returns the same constant, so all divider rows share one view type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_data_bytes_divider
    override val viewId: Int
        get() = id
}
