/*
 * Describes one bar chart adapter item: its values, their count, formatter, style and
 * accessibility text.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.utils.BarChartFormatter

data class BarChartViewState(
    val contentDescription: String,
    val style: BarChartViewStyle,
    val yVals: List<Long>,
    val numYVals: Int,
    val chartFormatter: BarChartFormatter,
    @IdRes val id: Int,
) : AdapterViewState {
    override val viewId = id
    /**
     * Every bar chart item reports this same view type, while viewId comes from the id passed in.
     */
    override val viewType = R.id.adapter_view_type_bar_chart
}
