/*
 * Displays a membership card: it inflates a layout, caches its panel and text views, and offers
 * setters for the name, description, discount, validity and a status label. The background is a
 * rounded two-stop gradient whose colors are kept in startBGCol and endBGCol and redrawn each time
 * setBackGroundColor runs. setDisable, setExpire and setSelected(true) each switch the background
 * to the gray colorDisable and show the status label with different text; only the first two also
 * turn the name white.
 */
package com.pelvano.mdcm.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.pelvano.mdcm.R
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.dip2px

import java.text.NumberFormat

class VIPCardView : FrameLayout {
    private var fl_bg: FrameLayout? = null
    private var tv_vip_card_name: TextView? = null
    private var tv_vip_card_pop: TextView? = null
    private var tv_discount: TextView? = null
    private var tv_expire_time: TextView? = null
    private var tv_status: TextView? = null
    /**
     * Gradient stops kept between calls so drawBackGround can rebuild the drawable; both stay 0
     * until setBackGroundColor is first called.
     */
    private var startBGCol: Int = 0
    private var endBGCol: Int = 0
    private val colorDisable = Color.parseColor("#cccccc");

    constructor(context: Context?) : super(context!!) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_vip_card, this)
        fl_bg = findViewById(R.id.fl_bg)
        tv_vip_card_name = findViewById(R.id.tv_vip_card_name)
        tv_vip_card_pop = findViewById(R.id.tv_vip_card_pop)
        tv_discount = findViewById(R.id.tv_discount)
        tv_expire_time = findViewById(R.id.tv_expire_time)
        tv_status = findViewById(R.id.tv_status)
    }

    fun setCardName(cardName: String?) {
        tv_vip_card_name!!.text = cardName
    }

    fun setNameColor(nameColor: Int) {
        tv_vip_card_name!!.setTextColor(nameColor)
    }

    fun setCardDesc(cardDesc: String?) {
        tv_vip_card_pop!!.text = cardDesc
    }

    /**
     * discount * 100 / 10 equals discount * 10, so 0.85 shows "8.5" and 0.8 shows "8.0" with
     * exactly one decimal; NumberFormat uses the default locale, so the decimal separator follows
     * the device.
     */
    fun setDiscount(discount: Float) {
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.minimumIntegerDigits = 1
        numberFormat.maximumFractionDigits = 1
        numberFormat.minimumFractionDigits = 1
        val format = numberFormat.format((discount * 100 / 10))
        tv_discount!!.text = "$format"
    }

    fun setDisable() {
        setBackGroundColor(colorDisable, colorDisable)
        setNameColor(Color.WHITE)
        tv_status!!.text = "已失效"
        tv_status!!.visibility = View.VISIBLE
    }

    fun setExpire() {
        setBackGroundColor(colorDisable, colorDisable)
        setNameColor(Color.WHITE)
        tv_status!!.text = "已过期"
        tv_status!!.visibility = View.VISIBLE
    }

    /**
     * Deselecting only hides the status label; the gray background stays until setBackGroundColor
     * is called again.
     */
    override fun setSelected(flag: Boolean) {
        tv_status!!.visibility = if (flag) View.VISIBLE else View.GONE
        if (flag) {
            setBackGroundColor(colorDisable, colorDisable)
            tv_status!!.text = "已选择"
        }
    }

    fun setExpireTime(expireTime: String) {
        tv_expire_time!!.text = "有效期：$expireTime"
    }

    /**
     * expireType picks the text: 0 gives the permanent label, 1 gives expireDate plus a day unit
     * (30 becomes "30天"), 2 uses endTime, and any other value leaves only the prefix. Every branch
     * overwrites the initial endTime assignment.
     */
    fun setExpireTime(expireType: Int, expireDate: Int, endTime: String) {
        var expireTime = endTime;
        when (expireType) {
            0 -> {
                expireTime = "永久"
            }
            1 -> {
                expireTime = "$expireDate" + "天"
            }
            2 -> {
                expireTime = endTime
            }
            else -> {
                expireTime = ""
            }
        }
        tv_expire_time!!.text = "有效期：$expireTime"
    }

    /**
     * Stores both colors first, because drawBackGround reads them from the fields rather than from
     * parameters.
     */
    fun setBackGroundColor(startBackGroundColor: Int, endBckGroundColor: Int) {
        startBGCol = startBackGroundColor
        endBGCol = endBckGroundColor
        drawBackGround()
    }

    private fun drawBackGround() {
        val drawable = GradientDrawable()
        drawable.orientation = GradientDrawable.Orientation.TL_BR
        // Corner radius is 4, passed through dip2px with the application context, not this view's
        // context.
        drawable.cornerRadius = dip2px(BaseApp.getContext(), 4f).toFloat()
        drawable.colors = intArrayOf(startBGCol, endBGCol)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        fl_bg!!.background = drawable
    }

}
