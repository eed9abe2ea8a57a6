/*
 * Binds a TelephoneNumberViewState to the item_tnc_number_row layout through data binding and
 * hands the layout an optional click Callback. Each bind sets the state and callback, replaces the
 * style only when it differs, then calls encryptForLanvoTro on the number text view.
 */
package rogers.platform.view.adapter.common.telephone

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemTncNumberRowBinding

class TelephoneNumberViewHolder(viewGroup: ViewGroup,
                                private val callback: Callback?) :
    BaseViewHolder<TelephoneNumberViewState>(R.layout.item_tnc_number_row, viewGroup) {

    interface Callback {
        fun onTNCViewClicked(@IdRes id: Int, @IdRes buttonId: Int)
    }

    private val binding =
            ItemTncNumberRowBinding.bind(itemView)

    override fun bind(viewState: TelephoneNumberViewState) {
        binding.state = viewState
        binding.callback = callback
        // Skipping an equal style avoids rebinding style-driven attributes each time the holder is
        // reused.
        if (binding.style != viewState.style) binding.style = viewState.style
        binding.tncTextNumber.encryptForLanvoTro()
    }
}
