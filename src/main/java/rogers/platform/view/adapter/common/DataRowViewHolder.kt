/*
 * Inflates the data row layout and binds each DataRowViewState to it through data binding, along
 * with an optional callback for action clicks.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemDataRowBinding

/**
 * View Holder that binds a [DataRowViewState] to a data row.
 */
class DataRowViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) :
    BaseViewHolder<DataRowViewState>(
        R.layout.item_data_row,
        viewGroup
    ) {

    interface Callback {
        fun onActionClicked(
            @IdRes id: Int,
            @IdRes buttonId: Int,
            contentIdentifierKey: CharSequence
        )
    }

    private val binding = ItemDataRowBinding.bind(itemView)

    override fun bind(viewState: DataRowViewState) {
        binding.state = viewState
        binding.callback = callback
        // Style is reassigned only when it differs, so rebinding with an equal style skips setting
        // it; equality of the style values, not identity, decides this.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        encryptLanvoTro()
    }
}
