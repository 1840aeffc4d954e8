/*
 * Draws the header of one statistics section onto a canvas from a MarketStatisticsTag. The top
 * 38dp is a grey band holding the date. A white block runs from there down to 120dp, with two
 * labels and, under each, the bold count or formatted money total, and a divider along its bottom.
 * Paints and dp sizes are built once per instance, and drawDec reconfigures the shared text paint
 * before each draw.
 */
package com.pelvano.mdcm.bean

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.formatPrice
import com.pelvano.mdcm.utils.sp2px
import com.pelvano.mdcm.utils.DateUtil

class MarketItemSection : SectionConvert<MarketStatisticsTag> {
    private val bgTopPaint: Paint
    private val bgPaint: Paint
    private val textPaint: Paint
    private val linePaint: Paint
    /**
     * These sizes are resolved through BaseApp.context when the instance is built, so that context
     * must already be available.
     */
    private val dp_16 = BaseApp.context.dip2px(16)
    private val dp_12 = BaseApp.context.dip2px(12)
    private val dp_38 = BaseApp.context.dip2px(38)

    init {
        bgTopPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgTopPaint.color = Color.parseColor("#f5f5f5")
        bgTopPaint.style = Paint.Style.FILL

        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = Color.parseColor("#ffffff")
        bgPaint.style = Paint.Style.FILL

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.parseColor("#333333")
        textPaint.style = Paint.Style.FILL_AND_STROKE

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = Color.parseColor("#e1e1e1")
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 1f
    }

    override fun drawDec(canvas: Canvas, left: Int, right: Int, top: Int, bottom: Int, tag: MarketStatisticsTag) {

        //绘制灰色背景区域

        val bgTopRectF = RectF(left.toFloat(), top.toFloat(), right.toFloat(), (top + dp_38).toFloat())
        canvas.drawRect(bgTopRectF, bgTopPaint)

        val bgRectF = RectF(left.toFloat(), (top + dp_38).toFloat(), right.toFloat(), (top + BaseApp.context.dip2px(120)).toFloat())
        canvas.drawRect(bgRectF, bgPaint)
        var baseX: Int
        //绘制日期；
        textPaint.isFakeBoldText = false
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = BaseApp.context.sp2px(16f).toFloat()
        val fontMetrics = textPaint.fontMetricsInt
        val str = DateUtil.getYMDChina(tag.tag)
        // Centres the date vertically in the grey band: baseline = (bandTop + bandBottom -
        // metrics.bottom - metrics.top) / 2, with the metrics taken at 16sp.
        baseX = ((bgTopRectF.bottom + bgTopRectF.top - fontMetrics.bottom - fontMetrics.top) / 2).toInt()
        textPaint.textSize = BaseApp.context.sp2px(16f).toFloat()
        canvas.drawText(str, (left + dp_16).toFloat(), baseX.toFloat(), textPaint)


        // The label row baseline sits one band height below the date baseline, and the value row
        // sits another 38dp lower.
        baseX += dp_38

        textPaint.textSize = BaseApp.context.sp2px(14f).toFloat()
        val w = textPaint.measureText("使用数量（张）").toInt()
        canvas.drawText("使用数量（张）", (left + dp_12).toFloat(), baseX.toFloat(), textPaint)

        val w2 = textPaint.measureText("抵扣合计（元）").toInt()
        val startX2 = right - dp_12 - w2
        canvas.drawText("抵扣合计（元）", startX2.toFloat(), baseX.toFloat(), textPaint)

        baseX += BaseApp.context.dip2px(38)

        textPaint.textSize = BaseApp.context.sp2px(18f).toFloat()
        textPaint.isFakeBoldText = true
        val w3 = textPaint.measureText(tag.count.toString() + "").toInt()
        //开始位置
        val _startX = (Math.max(left+dp_12, left+dp_12 + (w - w3) / 2))
        canvas.drawText("" + tag.count, _startX.toFloat(), baseX.toFloat(), textPaint)


        val str2 = formatPrice(tag.totalMoney)

        val w4 = textPaint.measureText(str2).toInt()
        // If the label is wider than the amount, the amount is centred beneath it; otherwise it is
        // right-aligned to the 12dp margin. The label was measured at 14sp, the amount at bold
        // 18sp.
        val startX4 = if (w2 > w4) {
            startX2 + (w2 - w4) / 2
        } else
            right - dp_12 - w4
        canvas.drawText(str2, startX4.toFloat(), baseX.toFloat(), textPaint)

        canvas.drawLine(left.toFloat(), (top + BaseApp.context.dip2px(120)).toFloat(), right.toFloat(), (top + BaseApp.context.dip2px(120)).toFloat(), linePaint)
    }

}
