/*
 * Holds, as one immutable value, the size, padding, gravity, colors, text sizes, font styles, line
 * settings, bar rounding and animation duration named for a bar chart.
 */
package rogers.platform.view.adapter.common

/**
 * No parameter has a default, so every one of the 26 values must be passed; the generated equals
 * and copy cover all of them.
 */
data class BarChartViewStyle(
    val adapterViewType: Int,

    val background: Int,
    val width: Int,
    val height: Int,

    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,

    val gravity: Int,

    val usedDataColor: Int,
    val usedDataMinGradient: Int,
    val usedDataMaxGradient: Int,
    val unknownUsedDataColor: Int,

    val yAxisLabelsColor: Int,
    val yAxisLabelsTextSize: Float,

    val yAxisLinesColor: Int,

    val xAxisBottomLabelsColor: Int,
    val xAxisBottomLabelsTextSize: Float,
    val xAxisBottomLabelsFontStyle: Int,

    val xAxisTopLabelsColor: Int,
    val xAxisTopLabelsTextSize: Float,
    val xAxisTopLabelsFontStyle: Int,

    val xAxisLinesWidth: Float,

    val borderLinesColor: Int,

    val isRoundedBars: Boolean,
    val animationDuration: Int
)
