/*
 * Describes one two-column overage row for the adapter; all rows share one view type, and id
 * supplies viewId.
 */
package rogers.platform.feature.usage.ui.overage.overage.adapter

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

data class OverageTableRowViewState(
  val leftText: CharSequence,
  val rightText: CharSequence,
  val style: OverageTableRowViewStyle,
  @IdRes val id: Int = -1
) : AdapterViewState {

    /**
     * Falls back to -1 when the caller passes no id.
     */
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_overage_table_row
}
