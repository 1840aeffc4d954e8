// Stand-in for the MPAndroidChart library (not served): a line chart view. It keeps the LineData and
// the axis / legend / description settings and draws plainly in onDraw: grid lines and labels of the
// enabled axes, each data set's line (with filled area, circles and values as set), the touched
// point, and the legend. A touch (and a drag, when drag is enabled) selects the nearest point and
// tells the OnChartValueSelectedListener. Scaling and pinch zoom are kept as settings only.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.abs
import kotlin.math.max

/**
 * Draws the data, axes, legend and touched point, and reports taps, much as the library's chart
 * does. Scaling and pinch zoom are only kept as flags, so it never zooms or pans, where the
 * library does both.
 */
class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var data: LineData? = null
        set(value) {
            field = value
            highlighted = null
        }

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    /**
     * Nothing of it is drawn in this stub, while the library by default draws its text,
     * "Description Label", in the lower right corner.
     */
    val description = Description()
    val legend = Legend()

    var isDragEnabled: Boolean = true

    private var touchEnabled = true
    private var scaleEnabled = true
    private var pinchZoom = false
    private var listener: OnChartValueSelectedListener? = null
    private var highlighted: Pair<Int, Entry>? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = sp(10f) }

    // Where the last draw put the data, for touches.
    private val content = RectF()
    private var xMin = 0f
    private var xMax = 1f
    private var yMin = 0f
    private var yMax = 1f

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) {
        listener = l
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private fun px(x: Float) = content.left + (x - xMin) / (xMax - xMin) * content.width()

    private fun py(y: Float, axis: YAxis = axisLeft): Float {
        val part = (y - yMin) / (yMax - yMin) * content.height()
        return if (axis.isInverted) content.top + part else content.bottom - part
    }

    /** Values of count labels spread over min..max, no closer than the granularity. */
    private fun labelValues(axis: AxisBase, min: Float, max: Float): List<Float> {
        val count = max(2, axis.labelCount)
        val step = max((max - min) / (count - 1), axis.granularity).takeIf { it > 0f } ?: return listOf(min)
        return generateSequence(min) { it + step }.takeWhile { it <= max + step / 1000 }.take(count).toList()
    }

    private var yLabels: List<Float> = emptyList()
    private var legendShown = false

    /** Ranges and the data's rectangle for the current data and size; null when there is nothing to show. */
    private fun prepare(): List<LineDataSet>? {
        val lineData = data ?: return null
        val sets = lineData.dataSets.filter { it.entries.isNotEmpty() }
        if (sets.isEmpty()) return null

        xMin = lineData.xMin
        xMax = lineData.xMax
        if (xMax <= xMin) xMax = xMin + 1f
        // The range is exactly the data's lowest to highest value here, while the library by
        // default leaves ten percent of the range free above and below.
        yMin = if (axisLeft.customMinimum) axisLeft.axisMinimum else lineData.yMin
        yMax = max(lineData.yMax, yMin)
        if (yMax <= yMin) yMax = yMin + 1f

        yLabels = labelValues(axisLeft, yMin, yMax)
        val labelHeight = textPaint.descent() - textPaint.ascent()
        val gap = dp(4f)
        fun labelWidth(axis: YAxis) =
            if (axis.isEnabled && axis.drawLabels) yLabels.maxOf { textPaint.measureText(axis.format(it)) } + gap else 0f
        val xLabelsShown = xAxis.isEnabled && xAxis.drawLabels
        legendShown = legend.isEnabled && sets.any { !it.label.isNullOrEmpty() }
        content.set(
            paddingLeft + gap + labelWidth(axisLeft),
            paddingTop + gap + if (xLabelsShown && xAxis.position == XAxis.XAxisPosition.TOP) labelHeight + gap else 0f,
            width - paddingRight - gap - labelWidth(axisRight),
            height - paddingBottom - gap -
                (if (xLabelsShown && xAxis.position == XAxis.XAxisPosition.BOTTOM) labelHeight + gap else 0f) -
                (if (legendShown) labelHeight + gap else 0f)
        )
        if (content.width() <= 0f || content.height() <= 0f) return null
        return sets
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without data nothing is drawn, where the library writes "No chart data available." in
        // the middle.
        val sets = prepare() ?: return
        val labelHeight = textPaint.descent() - textPaint.ascent()
        val gap = dp(4f)

        drawYAxis(canvas, axisLeft, yLabels, left = true)
        // The right axis reuses the left axis's labels and range here, while the library gives
        // each axis its own range.
        drawYAxis(canvas, axisRight, yLabels, left = false)
        drawXAxis(canvas, labelHeight, gap)

        sets.forEach { set ->
            val points = set.entries.map { px(it.x) to py(it.y) }
            val line = Path().apply {
                points.forEachIndexed { i, (x, y) -> if (i == 0) moveTo(x, y) else lineTo(x, y) }
            }
            if (set.drawFilled) {
                val fill = Path(line).apply {
                    lineTo(points.last().first, content.bottom)
                    lineTo(points.first().first, content.bottom)
                    close()
                }
                paint.style = Paint.Style.FILL
                paint.color = set.color
                paint.alpha = 85
                canvas.drawPath(fill, paint)
            }
            paint.style = Paint.Style.STROKE
            paint.color = set.color
            paint.strokeWidth = dp(set.lineWidth)
            canvas.drawPath(line, paint)
            paint.style = Paint.Style.FILL
            points.forEach { (x, y) ->
                paint.color = set.circleColor
                canvas.drawCircle(x, y, dp(set.circleRadius), paint)
                paint.color = set.circleHoleColor
                canvas.drawCircle(x, y, dp(set.circleRadius) / 2f, paint)
            }
            if (set.drawValues) {
                textPaint.color = set.color
                textPaint.textAlign = Paint.Align.CENTER
                set.entries.forEach { e -> canvas.drawText(axisLeft.format(e.y), px(e.x), py(e.y) - gap, textPaint) }
            }
        }

        // Only a vertical line in the set's own colour is drawn here, while the library by default
        // draws a cross in the set's highlight colour.
        highlighted?.let { (setIndex, e) ->
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(1f)
            paint.color = data?.dataSets?.getOrNull(setIndex)?.color ?: Color.GRAY
            canvas.drawLine(px(e.x), content.top, px(e.x), content.bottom, paint)
        }

        if (legendShown) {
            textPaint.color = legend.textColor
            textPaint.textAlign = Paint.Align.LEFT
            var x = content.left
            val y = height - paddingBottom - gap - textPaint.descent()
            sets.filter { !it.label.isNullOrEmpty() }.forEach { set ->
                paint.style = Paint.Style.FILL
                paint.color = set.color
                canvas.drawRect(x, y - labelHeight / 2, x + labelHeight / 2, y, paint)
                x += labelHeight / 2 + gap
                canvas.drawText(set.label!!, x, y, textPaint)
                x += textPaint.measureText(set.label) + 2 * gap
            }
        }
    }

    private fun drawYAxis(canvas: Canvas, axis: YAxis, values: List<Float>, left: Boolean) {
        if (!axis.isEnabled) return
        paint.style = Paint.Style.STROKE
        if (axis.drawGridLines) {
            paint.color = axis.gridColor
            paint.strokeWidth = dp(axis.gridLineWidth)
            values.forEach { canvas.drawLine(content.left, py(it, axis), content.right, py(it, axis), paint) }
        }
        val edge = if (left) content.left else content.right
        if (axis.drawAxisLine) {
            paint.color = axis.axisLineColor
            paint.strokeWidth = dp(1f)
            canvas.drawLine(edge, content.top, edge, content.bottom, paint)
        }
        if (axis.drawLabels) {
            textPaint.color = axis.textColor
            textPaint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
            val x = if (left) edge - dp(4f) else edge + dp(4f)
            val middle = (textPaint.descent() + textPaint.ascent()) / 2
            values.forEach { canvas.drawText(axis.format(it), x, py(it, axis) - middle, textPaint) }
        }
    }

    private fun drawXAxis(canvas: Canvas, labelHeight: Float, gap: Float) {
        if (!xAxis.isEnabled) return
        val values = labelValues(xAxis, xMin, xMax)
        val atBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
        paint.style = Paint.Style.STROKE
        if (xAxis.drawGridLines) {
            paint.color = xAxis.gridColor
            paint.strokeWidth = dp(xAxis.gridLineWidth)
            values.forEach { canvas.drawLine(px(it), content.top, px(it), content.bottom, paint) }
        }
        val edge = if (atBottom) content.bottom else content.top
        if (xAxis.drawAxisLine) {
            paint.color = xAxis.axisLineColor
            paint.strokeWidth = dp(1f)
            canvas.drawLine(content.left, edge, content.right, edge, paint)
        }
        if (xAxis.drawLabels) {
            textPaint.color = xAxis.textColor
            textPaint.textAlign = Paint.Align.CENTER
            val y = if (atBottom) edge + gap - textPaint.ascent() else edge - gap - textPaint.descent()
            values.forEach { canvas.drawText(xAxis.format(it), px(it), y, textPaint) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (isDragEnabled) parent?.requestDisallowInterceptTouchEvent(true)
                select(event.x)
            }
            MotionEvent.ACTION_MOVE -> if (isDragEnabled) select(event.x)
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Selects the point nearest to x (in pixels) and tells the listener when it changed. */
    private fun select(x: Float) {
        // Only the horizontal distance to the touch counts here, while the library also weighs the
        // vertical one.
        val nearest = prepare()?.let { sets ->
            val all = data?.dataSets.orEmpty()
            sets.flatMap { set -> set.entries.map { all.indexOf(set) to it } }
                .minByOrNull { (_, e) -> abs(px(e.x) - x) }
        }
        if (nearest == null) {
            if (highlighted != null) {
                highlighted = null
                invalidate()
            }
            listener?.onNothingSelected()
            return
        }
        // Touching the highlighted point again keeps it here, while the library clears the
        // highlight and calls onNothingSelected.
        if (nearest == highlighted) return
        highlighted = nearest
        invalidate()
        listener?.onValueSelected(nearest.second, Highlight(nearest.second.x, nearest.second.y, nearest.first))
    }
}
