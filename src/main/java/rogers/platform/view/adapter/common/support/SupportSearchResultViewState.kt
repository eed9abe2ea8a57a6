/*
 * Holds the data for one support search result row, which the adapter reads through
 * AdapterViewState to get this row's view type and view id.
 */
package rogers.platform.view.adapter.common.support

import android.text.Spannable

import androidx.annotation.IdRes

import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class SupportSearchResultViewState(
    val title: String,
    val spannableTitle: Spannable? = null,
    val description: String,
    val url: String,
    val style: SupportSearchViewStyle,
    val objectID: String = "",
    val position: Int = -1,
    val progressBarVisible: Boolean = false,
    @IdRes val id: Int = -1
) : AdapterViewState {
    /**
     * Is -1 unless an id resource is passed in.
     */
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_support_search
}
