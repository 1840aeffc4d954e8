// Stand-in for the MPAndroidChart library (not served): the points of one line and how LineChart
// draws them (colour, width, circles, filled area, values).
package com.github.mikephil.charting.data

import android.graphics.Color

class LineDataSet(values: List<Entry>?, val label: String?) {

    val entries: List<Entry> = values?.sortedBy { it.x } ?: emptyList()

    var color: Int = Color.rgb(140, 234, 255)
    var circleHoleColor: Int = Color.WHITE

    internal var lineWidth = 1f
    internal var circleRadius = 4f
    internal var circleColor = Color.rgb(140, 234, 255)
    internal var drawValues = true
    internal var drawFilled = false

    /** In dp. */
    fun setLineWidth(width: Float) {
        lineWidth = width
    }

    /** In dp. */
    fun setCircleRadius(radius: Float) {
        circleRadius = radius
    }

    fun setCircleColor(color: Int) {
        circleColor = color
    }

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    /** Fills the area between the line and the bottom of the chart with the line's colour. */
    fun setDrawFilled(filled: Boolean) {
        drawFilled = filled
    }
}
