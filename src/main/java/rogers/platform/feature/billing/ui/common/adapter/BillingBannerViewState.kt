/*
 * Immutable data for one billing banner row: texts, optional link and icon url, style, and view
 * ids, each id defaulting to RecyclerView.NO_ID, which is -1 as an Int.
 */
package rogers.platform.feature.billing.ui.common.adapter

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class BillingBannerViewState(
    val textTitle: CharSequence?,
    val textDescription: CharSequence? = null,
    val linkText: CharSequence? = null,
    val url: CharSequence? = null,
    val style: BillingBannerViewStyle,
    @IdRes val crossIconId: Int = RecyclerView.NO_ID.toInt(),
    @IdRes val applyNowId : Int = RecyclerView.NO_ID.toInt(),
    @IdRes val id: Int = RecyclerView.NO_ID.toInt()
) : AdapterViewState {

    /**
     * Fixed type, so the adapter routes every banner state to the same holder type.
     */
    override val viewType: Int get() = R.id.adapter_view_type_billing_banner

    /**
     * Mirrors id, so a state built without one reports -1.
     */
    override val viewId: Int get() = id
}
