// Stand-in for the jaaksi PickerView library (not served): a vertical wheel over a WheelAdapter. It
// keeps the selected position, draws the items' text (the selected one in the middle, darker) and
// the center decoration, and lets the user drag or tap to pick; the OnSelectedListener is told when
// a pick by touch ends. setSelectedPosition() selects without telling the listener.
package org.jaaksi.pickerview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import org.jaaksi.pickerview.adapter.WheelAdapter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Picks a row by drag or tap, and on release jumps straight to the row the drag distance or tap
 * point lands on; for example, a 2.6-row drag up moves the selection three rows down. This stub
 * has no fling, inertia, animated scroll or looping, unlike the library's picker, which can scroll
 * on after a fling and wrap around the ends.
 */
abstract class BasePickerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSelectedListener {
        fun onSelected(pickerView: BasePickerView<*>, position: Int)
    }

    /** Draws over the selected row, whose bounds are given. */
    interface CenterDecoration {
        fun drawIndicator(pickerView: BasePickerView<*>, canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val itemHeight = paint.textSize * 2.2f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var adapter: WheelAdapter<*>? = null
    private var centerDecoration: CenterDecoration? = null
    private var onSelectedListener: OnSelectedListener? = null
    private var selectedPosition = 0

    private var downY = 0f
    private var dragOffset = 0f
    private var dragging = false

    private val itemCount: Int get() = adapter?.getItemCount() ?: 0

    fun setAdapter(adapter: WheelAdapter<*>?) {
        this.adapter = adapter
        selectedPosition = clamp(selectedPosition)
        invalidate()
    }

    fun setCenterDecoration(centerDecoration: CenterDecoration?) {
        this.centerDecoration = centerDecoration
        invalidate()
    }

    /** Selects without calling the listener; a position outside the items is moved into range. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = clamp(position)
        dragOffset = 0f
        invalidate()
    }

    fun setOnSelectedListener(onSelectedListener: OnSelectedListener?) {
        this.onSelectedListener = onSelectedListener
    }

    private fun clamp(position: Int): Int =
        if (itemCount == 0) 0 else position.coerceIn(0, itemCount - 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedWidth = paddingLeft + paddingRight + (paint.textSize * 4).toInt()
        val wantedHeight = paddingTop + paddingBottom + (itemHeight * VISIBLE_ITEMS).toInt()
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        centerDecoration?.drawIndicator(
            this, canvas, paddingLeft, (centerY - itemHeight / 2).toInt(),
            width - paddingRight, (centerY + itemHeight / 2).toInt()
        )
        val items = adapter ?: return
        val textMiddle = (paint.descent() + paint.ascent()) / 2f
        val reach = VISIBLE_ITEMS / 2 + 1
        val shift = (dragOffset / itemHeight).roundToInt()
        for (i in selectedPosition - shift - reach..selectedPosition - shift + reach) {
            if (i < 0 || i >= itemCount) continue
            val y = centerY + (i - selectedPosition) * itemHeight + dragOffset
            paint.color = if (abs(y - centerY) < itemHeight / 2) Color.parseColor("#333333") else Color.parseColor("#999999")
            canvas.drawText(items.getItem(i).toString(), centerX, y - textMiddle, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || itemCount == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                dragOffset = 0f
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset = event.y - downY
                if (abs(dragOffset) > touchSlop) dragging = true
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val target = if (dragging) {
                    clamp(selectedPosition - ((event.y - downY) / itemHeight).roundToInt())
                } else {
                    performClick()
                    val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
                    clamp(selectedPosition + ((event.y - centerY) / itemHeight).roundToInt())
                }
                dragOffset = 0f
                dragging = false
                val changed = target != selectedPosition
                selectedPosition = target
                invalidate()
                if (changed) onSelectedListener?.onSelected(this, target)
            }
            MotionEvent.ACTION_CANCEL -> {
                dragOffset = 0f
                dragging = false
                invalidate()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val VISIBLE_ITEMS = 5
    }
}
