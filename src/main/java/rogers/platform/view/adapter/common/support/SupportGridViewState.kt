/*
 * Describes one support grid row with two buttons, each with an id, title and visibility flag,
 * plus its style; ids default to View.NO_ID.
 */
package rogers.platform.view.adapter.common.support

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class SupportGridViewState(
    @IdRes val leftButtonId: Int = View.NO_ID,
    val leftButtonTitle: CharSequence?,
    val leftButtonVisibility: Boolean = true,
    @IdRes val rightButtonId: Int = View.NO_ID,
    val rightButtonTitle: CharSequence? = null,
    val rightButtonVisibility: Boolean = true,
    val style: SupportGridViewStyle,
    @IdRes val id: Int = View.NO_ID
) : AdapterViewState {
    override val viewId: Int get() = id
    /**
     * The same for every instance, tying this state to the support grid view type.
     */
    override val viewType: Int get() = R.id.adapter_view_type_support_grid_view
}
