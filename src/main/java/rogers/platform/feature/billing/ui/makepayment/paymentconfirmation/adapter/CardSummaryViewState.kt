/*
 * Holds one card-summary list row's display data and exposes its view id and type through
 * AdapterViewState.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState

data class CardSummaryViewState(
        val cardNumber: String,
        val expiryDate: String,
        @DrawableRes val cardIconResId: Int,
        val cardIconDesc: String,
        val editLabel: String,
        val style: CardSummaryViewStyle,
        @IdRes private val id: Int
) : AdapterViewState {
    override val viewId: Int
        get() = id

    /**
     * The same constant for every instance, so all card-summary rows share one view type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_card_summary
}
