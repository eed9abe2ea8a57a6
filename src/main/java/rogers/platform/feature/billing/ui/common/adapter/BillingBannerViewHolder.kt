/*
 * Renders one billing banner row: the holder inflates billing_banner and binds the state and
 * optional click callback into the data-binding object. It then loads the banner icon from the
 * state's url with Picasso, showing a bundled card image if the load fails.
 */
package rogers.platform.feature.billing.ui.common.adapter

import android.net.Uri
import android.view.ViewGroup

import androidx.annotation.IdRes

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.BillingBannerBinding
import rogers.platform.view.adapter.BaseViewHolder

class BillingBannerViewHolder(viewGroup: ViewGroup, private val callback: BillingBannerCallback?) :
        BaseViewHolder<BillingBannerViewState>(R.layout.billing_banner, viewGroup) {

    interface BillingBannerCallback {
        fun onViewClicked(@IdRes id: Int)
    }

    private val binding = BillingBannerBinding.bind(itemView)

    override fun bind(viewState: BillingBannerViewState) {
        binding.state = viewState
        binding.callback = callback

        // Style is a data class, so this compares by value and reassigns the binding's style only
        // when the new one differs.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }

        Picasso.get().load(Uri.parse(viewState.url.toString()))
            .into(binding.centerIcon, object : Callback{
                override fun onSuccess() {}
                override fun onError(e: Exception?) {
                    e?.message
                    binding.centerIcon.setImageResource(R.drawable.rogers_bank_mastercard_card_rgb)
                }

            })

    }
}
