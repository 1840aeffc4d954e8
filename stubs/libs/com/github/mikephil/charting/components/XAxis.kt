// Stand-in for the MPAndroidChart library (not served): the horizontal axis, drawn at the top or the
// bottom of the chart.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {

    enum class XAxisPosition { TOP, BOTTOM }

    var position: XAxisPosition = XAxisPosition.TOP
}
