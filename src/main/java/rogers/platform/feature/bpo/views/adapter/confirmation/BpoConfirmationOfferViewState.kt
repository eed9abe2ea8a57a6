/*
 * Adapter state for the confirmation offer row: title, subtitle and button text, plus the style
 * whose adapterViewType gives the row's view type.
 */
package rogers.platform.feature.bpo.views.adapter.confirmation

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

/**
 * Creates an [AdapterViewState] for the Bpo Confirmation Offer View.
 */
internal class BpoConfirmationOfferViewState(
    val title: CharSequence,
    val subTitle: CharSequence = "",
    val button: CharSequence = "",
    val style: BpoConfirmationOfferViewStyle,
    @IdRes val id: Int
): AdapterViewState {
    override val viewId: Int get() = id

    /**
     * Rows whose styles share an adapterViewType share a view type.
     */
    override val viewType: Int get() = style.adapterViewType
}
