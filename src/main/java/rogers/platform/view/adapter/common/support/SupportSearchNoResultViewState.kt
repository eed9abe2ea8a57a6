/*
 * Describes one no-result row with title text, query text and style, exposing its id as viewId and
 * a fixed no-result view type.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class SupportSearchNoResultViewState(
    val titleText: String,
    val queryText: String,
    val style: SupportSearchNoResultViewStyle,
    @IdRes val id: Int = -1
) : AdapterViewState {
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_support_search_no_result
}
