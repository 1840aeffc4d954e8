/*
 * Paints a card's rounded gradient background from the bg text of a TimeCard. The constructor
 * inflates view_card into this layout and keeps its fl_bg child. setTimeCardInfo then picks three
 * colours, and drawBackGround builds a linear GradientDrawable running top-left to bottom-right
 * and sets it on that child.
 */
package com.pelvano.mdcm.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TimeCard
import com.pelvano.mdcm.utils.dip2px

class TimeCardView : RelativeLayout {

    private lateinit var flBg: RelativeLayout


    /**
     * Each constructor asserts a non-null context before calling super, then inflates the layout
     * so flBg is bound before any setter runs.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    constructor(context: Context?) : super(context!!) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_card, this)
        flBg = findViewById(R.id.fl_bg)
    }

    fun setTimeCardInfo(timeCard: TimeCard) {

        // An empty bg gives the same fixed colour three times, a flat fill. Otherwise bg is split
        // on commas and its first three parts are parsed, so "#111111,#222222,#333333" gives three
        // gradient stops.
        if (timeCard.bg.isEmpty()) {
            drawBackGround(Color.parseColor("#4FA075"),
                Color.parseColor("#4FA075"),
                Color.parseColor("#4FA075"))
        } else {
            drawBackGround(
                Color.parseColor(timeCard.bg.split(",")[0]),
                Color.parseColor(timeCard.bg.split(",")[1]),
                Color.parseColor(timeCard.bg.split(",")[2])
            )
        }


    }


    private fun drawBackGround(startBackGroundColor: Int, middleBG: Int, endBackGroundColor: Int) {
        val drawable = GradientDrawable()
        drawable.orientation =
            GradientDrawable.Orientation.TL_BR ///设置背景渐变的方向
        drawable.cornerRadius = dip2px(BaseApp.context, 10).toFloat()
        // A middle colour of 0 yields a two-stop gradient from start to end, with no middle stop.
        if (middleBG == 0) {
            drawable.colors = intArrayOf(startBackGroundColor, endBackGroundColor)
        } else {
            drawable.colors = intArrayOf(startBackGroundColor, middleBG, endBackGroundColor)
        }

        drawable.gradientType =
            GradientDrawable.LINEAR_GRADIENT ///设置背景渐变的类型为线性渐变，一共3种

        flBg.background = drawable
    }




}
