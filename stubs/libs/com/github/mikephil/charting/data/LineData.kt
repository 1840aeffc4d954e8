// Stand-in for the MPAndroidChart library (not served): the data sets a LineChart shows, with the
// ranges of their points.
package com.github.mikephil.charting.data

class LineData(vararg dataSets: LineDataSet) {

    val dataSets: List<LineDataSet> = dataSets.toList()

    private val all: List<Entry> get() = dataSets.flatMap { it.entries }

    val xMin: Float get() = all.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = all.maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = all.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = all.maxOfOrNull { it.y } ?: 0f
}
