// Stand-in for the MPAndroidChart library (not served): one point of a data set.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float) {
    override fun toString(): String = "Entry(x=$x, y=$y)"
}
