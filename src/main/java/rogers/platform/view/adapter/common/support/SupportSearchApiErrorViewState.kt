/*
 * Carries the title, description, return button text and style for the support search API error
 * row, and reports the view type that maps it to its view holder.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class SupportSearchApiErrorViewState(
    val titleText: String,
    val descriptionText: String,
    val returnBtnText: String,
    val style: SupportSearchApiErrorViewStyle,
    @IdRes val id: Int = -1
) : AdapterViewState {

    /**
     * With no id passed this is -1.
     */
    override val viewId: Int get() =
        id

    override val viewType: Int get() =
        R.id.adapter_view_type_support_search_api_error
}
