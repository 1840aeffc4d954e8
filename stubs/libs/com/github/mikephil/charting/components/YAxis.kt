// Stand-in for the MPAndroidChart library (not served): a vertical axis (left or right of the chart).
package com.github.mikephil.charting.components

import android.graphics.Color

class YAxis : AxisBase() {
    /** Larger values lower down when true. */
    var isInverted: Boolean = false
    /** Kept; the stand-in draws no separate zero line. */
    var zeroLineColor: Int = Color.GRAY
}
