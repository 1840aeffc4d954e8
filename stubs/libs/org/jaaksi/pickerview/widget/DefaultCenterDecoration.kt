// Stand-in for the jaaksi PickerView library (not served): marks the selected row with a line above
// and below it. The context (nullable, as Fragment.getContext() is typed) gives the screen density.
package org.jaaksi.pickerview.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue

class DefaultCenterDecoration(context: Context?) : BasePickerView.CenterDecoration {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics)
    }

    fun setLineColor(color: Int): DefaultCenterDecoration {
        paint.color = color
        return this
    }

    override fun drawIndicator(
        pickerView: BasePickerView<*>, canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int
    ) {
        canvas.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), paint)
        canvas.drawLine(left.toFloat(), bottom.toFloat(), right.toFloat(), bottom.toFloat(), paint)
    }
}
