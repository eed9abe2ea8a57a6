/*
 * Data-binding adapter for a BarChartView. It copies a BarChartViewState into the view's
 * StateData, and a BarChartViewStyle's colours, text sizes, fonts, bar shape and animation
 * duration into its ViewData. Both attributes are required, so it runs only when a layout supplies
 * both.
 */
package rogers.platform.view.binding.adapters

import androidx.databinding.BindingAdapter
import rogers.platform.view.adapter.common.BarChartViewState
import rogers.platform.view.adapter.common.BarChartViewStyle
import rogers.platform.view.widget.BarChartView

object BarChartLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["barChartStyle", "barChartState"], requireAll = true)
    fun bindCardView(
        barChartView: BarChartView,
        style: BarChartViewStyle,
        state: BarChartViewState
    ) {
        // A fresh StateData holds only the series values, their count and the formatter, and it is
        // assigned before the style on every call.
        barChartView.stateData = BarChartView.StateData(
            yVals = state.yVals,
            numYVals = state.numYVals,
            chartFormatter = state.chartFormatter
        )
        // Each style field is passed through unchanged, so a property added to BarChartViewStyle
        // reaches the view only once it is mapped here as well.
        barChartView.viewData = BarChartView.ViewData(
            usedDataColor = style.usedDataColor,
            usedDataMinGradient = style.usedDataMinGradient,
            usedDataMaxGradient = style.usedDataMaxGradient,
            unknownUsedDataColor = style.unknownUsedDataColor,
            yAxisLabelsColor = style.yAxisLabelsColor,
            yAxisLabelsTextSize = style.yAxisLabelsTextSize,
            yAxisLinesColor = style.yAxisLinesColor,
            xAxisBottomLabelsColor = style.xAxisBottomLabelsColor,
            xAxisBottomLabelsTextSize = style.xAxisBottomLabelsTextSize,
            xAxisBottomLabelsFontStyle = style.xAxisBottomLabelsFontStyle,
            xAxisTopLabelsColor = style.xAxisTopLabelsColor,
            xAxisTopLabelsTextSize = style.xAxisTopLabelsTextSize,
            xAxisTopLabelsFontStyle = style.xAxisTopLabelsFontStyle,
            xAxisLinesWidth = style.xAxisLinesWidth,
            borderLinesColor = style.borderLinesColor,
            isRoundedBars = style.isRoundedBars,
            animationDuration = style.animationDuration
        )
    }
}
