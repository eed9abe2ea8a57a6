package rogers.platform.view.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Covers the axis maths and drawing of a bar chart. It keeps no state, so every call receives the
 * canvas, paints, bounds and positions it uses.
 */
interface BarChartFormatter {
    /**
     * Method called to calulcate Max Y Axis Value based on largest data amount
     *
     * @param maxVal value
     * @return amount to be used for Y Axis max value
     */
    fun calculateYAxisIncrement(maxVal: Long): Float

    /**
     * Method called to calculate the # of Y Axis increments needed to complete
     * chart based on Y axis max value
     *
     * @param maxVal    value
     * @param increment value
     * @return number of increments for y axis labels
     */
    fun calculateIncrementCount(maxVal: Long, increment: Float): Int

    /**
     * Method called to format yValue to be displayed on chart
     *
     * @param index      current iteration of iterating through y axis
     * @param maxIndex   max iteration of iterating through the axis
     * @param yValueKb   in simple format (no separators - Ex: 1500, 2001, 250, 50000)
     * @param labelPaint paint object used to draw each individual y axis label
     * @return pair consisting of: [0] - formatted label to be used
     * [1] - height of containing rect for y axis labels
     */
    fun formatYAxisLabel(index: Int,
                         maxIndex: Int,
                         yValueKb: Long,
                         labelPaint: Paint): Pair<String, Float>

    /**
     * Method called to prepare and draw label for y value of chart - drawn to left of chart
     *
     * @param resources         resources of environment
     * @param canvas            canvas to draw and place items on within the scope of the chart
     * @param index             current iteration of iterating through y axis
     * @param maxIndex          max iteration of iterating through the axis
     * @param labelValue        in simple format (no separators - Ex: 1500, 2001, 250)
     * @param labelWidth        width of the current label
     * @param maxLabelWidth     max width reserved for y axis labels that has been
     * generated for this chart
     * @param graphBounds       bounds attributed to the chart
     * @param yPos              starting position to draw the label on the y axis
     * @param gridLinesWidth    width of the gridlines that are drawn throughout the chart
     * @param yAxisLabelsPaint  paint object used to draw each individual y axis label
     * @param yGridlinesPaint   paint object used to draw each individual gridline
     */
    fun drawYAxisLabel(resources: Resources,
                       canvas: Canvas,
                       index: Int,
                       maxIndex: Int,
                       labelValue: String,
                       labelWidth: Float,
                       maxLabelWidth: Float,
                       graphBounds: RectF,
                       yPos: Float,
                       gridLinesWidth: Float,
                       yAxisLabelsPaint: Paint,
                       yGridlinesPaint: Paint)

    /**
     * Method used to calculate height of bottom x axis labels for bounds of chart
     *
     * @param resources  resources of environment
     * @param labelPaint paint object used to draw each individual x axis label
     * @return height value to be used as bounds for the label
     */
    fun calculateBottomXAxisLabelsHeight(resources: Resources, labelPaint: Paint): Float

    /**
     * Method called to prepare and draw label for x value of chart - drawn at bottom of chart
     *
     * @param resources  resources of environment
     * @param canvas     canvas to draw and place items on within the scope of
     * the chart
     * @param index      current iteration of iterating through value
     * @param maxIndex   max iteration of iterating through values
     * @param xPosStart  start x position of the label area
     * @param xPosEnd    end x position of the label area
     * @param yPosBottom y position to draw the x axis label at
     * @param labelPaint paint object used to draw each individual x axis label
     */
    fun drawBottomXAxisLabel(resources: Resources,
                             canvas: Canvas,
                             index: Int,
                             maxIndex: Int,
                             xPosStart: Float,
                             xPosEnd: Float,
                             yPosBottom: Float,
                             labelPaint: Paint)

    /**
     * Method called to prepare and draw label for x value of chart - inside and at top of chart
     *
     * @param resources  resources of environment
     * @param canvas     canvas to draw and place items on within the scope of the
     * chart
     * @param index      current iteration of iterating through value
     * @param maxIndex   max iteration of iterating through values
     * @param xPosStart  start x position of the label area
     * @param xPosEnd    end x position of the label area
     * @param yPosStart  y position to draw the x axis label at
     * @param labelPaint paint object used to draw teh total usage x axis label
     */
    fun drawTopXAxisLabel(resources: Resources,
                          canvas: Canvas,
                          index: Int,
                          maxIndex: Int,
                          xPosStart: Float,
                          xPosEnd: Float,
                          yPosStart: Float,
                          labelPaint: Paint)

    /**
     * Method called to draw gridlines of chart and bottom border of chart
     *
     * @param canvas          canvas to draw and place items on within the scope of the chart
     * @param gridLinesPaint  paint object used to draw each individual gridline
     * @param graphBounds     bounds attributed to the chart
     * @param gridLinesWidth  width of the gridlines that are drawn throughout the chart
     */
    fun drawChartBorder(canvas: Canvas,
                        gridLinesPaint: Paint,
                        graphBounds: RectF,
                        gridLinesWidth: Float)
}
