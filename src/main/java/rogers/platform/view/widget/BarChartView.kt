/*
 * Draws an animated bar chart. stateData supplies the values and a BarChartFormatter that measures
 * and draws labels and borders, while assigning viewData builds the paints and redraws. Each
 * onDraw draws the y-axis labels first, which record yAxisLabelWidth, then the borders and bars,
 * which read that width, so the order of the three calls matters. graphBounds comes from
 * onSizeChanged, and each draw step returns early until it, the data and its paints exist. Bar
 * heights are multiplied by animationVal, which a ValueAnimator started in the first drawBars call
 * moves toward 1.
 */
package rogers.platform.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import rogers.platform.view.utils.BarChartFormatter
import kotlin.math.max

/**
 * View displaying a bar chart with a set number of bars.
 */
class BarChartView : View {

    /**
     * Holds the values and formatter for the chart. Assign it before viewData, because the bottom
     * label height is only measured when viewData is set while this is non-null.
     */
    var stateData: StateData? = null
    private var yAxisLabelsPaint: Paint? = null
    private var yAxisLinesPaint: Paint? = null
    private var borderLinesPaint: Paint? = null
    /**
     * Width of the widest y-axis label in pixels. drawYAxisLabels writes it, and drawBorders and
     * drawBars read it later in the same draw.
     */
    private var yAxisLabelWidth = 0f
    /**
     * A non-null value rebuilds every paint through initialize and invalidates; null leaves the
     * old paints in place.
     */
    var viewData: ViewData? = null
        set(value) {
            field = value
            value?.let { viewData ->
                initialize(viewData)
            }
        }
    private var xAxisTopLabelsPaint: Paint? = null
    private var xAxisBottomLabelsPaint: Paint? = null
    /**
     * Height reserved under the bars for bottom labels, which every draw step subtracts from
     * graphBounds.bottom. It stays 0 unless stateData was already set when viewData was assigned.
     */
    private var xAxisBottomLabelsHeight: Float = 0f
    private var dataPaint: Paint? = null
    private var unknownDataPaint: Paint? = null
    /**
     * Content area inside the padding, set by onSizeChanged. It is null until the first layout, so
     * nothing is drawn before then.
     */
    private var graphBounds: RectF? = null
    private var yAxisValueIncr = 0f
    private var yAxisIncrementCount = 0
    private var animationTime = 0L
    /**
     * Fraction by which bar heights are scaled. It starts at 0, so bars grow up from the baseline.
     */
    private var animationVal = 0f
    private var isAnimating = false

    data class StateData(
        val yVals: List<Long>,
        val numYVals: Int,
        val chartFormatter: BarChartFormatter
    ) {
        /**
         * Largest value, or 0 for an empty list. It sets the y scale, and 0 makes every bar flat.
         */
        val yMaxVal: Long = yVals.maxOrNull() ?: 0L
    }

    /**
     * A value of 0 means "not set" for colours. Either usedDataColor or both gradient ends must be
     * non-zero, which initialize checks.
     */
    data class ViewData(
        val usedDataColor: Int = 0,
        val usedDataMinGradient: Int = 0,
        val usedDataMaxGradient: Int = 0,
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

    constructor(context: Context) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initialize(viewParams: ViewData) {
        /**
         * Throws IllegalArgumentException when usedDataColor is 0 and either gradient end is 0,
         * for example colour 0 with the min end set but the max end 0.
         */
        require(!(viewParams.usedDataColor == 0 && (viewParams.usedDataMinGradient == 0 || viewParams.usedDataMaxGradient == 0))) { "BarChartView::ViewData:  Either usedDataColor or both min & max usedData gradient must be provided" }
        animationTime = viewParams.animationDuration.toLong()
        initDataPaint(viewParams)
        initXAxisLabels(viewParams)
        initYAxisLabels(viewParams)
        invalidate()
    }

    private fun initDataPaint(viewParams: ViewData) {
        dataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // With no solid colour the paint keeps its default colour, and drawBars attaches the
            // gradient shader later.
            if (viewParams.usedDataColor != 0) {
                color = viewParams.usedDataColor
            }
            style = Paint.Style.FILL
        }
        unknownDataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = viewParams.unknownUsedDataColor
            style = Paint.Style.FILL
        }
    }

    private fun initXAxisLabels(viewParams: ViewData) {
        xAxisTopLabelsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = viewParams.xAxisTopLabelsColor
            textSize = viewParams.xAxisTopLabelsTextSize
        }
        xAxisBottomLabelsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = viewParams.xAxisBottomLabelsColor
            textSize = viewParams.xAxisBottomLabelsTextSize
        }

        // Needs stateData to be set already; the formatter measures the label height with the
        // bottom label paint.
        stateData?.let { state ->
            val paint = xAxisBottomLabelsPaint!!
            xAxisBottomLabelsHeight =
                state.chartFormatter.calculateBottomXAxisLabelsHeight(resources, paint)
        }
    }

    private fun initYAxisLabels(viewParams: ViewData) {
        yAxisLabelsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = viewParams.yAxisLabelsColor
            textSize = viewParams.yAxisLabelsTextSize
        }
        // viewData is the field just assigned, so it equals viewParams here. A zero line colour
        // leaves yAxisLinesPaint as it was, null at first, and drawYAxisLabels then uses a
        // transparent paint.
        viewData?.let {
            it.yAxisLinesColor.takeIf { color -> color != 0 }?.let { color ->
                yAxisLinesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.color = color
                    style = Paint.Style.STROKE
                    strokeWidth = viewParams.xAxisLinesWidth
                }
            }
        }
        // Without a border paint, drawBorders returns early and no border is drawn.
        viewData?.let {
            it.borderLinesColor.takeIf { color -> color != 0 }?.let { color ->
                borderLinesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.color = color
                    style = Paint.Style.STROKE
                    strokeWidth = viewParams.xAxisLinesWidth
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawYAxisLabels(canvas)
        drawBorders(canvas)
        drawBars(canvas)
    }

    private fun drawYAxisLabels(canvas: Canvas) {
        val stateData = stateData ?: return
        val viewData = viewData ?: return
        val graphBounds = graphBounds ?: return
        val labelsPaint = yAxisLabelsPaint ?: return
        val chartFormatter = stateData.chartFormatter
        // The increment and count are recomputed from yMaxVal on every draw, so a new stateData
        // takes effect on the next invalidate.
        yAxisValueIncr = chartFormatter.calculateYAxisIncrement(stateData.yMaxVal)
        yAxisIncrementCount =
            chartFormatter.calculateIncrementCount(stateData.yMaxVal, yAxisValueIncr)
        // Vertical gap between labels: a bottom of 300, a label height of 20 and 4 increments give
        // 70px. A count of 0 gives 0, which avoids dividing by zero.
        val heightIncr = if (yAxisIncrementCount > 0) {
            (graphBounds.bottom - xAxisBottomLabelsHeight) / yAxisIncrementCount
        } else {
            0f
        }
        val yAxisGraphBounds = RectF(
            graphBounds.left,
            graphBounds.top,
            graphBounds.right,
            graphBounds.bottom - xAxisBottomLabelsHeight
        )
        var labelsHeight = 0f
        val labelsAndWidths = mutableListOf<Pair<String?, Float>>()
        var yAxisCurrVal = 0L
        // The inclusive range gives count+1 labels, from 0 up to count times the increment. The
        // increment is truncated to Long each time it is added.
        for (labelIdx in 0..yAxisIncrementCount) {
            labelsAndWidths.add(
                chartFormatter.formatYAxisLabel(
                    labelIdx,
                    yAxisIncrementCount,
                    yAxisCurrVal,
                    labelsPaint
                )
            )
            yAxisCurrVal += yAxisValueIncr.toLong()
        }

        // All labels use the widest width so they line up, and that width shifts the borders and
        // bars to the right.
        yAxisLabelWidth = labelsAndWidths.maxByOrNull { it.second }?.second ?: 0f
        labelsAndWidths.forEachIndexed { labelIdx, yAxisLabelAndWidth ->
            val labelText = yAxisLabelAndWidth.first
            val labelWidth = yAxisLabelAndWidth.second
            // A null label text skips drawing, but labelsHeight still advances, so later labels
            // keep their positions.
            labelText?.let {
                // The formatter gets both the label's own width and the widest width. When no
                // y-axis line colour was set it gets a fully transparent paint, so no lines show.
                chartFormatter.drawYAxisLabel(
                    resources,
                    canvas,
                    labelIdx,
                    yAxisIncrementCount,
                    it,
                    labelWidth,
                    yAxisLabelWidth,
                    yAxisGraphBounds,
                    labelsHeight,
                    viewData.xAxisLinesWidth,
                    labelsPaint,
                    yAxisLinesPaint ?: Paint().apply { alpha = 0 }
                )
            }
            labelsHeight += heightIncr
        }
    }

    private fun drawBorders(canvas: Canvas) {
        val stateData = stateData ?: return
        val viewData = viewData ?: return
        val graphBounds = graphBounds ?: return
        val linesPaint = borderLinesPaint ?: return
        val chartFormatter = stateData.chartFormatter
        // The border area starts 10% past the label width, so 40px labels push it 44px right. It
        // ends above the bottom labels.
        val chartBounds = RectF(
            graphBounds.left + yAxisLabelWidth * 1.1f,
            graphBounds.top,
            graphBounds.right,
            graphBounds.bottom - xAxisBottomLabelsHeight
        )
        chartFormatter.drawChartBorder(
            canvas,
            linesPaint,
            chartBounds,
            viewData.xAxisLinesWidth
        )
    }

    private fun drawBars(canvas: Canvas) {
        val stateData = this.stateData
        val viewData = this.viewData
        val xAxisBottomLabelsPaint = this.xAxisBottomLabelsPaint
        val xAxisTopLabelsPaint = this.xAxisTopLabelsPaint
        val chartGraphBounds = this.graphBounds
        val dataPaint = this.dataPaint
        val unknownDataPaint = this.unknownDataPaint
        if (stateData != null && viewData != null && xAxisBottomLabelsPaint != null &&
            xAxisTopLabelsPaint != null && chartGraphBounds != null && dataPaint != null &&
            unknownDataPaint != null
        ) {
            // The bar area starts right after the label width and ends above the bottom labels.
            val graphBounds = RectF(
                chartGraphBounds.left + yAxisLabelWidth,
                chartGraphBounds.top,
                chartGraphBounds.right,
                chartGraphBounds.bottom - xAxisBottomLabelsHeight
            )
            // The width is split into numYVals+3 slots, and each bar is half a slot wide. For
            // example, 400px and 5 values give 50px slots and 25px bars.
            val barInnerMarginPercentage = (graphBounds.right - graphBounds.left) /
                (stateData.numYVals + 3)
            val barWidth = barInnerMarginPercentage * .5f
            // The step between bar starts is one slot, the same value as barInnerMarginPercentage.
            val xAxisValuesInterval = (graphBounds.right - graphBounds.left) /
                (stateData.numYVals + 3).toFloat()
            // Pixels per unit of value: 280px of height and a yMaxVal of 140 give 2. It is 0 when
            // yMaxVal is 0, so nothing divides by zero.
            val yAxisValueScale =
                if (stateData.yMaxVal > 0) (graphBounds.bottom - graphBounds.top) / stateData.yMaxVal else 0f
            // The first bar starts two slots in. With the example above, bars begin at left+100,
            // left+150 and so on, and the fifth ends at left+325.
            var intervalOffset = barInnerMarginPercentage * (2.5f - 0.5f) + graphBounds.left
            // Half the bar width makes the rounded ends semicircles.
            var cornerRadius = barWidth / 2

            for (barIdx in 0 until stateData.numYVals) {
                val bar: Pair<Float, Paint>
                if (viewData.isRoundedBars) {
                    // When numYVals exceeds the size of yVals, indices past the end draw a bar of
                    // barWidth height in the unknown colour.
                    bar = if (barIdx > stateData.yVals.lastIndex) {
                        Pair(barWidth, unknownDataPaint)
                    } else {
                        val barHeight = (stateData.yVals[barIdx] * yAxisValueScale)
                        // A bar is never shorter than its width, so a zero value still shows as a
                        // round dot.
                        val smartHeight = max(barHeight, barWidth)
                        // The gradient needs both ends and a non-zero unknown colour. Otherwise
                        // dataPaint keeps whatever colour or shader it already has.
                        if (viewData.usedDataMinGradient == 0 ||
                            viewData.usedDataMaxGradient == 0 ||
                            viewData.unknownUsedDataColor == 0
                        ) {
                            Pair(smartHeight, dataPaint)
                        } else {
                            // The gradient runs from the top of the view down its full height,
                            // with the max colour at the top. Zero values use the unknown colour
                            // at both ends, so they draw in one colour.
                            val gradient =
                                LinearGradient(
                                    0f,
                                    0f,
                                    0f,
                                    height.toFloat(),
                                    if (stateData.yVals[barIdx] != 0L) viewData.usedDataMaxGradient else viewData.unknownUsedDataColor,
                                    if (stateData.yVals[barIdx] != 0L) viewData.usedDataMinGradient else viewData.unknownUsedDataColor,
                                    Shader.TileMode.REPEAT
                                )
                            // dataPaint is shared by all bars, so its shader is replaced for each
                            // bar before drawing.
                            dataPaint.shader = gradient
                            Pair(smartHeight, dataPaint)
                        }
                    }
                    // The top of the bar rises from the baseline to full height as animationVal
                    // goes from 0 to 1.
                    canvas.drawRoundRect(
                        intervalOffset,
                        graphBounds.bottom - bar.first * animationVal,
                        intervalOffset + barWidth,
                        graphBounds.bottom,
                        cornerRadius,
                        cornerRadius,
                        bar.second
                    )
                } else {
                    // Square bars use the gradient only when no solid colour is given. Missing
                    // values draw with height 0 through getKnownOrDefault.
                    if (viewData.usedDataColor == 0) {
                        dataPaint.shader = LinearGradient(
                            0f,
                            0f,
                            0f,
                            height.toFloat(),
                            viewData.usedDataMaxGradient,
                            viewData.usedDataMinGradient,
                            Shader.TileMode.REPEAT
                        )
                    }
                    val barValue = stateData.yVals.getKnownOrDefault(barIdx, 0L).toFloat()
                    canvas.drawRect(
                        intervalOffset,
                        graphBounds.bottom - barValue * yAxisValueScale * animationVal,
                        intervalOffset + barWidth,
                        graphBounds.bottom,
                        dataPaint
                    )
                }
                // The last index is passed so the formatter can tell which bar is the final one.
                // Bottom labels sit against the full bounds bottom, below the bar area, and top
                // labels against the bar area's top.
                stateData.chartFormatter.drawBottomXAxisLabel(
                    resources,
                    canvas,
                    barIdx,
                    stateData.numYVals - 1,
                    intervalOffset,
                    intervalOffset + barWidth,
                    chartGraphBounds.bottom,
                    xAxisBottomLabelsPaint
                )
                stateData.chartFormatter.drawTopXAxisLabel(
                    resources,
                    canvas,
                    barIdx,
                    stateData.numYVals - 1,
                    intervalOffset,
                    intervalOffset + barWidth,
                    graphBounds.top,
                    xAxisTopLabelsPaint
                )
                intervalOffset += xAxisValuesInterval
            }
        }
        // The bars grow with the animated fraction, so the animation runs only once
        if (!isAnimating) {
            // isAnimating is set after the first drawBars call, even if data was missing then, and
            // nothing here resets it.
            val animator = ValueAnimator.ofFloat(0f, 0.1f)
            animator.duration = animationTime
            animator.interpolator = FastOutSlowInInterpolator()
            // Each frame stores the fraction and requests a redraw, which reruns all three draw
            // steps.
            animator.addUpdateListener { animation ->
                animationVal = animation.animatedFraction
                invalidate()
            }
            animator.start()
            isAnimating = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Content area inside the padding: 400x300 with 10px padding on every side gives 10,10 to
        // 390,290.
        var graphBounds = RectF(
            0f, 0f,
            w - (paddingLeft + paddingRight).toFloat(),
            h - (paddingTop + paddingBottom).toFloat()
        )
        graphBounds.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        this.graphBounds = graphBounds
    }

}
