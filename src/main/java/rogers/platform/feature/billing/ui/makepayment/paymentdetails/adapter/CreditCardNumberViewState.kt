/*
 * Holds what an adapter row needs to show card-number entry: a url, an environment, error text, a
 * Moshi instance, a mutable initialized flag, a mutable style and an optional Callback for card
 * events. Because it is a data class, equals compares every constructor field, including the
 * mutable initialized and style, so changing either one changes equality.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import androidx.annotation.IdRes
import com.squareup.moshi.Moshi
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.view.adapter.AdapterViewState

public data class CreditCardNumberViewState(val url: String,
                                            val environment: String,
                                            val cardErrorMessage: String,
                                            val callback: Callback?,
                                            val moshi: Moshi,
                                            var initialized: Boolean = false,
                                            var style: CreditCardNumberViewStyle,
                                            @IdRes val id: Int): AdapterViewState {

    override val viewId: Int
        get() = id

    /**
     * Fixed per class, so every instance reports the same view type resource.
     */
    override val viewType: Int = R.id.adapter_view_type_credit_card_number

    interface Callback {

        fun onCardUpdated()

        fun onSemafoneTokenized(isSuccessful: Boolean)

        fun onSemafoneLoad(isSuccessful: Boolean)

        fun onProcessCardRequested(card: Card)

    }

}
