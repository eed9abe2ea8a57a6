/*
 * Immutable state for the loading row; its viewId comes from the given resource id and its
 * viewType from the style's adapterViewType.
 */
package rogers.platform.feature.bpo.views.adapter

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

data class BpoOfferLoadingViewState(
    val bpoOfferLoadingTitle: CharSequence,
    val style: BpoOfferLoadingViewStyle,
    @IdRes val id: Int
) : AdapterViewState {
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = style.adapterViewType
}
