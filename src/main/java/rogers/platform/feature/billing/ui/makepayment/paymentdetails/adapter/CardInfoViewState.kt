package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState

data class CardInfoViewState(
    /** The title of the view. */
    val title: CharSequence,

    /** The description of the view. */
    val description: CharSequence,

    /** The map of card type to Drawable resource ID. */
    val cardTypeIconResIds: Map<Int, Int>,

    /** Config styling for the view. */
    val style: CardInfoViewStyle,

    @IdRes private val id: Int
) : AdapterViewState {
    /**
     * Comes straight from the id given at construction.
     */
    override val viewId: Int
        get() = id

    /**
     * The same for every CardInfoViewState, so all such rows share one holder type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_card_info
}
