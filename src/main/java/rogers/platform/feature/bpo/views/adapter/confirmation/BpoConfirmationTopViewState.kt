/*
 * Holds the text, style and id for one adapter row; the row's view type comes from its style.
 */
package rogers.platform.feature.bpo.views.adapter.confirmation

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

data class BpoConfirmationTopViewState(
    val bpoConfirmationTitle: CharSequence,
    val bpoConfirmationSubTitle: CharSequence = "",
    val style: BpoConfirmationTopViewStyle,
    @IdRes val id: Int
) : AdapterViewState {
    override val viewId: Int
        get() = id
    /**
     * Rows built with equal styles report the same view type.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
