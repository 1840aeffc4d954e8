// Stand-in for the MPAndroidChart library (not served): the chart's description; the stand-in's
// description has no text, so it draws nothing.
package com.github.mikephil.charting.components

class Description : ComponentBase()
