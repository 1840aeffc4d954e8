/*
 * Draws the header block for each day's section of member orders. A grey 38dp strip shows the
 * date, and a white area below holds two labels with the day's recharge and consumption totals. A
 * grey line closes the block 120dp below the top. drawDec receives the section bounds and the
 * MemberDateStatistics header. The Paint objects are created once and reconfigured on every call,
 * so text size and bold state are reset each time before drawing.
 */
package com.pelvano.mdcm.bean

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.formatPrice
import com.pelvano.mdcm.utils.sp2px

/**
 *
 * Description : 会员订单列表装饰
 *
 */
class MemberOrderItemDecoration : SectionConvert<MemberDateStatistics> {
    private var bgTopPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Pixel sizes are computed once from dp with the app context; the 120dp height is recomputed
     * inside drawDec.
     */
    private val dp_16 = dip2px(BaseApp.context, 16)
    private val dp_12 = dip2px(BaseApp.context, 12)
    private val dp_38 = dip2px(BaseApp.context, 38)

    init {
        //画笔
        bgTopPaint.color = Color.parseColor("#f5f5f5")
        bgTopPaint.style = Paint.Style.FILL

        bgPaint.color = Color.parseColor("#ffffff")
        bgPaint.style = Paint.Style.FILL

        textPaint.color = Color.parseColor("#333333")
        textPaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.color = Color.parseColor("#e1e1e1")
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 1f//线宽


    }


    override fun drawDec(
            canvas: Canvas,
            left: Int,
            right: Int,
            top: Int,
            bottom: Int,
            tag: MemberDateStatistics
    ) {
        // The top strip spans 38dp from the section top; the white body follows from 38dp to
        // 120dp.
        canvas.drawRect(
                RectF(left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        (top + dp_38).toFloat()), bgTopPaint
        )//区域背景颜色
        canvas.drawRect(
                RectF(
                        left.toFloat(),
                        top + dp_38.toFloat(),
                        right.toFloat(),
                        top + dip2px(BaseApp.context, 120).toFloat()
                ), bgPaint
        )//区域背景颜色

        //文字
        textPaint.isFakeBoldText = false
        textPaint.style = Paint.Style.FILL_AND_STROKE

        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = sp2px(BaseApp.context, 16f).toFloat()
        val fontMetrics = textPaint.fontMetricsInt
        //日期
        val ysc_nick_name = DateUtil.getStringByFormat(
                if (tag.date.isEmpty()) DateUtil.getNow("yyyy-MM-dd") + " 00:00:00" else tag.date + " 00:00:00",
                "yyyy-MM-dd"
        )
        // Centres text vertically in the strip as (strip top + strip bottom − fm.bottom −
        // fm.top)/2; for example top 0, strip 38px, fm.top −15 and fm.bottom 4 give (38−4+15)/2 =
        // 24.
        var baseLineF = (top + top + dp_38 - fontMetrics.bottom - fontMetrics.top) / 2


        textPaint.textSize = sp2px(BaseApp.context, 16f).toFloat()
        canvas.drawText(
                ysc_nick_name,
                (left + dp_16).toFloat(),
                baseLineF.toFloat(), textPaint
        )


        //充值金额，消费金额文字
        baseLineF += dp_38
        textPaint.textSize = sp2px(BaseApp.context, 14f).toFloat()
        val ysc_shop_name = "充值金额（元）"
        // The label width is kept so the recharge amount can be centred under it.
        val rcMWidth = textPaint.measureText(ysc_shop_name).toInt()
        canvas.drawText(
                ysc_shop_name,
                (left + dp_12).toFloat(),
                baseLineF.toFloat(), textPaint
        )
        val xfStr = "消费金额（元）"
        val xfMWidth = textPaint.measureText(xfStr).toInt()
        // Right-aligns the consumption label with a 12dp margin.
        val xfLeft = right - dp_12 - xfMWidth
        canvas.drawText(
                xfStr,
                xfLeft.toFloat(),
                baseLineF.toFloat(),
                textPaint
        )


        //充值金额,消费金额数据
        baseLineF += dip2px(BaseApp.context, 38)
        textPaint.textSize = sp2px(BaseApp.context, 18f).toFloat()
        textPaint.isFakeBoldText = true
        val rcMoney = String.format("%.2f", tag.total_recharge)
        val rcMoneyMWidth = textPaint.measureText(rcMoney).toInt()
        // Centres the amount under its label but never starts it left of the 12dp margin; for
        // example a 100px label and a 140px amount give an offset of −20, which is clamped back to
        // left+12dp.
        val rcMoneyLeft = (left + dp_12 + (rcMWidth - rcMoneyMWidth) / 2).coerceAtLeast(left + dp_12).toFloat()
        canvas.drawText(
                rcMoney,
                rcMoneyLeft,
                baseLineF.toFloat(), textPaint
        )


        //xfMoney
        val xfMoney = formatPrice(tag.total_consume)
        val xfMoneyWidth = textPaint.measureText(xfMoney).toInt()
        // When the amount is narrower than its label it is centred under it, otherwise it is
        // right-aligned at the 12dp margin; for example a 100px label and a 60px amount place it
        // 20px right of the label start.
        val xfLeft2 = if (xfMWidth > xfMoneyWidth) {
            xfLeft + (xfMWidth - xfMoneyWidth) / 2
        } else {
            right - dp_12 - xfMoneyWidth
        }
        canvas.drawText(
                xfMoney,
                xfLeft2.toFloat(),
                baseLineF.toFloat(), textPaint
        )


        //区域底部直线
        canvas.drawLine(
                left.toFloat(),
                top + dip2px(BaseApp.context, 120).toFloat(),
                right.toFloat(),
                top + dip2px(BaseApp.context, 120).toFloat(),
                linePaint
        )
    }


}
