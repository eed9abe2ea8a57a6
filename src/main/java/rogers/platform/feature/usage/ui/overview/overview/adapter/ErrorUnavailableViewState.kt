/*
 * Carries an error row's title, message, optional drawable icon, style and id, and gives the
 * adapter its id and view type.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

data class ErrorUnavailableViewState(
    val errorTitle: CharSequence,
    val errorMessage: CharSequence,
    @DrawableRes val errorIcon: Int = -1,
    val style: ErrorUnavailableViewStyle,
    @IdRes val id: Int = -1
) : AdapterViewState {
    override val viewId = id
    /**
     * The view type is fixed and shared by every instance, whatever its content.
     */
    override val viewType = R.id.adapter_view_type_error_unavailable
}
