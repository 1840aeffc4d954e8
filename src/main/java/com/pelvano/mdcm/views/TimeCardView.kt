/*
 * Inflates a card layout into this view and paints its background panel with a rounded linear
 * gradient that runs from top-left to bottom-right, with colors taken from a TimeCard. Every
 * constructor inflates the layout and caches the panel before returning. After that,
 * setTimeCardInfo can be called at any time: it parses the card's color string and passes three
 * colors to drawBackGround.
 */
package com.pelvano.mdcm.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.TimeCard
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.dip2px

class TimeCardView : RelativeLayout {
    /**
     * Background panel inside the inflated layout; lateinit, assigned by initView in every
     * constructor.
     */
    private lateinit var flBg: RelativeLayout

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
        if (timeCard.bg == "") {//默认颜色
            drawBackGround(Color.parseColor("#4FA075"), Color.parseColor("#4FA075"), Color.parseColor("#4FA075"))
        } else {
            // bg must hold at least three comma-separated colors that Color.parseColor accepts;
            // fewer parts throw IndexOutOfBoundsException, a bad entry throws
            // IllegalArgumentException, extra parts are ignored.
            drawBackGround(Color.parseColor(timeCard.bg.split(",")[0]), Color.parseColor(timeCard.bg.split(",")[1]), Color.parseColor(timeCard.bg.split(",")[2]))
        }
    }

    private fun drawBackGround(start: Int, middle: Int, end: Int) {
        val drawable = GradientDrawable()
        drawable.orientation = GradientDrawable.Orientation.TL_BR
        drawable.cornerRadius = dip2px(BaseApp.getContext(), 10f).toFloat()
        // A middle value of 0 gives a two-stop gradient, so "#FF0000,#00000000,#0000FF" parses the
        // middle to 0 and draws only red to blue.
        if (middle == 0) {
            drawable.colors = intArrayOf(start, end)
        } else {
            drawable.colors = intArrayOf(start, middle, end)
        }
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        flBg.background = drawable
    }


}
