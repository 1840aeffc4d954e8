/*
 * Draws a horizontal step indicator: one point per label from a string-array resource, joined by
 * lines, with each label centered under its point. onMeasure keeps the given width and computes
 * the height from the text, the point size and the padding. onDraw derives the insets and the
 * spacing, then drawPointAndLine sets origin, length and dotOffset, which drawText reads, so the
 * lines and points must be drawn first. Steps with an index below selectedStep use the selected
 * colors, and the point at selectedStep - 1 is enlarged and edged in white.
 */
package com.pelvano.mdcm.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.pelvano.mdcm.R
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.dip2px
import com.zb.baselibs.utils.sp2px

class StepView : View {

    private var mStepValueList = arrayListOf<String>()
    private var mSelectedStep = 0
    private var mLineHeight = 0
    private var mPointRadius = 0
    private var mLineSelectedColor = 0
    private var mTextSelectedColor = 0
    private var mTextSize = 0f
    private var mWidth = 0
    private var mHeight = 0
    private var mLeft = 0
    private var mTop = 0
    private var mRight = 0
    private var mBottom = 0
    private var mCenterY = 0
    private var mLineWidth = 0
    private val mDefaultColor = Color.parseColor("#eeeeee")
    private val mDefaultTextColor = Color.parseColor("#999999")
    private lateinit var mTextPaint: Paint
    private lateinit var mPaint: Paint
    private lateinit var mSelectedPaint: Paint
    private lateinit var mWhitePaint: Paint
    /**
     * DP_3 enlarges the current point; DP_2 is both the width of the white ring and its offset
     * from the point radius.
     */
    private val DP_3 = dip2px(BaseApp.context, 3f)
    private val DP_2 = dip2px(BaseApp.context, 2f)
    private lateinit var mLinePointPath: Path
    private lateinit var mSelectedPath: Path
    /**
     * Written by drawPointAndLine on each draw and read by drawText: the number of steps, the x of
     * the first point's center, and the spacing between centers.
     */
    var length: Int = 0
    var origin: Int = 0
    var dotOffset: Int = 0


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
     * Counts steps reached, so it is one more than the current point's index: a value of 2 colors
     * points 0 and 1 and enlarges point 1. Setting it redraws the view.
     */
    var selectedStep: Int
        get() = mSelectedStep
        set(value) {
            mSelectedStep = value
            invalidate()
        }


    private fun init(context: Context, attributeSet: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.StepView)
        val resourceId = ta.getResourceId(0, 0)
        if (resourceId != 0) {
            mStepValueList = resources.getStringArray(resourceId).toList() as ArrayList
        }
        mLineHeight = ta.getDimensionPixelOffset(1, dip2px(BaseApp.context, 3f))
        mPointRadius = ta.getDimensionPixelOffset(3, dip2px(BaseApp.context, 10f))
        mTextSize = ta.getDimensionPixelSize(6, sp2px(BaseApp.context, 14f)).toFloat()
        mLineSelectedColor = ta.getColor(2, resources.getColor(R.color.red_e83f3c))
        mTextSelectedColor = ta.getColor(5, resources.getColor(R.color.black_3))
        mSelectedStep = ta.getInt(4, 0)
        ta.recycle()
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint.textSize = mTextSize
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = mDefaultColor
        // Lines are stroke-only paths, so the stroke width sets their thickness; circles are
        // filled.
        mPaint.strokeWidth = mLineHeight.toFloat()
        mSelectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mSelectedPaint.style = Paint.Style.FILL_AND_STROKE
        mSelectedPaint.color = mLineSelectedColor
        mSelectedPaint.strokeWidth = mLineHeight.toFloat()
        mWhitePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mWhitePaint.style = Paint.Style.STROKE
        mWhitePaint.color = Color.WHITE
        mWhitePaint.strokeWidth = DP_2.toFloat()
        mLinePointPath = Path()
        mSelectedPath = Path()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        mCenterY = h / 2
    }

    /**
     * Keeps the width the parent allows but replaces the height with measureHeight, ignoring the
     * height spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredHeight = measureHeight()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun measureHeight(): Int {
        var height = (-mTextPaint.ascent() + mTextPaint.descent()).toInt()
        height += paddingTop + paddingBottom
        height += mPointRadius * 2 + dip2px(BaseApp.context, 8f)
        return height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mLeft = paddingLeft + dip2px(BaseApp.context, 24f)
        mRight = paddingRight + dip2px(BaseApp.context, 24f)
        mTop = paddingTop
        mBottom = paddingBottom
        // Spacing between point centers, using integer division: a 1080-pixel width, 72-pixel
        // insets on each side and a 30-pixel radius over five steps give (1080 - 72 - 72 - 60) / 4
        // = 219.
        mLineWidth = ((mWidth - mLeft - mRight - mPointRadius * 2) / (mStepValueList.size - 1))
        drawPointAndLine(canvas)
        drawText(canvas)
    }


    private fun drawText(canvas: Canvas) {
        // The baseline sits below the point area: 8dp plus the diameter plus one font height plus
        // the top padding.
        var textY = (dip2px(BaseApp.context, 8f) + mPointRadius * 2).toFloat()
        val fontHeight = -mTextPaint.ascent() + mTextPaint.descent()
        textY += fontHeight
        textY += mTop
        val path = Path()
        for (i in 0 until length) {
            path.reset()
            val text = mStepValueList[i]
            val width = mTextPaint.measureText(text)
            // Shifts left by half the text width so the label is centered on its point.
            val drawOrigin = (origin + i * dotOffset - width / 2)
            path.moveTo(drawOrigin, textY)
            path.lineTo(drawOrigin + width, textY)
            if (i < mSelectedStep) {
                mTextPaint.color = mTextSelectedColor
            } else {
                mTextPaint.color = mDefaultTextColor
            }
            canvas.drawTextOnPath(text, path, 0f, 0f, mTextPaint)
        }
    }

    private fun drawPointAndLine(canvas: Canvas) {
        mLinePointPath.reset()
        mSelectedPath.reset()
        origin = mLeft + mPointRadius
        length = mStepValueList.size
        dotOffset = mLineWidth
        // Splits the steps into the reached range [0, mSelectedStep) and the rest; each call
        // returns lines first and circles second.
        val firstPaths = calculatePath(0, mSelectedStep)
        val secondPaths = calculatePath(mSelectedStep, length)
        // Both line sets are drawn before any circles, so the circles cover the line ends.
        canvas.drawPath(firstPaths[0], mSelectedPaint)
        canvas.drawPath(secondPaths[0], mPaint)
        canvas.drawPath(firstPaths[1], mSelectedPaint)
        canvas.drawPath(secondPaths[1], mPaint)
        // Ring around the current point: its 2dp stroke, centered 2dp beyond mPointRadius, spans
        // from 1dp to 3dp out, laying a white band inside the edge of the 3dp-enlarged point.
        val pathX = (origin + (mSelectedStep - 1) * dotOffset).toFloat()
        var pathY = mTop + dip2px(BaseApp.context, 4f)
        pathY += mPointRadius
        canvas.drawCircle(pathX, pathY.toFloat(), (DP_2+mPointRadius).toFloat(), mWhitePaint)

    }

    private fun calculatePath(start: Int, end: Int): Array<Path> {
        val firstPath = Path()
        val secondPath = Path()
        val paths = arrayOf(firstPath, secondPath)
        // Point centers sit 4dp plus one radius below the top padding.
        var pathY = mTop + dip2px(BaseApp.context, 4f)
        pathY += mPointRadius
        for (i in start until end) {
            val pathX = origin + i * dotOffset
            // Each point after the first adds the segment back to its predecessor, so the segment
            // leading into the first unreached point is drawn in the default color.
            if (i > 0) {
                firstPath.moveTo(pathX - dotOffset.toFloat(), pathY.toFloat())
                firstPath.lineTo(pathX.toFloat(), pathY.toFloat())
            }
            if (i == mSelectedStep - 1) {
                secondPath.addCircle(pathX.toFloat(), pathY.toFloat(), (mPointRadius + DP_3).toFloat(), Path.Direction.CW)
            } else {
                secondPath.addCircle(pathX.toFloat(), pathY.toFloat(), mPointRadius.toFloat(), Path.Direction.CW)
            }

        }
        return paths
    }


}
