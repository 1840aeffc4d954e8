/*
 * Draws a round color swatch: a filled circle of mCenterRadius at the view's center in the chosen
 * color, plus, when checked, a stroked ring of mOutRadius and mOutWidth in the same color. The
 * chainable setters only store values. commit() copies the color and ring width into the two
 * paints and requests a redraw, so call it after changing those. onSizeChanged supplies the center
 * that both circles share.
 */
package com.pelvano.mdcm.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.util.AttributeSet
import android.view.View
import com.pelvano.mdcm.R

/**
 * 自定义彩色单选按钮
 */
class ColorRadioButton : View {
    /**
     * Set in onSizeChanged. The centers use integer halving, so a 101-pixel width gives 50f.
     */
    var mWidth = 0
    var mHeight = 0
    var mCenterX = 0f
    var mCenterY = 0f
    private var color = Color.GRAY
    /**
     * Pixel default used when no attribute overrides it; the ring radius and ring width default to
     * 0.
     */
    private var mCenterRadius = 60
    private var checked = false
    private var mOutRadius = 0
    private var mOutWidth = 0
    lateinit var mPaint: Paint
    lateinit var mOutPaint: Paint
    lateinit var pfd: PaintFlagsDrawFilter

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Attribute values go through the setters before the paints exist, so the paints created below
     * start from them without needing commit().
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ar = context.obtainStyledAttributes(attrs, R.styleable.ColorRadioButton)
            setColor(ar.getColor(2, color))
            setCenterRadius(ar.getDimensionPixelSize(0, mCenterRadius))
            setChecked(ar.getBoolean(1, false))
            setOutRadius(ar.getDimensionPixelSize(4, mOutRadius))
            setOutWidth(ar.getDimensionPixelSize(3, mOutWidth))
            // Returns the typed array to the framework; it must not be read afterwards.
            ar.recycle()
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL
        mPaint.color = color

        //按钮轮廓辅助画笔
        mOutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mOutPaint.style = Paint.Style.STROKE
        mOutPaint.strokeWidth = mOutWidth.toFloat()
        mOutPaint.color = color
        //抗锯齿
        pfd = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }

    fun setColor(color: Int): ColorRadioButton {
        this.color = color
        return this
    }

    fun setChecked(checked: Boolean): ColorRadioButton {
        this.checked = checked
        return this
    }

    fun setCenterRadius(radius: Int): ColorRadioButton {
        mCenterRadius = radius
        return this
    }

    fun setOutRadius(radius: Int): ColorRadioButton {
        mOutRadius = radius
        return this
    }

    fun setOutWidth(width: Int): ColorRadioButton {
        mOutWidth = width
        return this
    }

    fun commit() {
        mPaint.color = color
        mOutPaint.strokeWidth = mOutWidth.toFloat()
        mOutPaint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        mCenterY = (h / 2).toFloat()
        mCenterX = (w / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawFilter = pfd
        drawCenterCircle(canvas)
        drawOutCircle(canvas)
    }

    private fun drawCenterCircle(canvas: Canvas) {
        canvas.drawCircle(mCenterX, mCenterY, mCenterRadius.toFloat(), mPaint)
    }

    private fun drawOutCircle(canvas: Canvas) {
        // The ring is drawn after the fill, so it lies on top of the circle's edge when the radii
        // overlap.
        if (checked) {
            canvas.drawCircle(mCenterX, mCenterY, mOutRadius.toFloat(), mOutPaint)
        }
    }
}
