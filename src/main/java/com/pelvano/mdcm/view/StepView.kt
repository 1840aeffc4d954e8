/*
 * Draws a horizontal step indicator with one dot per entry from the XML string array, joined by
 * lines, and each label centred beneath its dot. Steps below mSelectedStep use the selected line
 * and text colors and the rest use light gray; the dot at index mSelectedStep-1 is enlarged and
 * given a white inner ring. onMeasure derives height from text height, dot size and padding, and
 * onSizeChanged stores the size. onDraw recomputes insets and spacing; drawPointAndLine then sets
 * origin, length and dotOffset, which drawText reads afterwards, so that order must stay.
 */
package com.pelvano.mdcm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.sp2px

class StepView : View {

    private lateinit var mPaint: Paint
    private lateinit var mSelectedPaint: Paint
    private lateinit var mWhitePaint: Paint
    private lateinit var mTextPaint: Paint

    private lateinit var mLinePointPath: Path
    private lateinit var mSelectedPath: Path

    private var mStepValueList: ArrayList<String> = ArrayList()
    private var mSelectedStep: Int = 0

    /**
     * 数据长度
     */
    private var length: Int = 0

    /**
     * 点向量(点距离)
     */
    private var dotOffset: Int = 0

    /**
     * 第一个点的起源坐标
     */
    private var origin: Int = 0

    /**
     * 控件左边界
     */
    private var mLeft: Int = 0

    /**
     * 控件右边界
     */
    private var mRight: Int = 0

    /**
     * 控件上边界
     */
    private var mTop: Int = 0

    /**
     * 控件下边界
     */
    private var mBottom: Int = 0


    /**
     * 控件宽
     */
    private var mWidth: Int = 0

    /**
     * 控件高
     */
    private var mHeight: Int = 0

    /**
     * 控件垂直中点
     */
    private var mCenterY: Int = 0

    private val mDefaultColor = Color.parseColor("#eeeeee")
    private val mDefaultTextColor = Color.parseColor("#999999")


    private var mLineSelectedColor: Int = 0
    private var mTextSelectedColor: Int = 0
    private var mLineHeight: Int = 0
    private var mLineWidth: Int = 0

    private var mPointRadius: Int = 0

    private var mTextSize: Float = 0f

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * origin, length and dotOffset are overwritten by drawPointAndLine on every draw, so values
     * passed to these setters last only until the next onDraw.
     */
    fun getOrigin(): Int {
        return origin
    }

    fun setOrigin(origin: Int) {
        this.origin = origin
    }

    fun getLength(): Int {
        return length
    }

    fun setLength(length: Int) {
        this.length = length
    }

    fun getDotOffset(): Int {
        return dotOffset
    }

    fun setDotOffset(dotOffset: Int) {
        this.dotOffset = dotOffset
    }


    /**
     * mSelectedStep counts completed steps. A value of 2 colors steps 0 and 1 and enlarges the dot
     * at index 1, while 0 leaves every step in default colors.
     */
    fun setSelectedStep(step: Int) {
        this.mSelectedStep = step
        invalidate()
    }

    fun getSelectedStep() = mSelectedStep

    private fun init(context: Context, attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.StepView)
        val resourceId = array.getResourceId(R.styleable.StepView_android_entries, 0)
        // Without an entries attribute the list is empty.
        mStepValueList = if (resourceId != 0) resources.getStringArray(resourceId).toCollection(ArrayList()) else ArrayList()
        mLineHeight = array.getDimensionPixelOffset(R.styleable.StepView_line_height, dip2px(BaseApp.context, 3))
        mPointRadius = array.getDimensionPixelOffset(R.styleable.StepView_radius, dip2px(BaseApp.context, 10))
        mTextSize = array.getDimensionPixelSize(R.styleable.StepView_text_size, sp2px(BaseApp.context, 14f)).toFloat()
        mLineSelectedColor = array.getColor(R.styleable.StepView_line_selected_color, resources.getColor(R.color.red_e83f3c))
        mTextSelectedColor = array.getColor(R.styleable.StepView_text_selected_color, resources.getColor(R.color.black_3))
        mSelectedStep = array.getInt(R.styleable.StepView_selected_step, 0)
        array.recycle()

        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint.textSize = mTextSize

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = mDefaultColor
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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measureHeight())
    }

    /**
     * Height is the label's ascent plus descent, plus vertical padding, the dot diameter and an
     * 8dp gap. Width is left as the superclass measured it.
     */
    private fun measureHeight(): Int {
        val height = (-mTextPaint.ascent() + mTextPaint.descent()).toInt() + paddingTop + paddingBottom + mPointRadius * 2 + dip2px(BaseApp.context, 8)
        return height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // mRight is an inset from the right edge, not a coordinate, so the usable track is mWidth
        // minus both insets.
        mLeft = paddingLeft + dip2px(BaseApp.context, 24)
        mRight = paddingRight + dip2px(BaseApp.context, 24)
        mTop = paddingTop
        mBottom = paddingBottom
        // Gives the spacing between dot centres. For example, width 1000 with 72-pixel insets,
        // radius 30 and four entries gives (1000-72-72-60)/3 = 265, so the centres fall at 102,
        // 367, 632 and 897.
        mLineWidth = (mWidth - mLeft - mRight - mPointRadius * 2) / (mStepValueList.size - 1)
        drawPointAndLine(canvas)
        drawText(canvas)
    }

    private fun drawText(canvas: Canvas) {
        // Puts the baseline below the dot row and an 8dp gap, one text height further down from
        // mTop.
        var textTop = (mPointRadius * 2 + dip2px(BaseApp.context, 8)) + (-mTextPaint.ascent() + mTextPaint.descent()) + mTop
        val textPath = Path()
        for (i in 0 until length) {
            textPath.reset()
            val textStr = mStepValueList[i]
            /**
             * 使用[android.graphics.Canvas.drawTextOnPath]来实现文本居中
             */
            val textWidth = mTextPaint.measureText(textStr)
            // The path runs from x - width/2 to x + width/2, so drawTextOnPath centres the label
            // on its dot. A 60-pixel label under the dot at 367 spans 337 to 397.
            textPath.moveTo(((origin + dotOffset * i) - textWidth / 2), textTop)
            textPath.lineTo(((origin + dotOffset * i) - textWidth / 2) + textWidth, textTop)
            // Every label with an index below mSelectedStep uses the selected text color.
            if (i < mSelectedStep) {
                mTextPaint.color = mTextSelectedColor
                canvas.drawTextOnPath(textStr, textPath, 0f, 0f, mTextPaint)
            } else {
                mTextPaint.color = mDefaultTextColor
                canvas.drawTextOnPath(textStr, textPath, 0f, 0f, mTextPaint)
            }
        }
    }

    private fun drawPointAndLine(canvas: Canvas) {
        mLinePointPath.reset()
        mSelectedPath.reset()
        // The first dot centre is the left inset plus one radius, so the dot stays inside the
        // track.
        origin = mLeft + mPointRadius
        length = mStepValueList.size
        dotOffset = mLineWidth // 两点间距
        // Index 0 of each result holds the connecting lines and index 1 holds the dots. All lines
        // are drawn before any dot, so the dots cover the line ends. The segment leading into the
        // first unselected dot belongs to the default range and is therefore gray.
        val selectedPaths = calculatePath(0, mSelectedStep)
        val defaultPaths = calculatePath(mSelectedStep, length)
        //画选择点和线
        canvas.drawPath(selectedPaths[0], mSelectedPaint)
        canvas.drawPath(defaultPaths[0], mPaint)
        canvas.drawPath(selectedPaths[1], mSelectedPaint)
        canvas.drawPath(defaultPaths[1], mPaint)

        // A 2dp white stroke at radius plus 2dp covers radius+1dp to radius+3dp. That lies inside
        // the current dot, which is enlarged by 3dp, so the dot shows a white ring.
        val lastPointX = (origin + (mSelectedStep - 1) * dotOffset).toFloat()
        val y = mTop + dip2px(BaseApp.context, 4) + mPointRadius
        canvas.drawCircle(lastPointX, y.toFloat(), (mPointRadius + DP_2).toFloat(), mWhitePaint)

    }

    private fun calculatePath(start: Int, end: Int): Array<Path> {
        val linePointPath = Path()
        val selectdPath = Path()
        val paths = arrayOf(linePointPath, selectdPath)
        // The dot row sits 4dp below the top padding plus one radius, which is the same y the
        // white ring uses.
        val y = mTop + dip2px(BaseApp.context, 4) + mPointRadius
        for (i in start until end) {
            val x = origin + dotOffset * i
            if (i > 0) {
                linePointPath.moveTo((x - dotOffset).toFloat(), y.toFloat())
                linePointPath.lineTo(x.toFloat(), y.toFloat())
            }
            if (i == mSelectedStep - 1) selectdPath.addCircle(x.toFloat(), y.toFloat(), (mPointRadius + DP_3).toFloat(), Path.Direction.CW)
            else selectdPath.addCircle(x.toFloat(), y.toFloat(), mPointRadius.toFloat(), Path.Direction.CW)
        }
        return paths
    }

    /**
     * These initializers run after the super call and before the constructor body calls init, so
     * DP_2 is already set when mWhitePaint is built.
     */
    private val DP_3 = dip2px(BaseApp.context, 3)
    private val DP_2 = dip2px(BaseApp.context, 2)
}
