/*
 * Immutable state for one offer row; every text except the title defaults to empty, while viewId
 * and viewType come from id and the style's adapterViewType.
 */
package rogers.platform.feature.bpo.views.adapter

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

data class BpoOfferViewState(
    val bpoTitle: CharSequence,
    val bpoSubTitle: CharSequence = "",
    val bpoBody: CharSequence = "",
    val activateButtonText: CharSequence = "",
    val maybeLaterButtonText: CharSequence = "",
    val style: BpoOfferViewStyle,
    @IdRes val id: Int
) : AdapterViewState {
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = style.adapterViewType
}
