/*
 * Binds an expiry-date row by handing the state, the style and the holder's callback to the
 * data-binding object, then masks the month and year inputs through LanvoTroWrapper. The callback
 * comes from the constructor, not from the state, so every bind reuses the same one.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import android.view.View
import android.view.ViewGroup
import rogers.platform.common.lanvotro.LanvoTroWrapper
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemExpiryDateBinding
import rogers.platform.view.adapter.BaseViewHolder

public class ExpiryDateViewHolder(viewGroup: ViewGroup, private val callback: Callback?):
        BaseViewHolder<ExpiryDateViewState>(R.layout.item_expiry_date, viewGroup) {

    private val binding: ItemExpiryDateBinding = ItemExpiryDateBinding.bind(itemView)

    override fun bind(viewState: ExpiryDateViewState) {
        binding.state = viewState
        // ExpiryDateViewStyle is a plain class, so this check compares references, and a new
        // instance with equal values is still reassigned.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback

        // Runs on every bind, so a recycled row is masked again.
        LanvoTroWrapper.maskViews(*arrayOf<View>(binding.yearInput, binding.monthInput))
    }

    public interface Callback {

        fun onExpiryDateSelected(month: String, year: String): Boolean

    }

}
