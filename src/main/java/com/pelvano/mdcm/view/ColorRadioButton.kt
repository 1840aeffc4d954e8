/*
 * Draws a filled circle at the view's centre and, while checked, a ring of the same color around
 * it. Color, radii, ring width and checked state come from XML attributes or from chained setters.
 * The setters only store values; commit() copies the color and ring width into the two paints and
 * requests a redraw. onSizeChanged fixes the centre point that both draw steps use.
 */
package com.pelvano.mdcm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.util.AttributeSet
import android.view.View
import com.pelvano.mdcm.R

class ColorRadioButton : View {

    /**
     * Defaults to gray and is the color for both the fill and the ring.
     */
    private var color: Int = Color.GRAY

    var mCenterX: Float = 0.toFloat()


    var mCenterY: Float = 0.toFloat()


    lateinit var mPaint: Paint

    lateinit var mOutPaint: Paint

    /**
     * All radii and widths are in pixels. XML dimensions are converted with getDimensionPixelSize,
     * and 60 is the fallback in raw pixels.
     */
    private var mCenterRadius: Int = 60

    private var mOutRadius: Int = 0 //外圆的半径

    private var mOutWidth: Int = 0 //外圆的宽度

    private var checked: Boolean = false //选中状态

    var mWidth: Int = 0
    var mHeight: Int = 0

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
     * XML values pass through the setters into the fields first. The paints are built afterwards
     * so they pick up those values. When attrs is null, the field defaults stay.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ColorRadioButton)
            setColor(array.getColor(R.styleable.ColorRadioButton_circle_color, color))
            setCenterRadius(array.getDimensionPixelSize(R.styleable.ColorRadioButton_center_radius, mCenterRadius))
            setChecked(array.getBoolean(R.styleable.ColorRadioButton_check, false))
            setOutRadius(array.getDimensionPixelSize(R.styleable.ColorRadioButton_out_radius, mOutRadius))
            setOutWidth(array.getDimensionPixelSize(R.styleable.ColorRadioButton_out_circle_width, mOutWidth))
            array.recycle()
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL
        mPaint.color = color

        mOutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mOutPaint.style = Paint.Style.STROKE
        mOutPaint.strokeWidth = mOutWidth.toFloat()
        mOutPaint.color = color //大圆和中心圆一个颜色

        // Flag 0 clears nothing. Antialiasing and bitmap filtering are added to each paint drawn
        // while this filter is set on the canvas.
        pfd = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }


    /**
     * Each setter returns this for chaining but neither touches the paints nor redraws, so
     * commit() is needed for a change to show.
     */
    fun setColor(color: Int): ColorRadioButton {
        this.color = color
        return this
    }

    fun setChecked(checked: Boolean): ColorRadioButton {
        this.checked = checked
        return this
    }

    fun setCenterRadius(radius: Int): ColorRadioButton {
        this.mCenterRadius = radius
        return this
    }

    fun setOutRadius(radius: Int): ColorRadioButton {
        this.mOutRadius = radius
        return this
    }

    fun setOutWidth(width: Int): ColorRadioButton {
        this.mOutWidth = width
        return this
    }

    /**
     * Checked state and radii are read straight from fields in onDraw, so invalidate alone covers
     * them. Only color and stroke width are cached in the paints.
     */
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
        // Uses integer halving, so a 101-pixel-wide view puts the centre at x = 50.
        mCenterX = (w / 2).toFloat()
        mCenterY = (h / 2).toFloat()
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

    /**
     * The stroke is centred on mOutRadius, so a radius of 70 with width 4 covers 68 to 72 pixels
     * from the centre.
     */
    private fun drawOutCircle(canvas: Canvas) {
        if (checked) {
            canvas.drawCircle(mCenterX, mCenterY, mOutRadius.toFloat(), mOutPaint)
        }
    }
}
