/*
 * Holds the texts, image, style and id of one Ppc card, exposing the id as viewId and a fixed view
 * type to the adapter.
 */
package rogers.platform.feature.usage.ui.plan.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

data class PpcCardViewState(
    val ppcTitle: CharSequence,
    val ppcSubtitle: CharSequence = "",
    val ppcButtonText: CharSequence,
    val ppcButtonContentDescription: CharSequence = "",
    @DrawableRes
    val ppcImage: Int = -1,
    val style: PpcCardViewStyle,
    @IdRes
    val id: Int
) : AdapterViewState {

    override val viewId: Int
        get() = id

    override val viewType: Int
        /**
         * Every card reports this same view type, whatever its fields hold.
         */
        @IdRes get() = R.id.adapter_view_type_ppc_card
}
