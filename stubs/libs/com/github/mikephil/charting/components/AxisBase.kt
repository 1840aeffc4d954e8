// Stand-in for the MPAndroidChart library (not served): the settings an axis keeps for LineChart's
// drawing: grid lines, axis line, labels (through valueFormatter), label count and spacing, minimum.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class AxisBase : ComponentBase() {
    var gridColor: Int = Color.GRAY
    /** In dp. */
    var gridLineWidth: Float = 1f
    var axisLineColor: Int = Color.GRAY
    /** How many labels (and grid lines) the axis shows at most. */
    var labelCount: Int = 6
    /** Smallest step between two labels. */
    var granularity: Float = 0f
    var valueFormatter: ValueFormatter? = null

    internal var customMinimum = false
    /** Lowest value of the axis; when never set, the data's lowest value. */
    var axisMinimum: Float = 0f
        set(value) {
            field = value
            customMinimum = true
        }

    internal var drawAxisLine = true
    internal var drawGridLines = true
    internal var drawLabels = true

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        drawLabels = enabled
    }

    internal fun format(value: Float): String =
        valueFormatter?.getFormattedValue(value)
            ?: if (value == value.toLong().toFloat()) value.toLong().toString() else String.format("%.1f", value)
}
