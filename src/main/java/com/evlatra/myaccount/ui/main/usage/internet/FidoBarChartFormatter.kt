/*
 * Renders a usage bar chart's axes in a minimal style. The Y axis uses one increment spanning the
 * maximum value, so it gets a label at zero and one at the top, both in GB. The bottom axis shows
 * only a marker with the period's start date under the first bar and its end date under the last.
 * Both date labels are formatted once at construction, and the drawing overrides later read only
 * those labels and the injected string and language providers.
 */
package com.evlatra.myaccount.ui.main.usage.internet

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.util.Date
import rogers.platform.common.extensions.asLocalizedDataSize
import rogers.platform.common.extensions.convertDpToPixels
import rogers.platform.common.extensions.measureDisplayHeight
import rogers.platform.common.extensions.measureDisplayWidth
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DataUtils
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.feature.internet.R as InternetR
import rogers.platform.view.R
import rogers.platform.view.utils.BarChartFormatter

class FidoBarChartFormatter(
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade,
    periodStartDate: Date,
    periodEndDate: Date
) : BarChartFormatter {

    private val periodStartLabel: String
    private val periodEndLabel: String

    /**
     * Building both labels here means later draw calls only measure and paint strings.
     */
    init {
        val dateFormat = "MM/dd" // Fixed date format
        periodStartLabel = DateTimeUtils.getFormattedTimeStamp(languageFacade, periodStartDate, dateFormat, dateFormat)
        periodEndLabel = DateTimeUtils.getFormattedTimeStamp(languageFacade, periodEndDate, dateFormat, dateFormat)
    }

    /**
     * The maximum itself is the increment, so with a count of one the axis has just two labels, 0
     * and maxVal. For example, maxVal 5000 gives increment 5000.0 and one step.
     */
    override fun calculateYAxisIncrement(maxVal: Long): Float {
        return maxVal.toFloat()
    }

    /**
     * A maximum of zero or less gives no increments, so no step of size zero is ever used.
     */
    override fun calculateIncrementCount(maxVal: Long, increment: Float): Int {
        return if (maxVal > 0) 1 else 0
    }

    override fun formatYAxisLabel(
        index: Int,
        maxIndex: Int,
        yValueKb: Long,
        labelPaint: Paint
    ): Pair<String, Float> {
        // Index 0 is always labelled "0" without conversion. Other indices pass the value through
        // DataUtils.convertMbToGb and show at most two localized decimals.
        val labelText = when {
            index == 0 -> stringProvider.getString(InternetR.string.internet_usage_gb_format, "0")
            else -> stringProvider.getString(
                InternetR.string.internet_usage_gb_format,
                DataUtils.convertMbToGb(yValueKb.toDouble()).asLocalizedDataSize(
                    languageFacade = languageFacade,
                    maxDecimals = 2
                )
            )
        }
        // The width is returned with the text because drawYAxisLabel right-aligns each label using
        // its own width and the widest width.
        val labelWidth = labelText.measureDisplayWidth(labelPaint)
        return Pair(labelText, labelWidth)
    }

    override fun drawYAxisLabel(
        resources: Resources,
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
        yGridlinesPaint: Paint
    ) {
        // This right-aligns each label in the column of the widest label. For example, left 0,
        // maxLabelWidth 40 and labelWidth 25 start the text at x 15.
        val textStartX = graphBounds.left + maxLabelWidth - labelWidth
        val textYAlignment = convertDpToPixels(resources, 1f)
        // Index 0's baseline sits 1dp above its gridline, which keeps the zero label inside the
        // chart. Every other label hangs below its line by its text height plus 1dp.
        val yPosText = when (index) {
            0 -> graphBounds.bottom - yPos - gridLinesWidth - textYAlignment
            else -> graphBounds.bottom - yPos - gridLinesWidth + textYAlignment + labelValue.measureDisplayHeight(yAxisLabelsPaint)
        }
        canvas.drawText(labelValue, textStartX, yPosText, yAxisLabelsPaint)

        if (yGridlinesPaint != null) {
            // The gridline spans the full graph width at the same height the label was placed
            // from.
            canvas.drawLine(graphBounds.left, graphBounds.bottom - yPos, graphBounds.right, graphBounds.bottom - yPos, yGridlinesPaint)
        }
    }

    /**
     * Nothing is drawn above the chart.
     */
    override fun drawTopXAxisLabel(
        resources: Resources,
        canvas: Canvas,
        index: Int,
        maxIndex: Int,
        xPosStart: Float,
        xPosEnd: Float,
        yPosStart: Float,
        labelPaint: Paint
    ) = Unit

    override fun drawBottomXAxisLabel(
        resources: Resources,
        canvas: Canvas,
        index: Int,
        maxIndex: Int,
        xPosStart: Float,
        xPosEnd: Float,
        yPosBottom: Float,
        labelPaint: Paint
    ) {
        // Only the first and last indices get a marker and a date, and indices in between draw
        // nothing. When maxIndex is 0, only the start branch runs because the when takes the first
        // match.
        when (index) {
            0 -> {
                val drawable: VectorDrawableCompat? = VectorDrawableCompat.create(resources, R.drawable.ic_x_axis_marker, null)
                // If the vector drawable can't be created, its date label is skipped as well.
                drawable?.let {
                    val xStartPos = drawMarker(resources, canvas, it, xPosStart, xPosEnd, yPosBottom, labelPaint)
                    canvas.drawText(periodStartLabel, xStartPos.toFloat(), yPosBottom, labelPaint)
                }
            }
            maxIndex -> {
                val drawable: VectorDrawableCompat? = VectorDrawableCompat.create(resources, R.drawable.ic_x_axis_marker, null)
                drawable?.let {
                    val xStartPos = drawMarker(resources, canvas, it, xPosStart, xPosEnd, yPosBottom, labelPaint)
                    // The end date is right-aligned to the marker's right edge by subtracting its
                    // measured width, while the start date begins at the marker's left edge.
                    val startXEnd = xStartPos + it.intrinsicWidth
                    canvas.drawText(periodEndLabel, startXEnd - periodEndLabel.measureDisplayWidth(labelPaint), yPosBottom, labelPaint)
                }
            }
        }
    }

    companion object {
        // Draws the axis marker centred between xPos and xEndPos above the label and returns its left edge.
        @JvmStatic
        fun drawMarker(
            resources: Resources,
            canvas: Canvas,
            drawable: VectorDrawableCompat,
            xPos: Float,
            xEndPos: Float,
            textY: Float,
            labelPaint: Paint
        ): Int {
            val spaceDp = 3f
            // The marker's top is found by moving up from the text baseline by a measured text
            // height, the marker height and a 3dp gap.
            val markerTop = textY - "".measureDisplayHeight(labelPaint) - drawable.intrinsicHeight - convertDpToPixels(resources, spaceDp)
            val dY = markerTop.toInt()
            // The marker is centred horizontally, and the result is truncated to an Int. For
            // example, xPos 100, xEndPos 140 and a marker 20 wide give dX 100 + (40 - 20) / 2 =
            // 110.
            val dX = (xPos + (xEndPos - xPos - drawable.intrinsicWidth) / 2).toInt()
            drawable.setBounds(dX, dY, dX + drawable.intrinsicWidth, dY + drawable.intrinsicHeight)
            drawable.draw(canvas)
            return dX
        }
    }

    override fun drawChartBorder(
        canvas: Canvas,
        gridLinesPaint: Paint,
        graphBounds: RectF,
        gridLinesWidth: Float
    ) {
        // Only the left edge is drawn. It runs from the top-left corner down to the bottom, offset
        // right by gridLinesWidth.
        canvas.drawLine(
            graphBounds.left,
            graphBounds.top,
            graphBounds.left + gridLinesWidth,
            graphBounds.bottom,
            gridLinesPaint
        )
    }

    override fun calculateBottomXAxisLabelsHeight(resources: Resources, labelPaint: Paint): Float {
        val fontHeight = "".measureDisplayHeight(labelPaint)
        val drawable: VectorDrawableCompat? = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_x_axis_marker,
            null
        )
        // The reserved height is the marker height (zero if the drawable can't be created), plus a
        // measured font height, plus 9dp of padding.
        return (drawable?.intrinsicHeight?.toFloat()?:0f) + fontHeight + convertDpToPixels(resources, 9f)
    }
}
