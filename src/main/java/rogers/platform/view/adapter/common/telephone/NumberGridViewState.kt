/*
 * Describes one number grid row for the adapter: ids, titles, visibility, selection and loading
 * flags for a left and a right button, plus a style. viewId returns id, which defaults to NO_ID.
 * viewType is the same number grid resource id for every instance.
 */
package rogers.platform.view.adapter.common.telephone

import android.view.View.NO_ID

import androidx.annotation.IdRes

import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class NumberGridViewState(
    @IdRes val leftButtonId: Int = NO_ID,
    var leftButtonTitle: CharSequence?,
    val leftButtonVisibility: Boolean = true,
    @IdRes val rightButtonId: Int = NO_ID,
    var rightButtonTitle: CharSequence? = null,
    val rightButtonVisibility: Boolean = true,
    val overlayLayoutVisibility: Boolean = false,
    val rightImageButtonVisibility: Boolean = false,
    val leftImageButtonVisibility: Boolean = false,
    val style: NumberGridViewStyle,
    var leftButtonSelected: Boolean = false,
    var rightButtonSelected: Boolean = false,
    var loadingEnabled: Boolean = false,
    @IdRes val id: Int = NO_ID,
    ):
    AdapterViewState {
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_number_grid_view
}
