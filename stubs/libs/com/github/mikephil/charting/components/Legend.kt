// Stand-in for the MPAndroidChart library (not served): the legend; when enabled LineChart draws each
// labelled data set's colour and label along the bottom.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
