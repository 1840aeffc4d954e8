// Stand-in for the MPAndroidChart library (not served): the point the user touched.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {
    override fun toString(): String = "Highlight(x=$x, y=$y, dataSetIndex=$dataSetIndex)"
}
