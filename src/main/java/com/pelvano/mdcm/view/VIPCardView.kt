/*
 * Shows a membership card with a name, a description, a discount, validity text and a status label
 * over a rounded two-colour gradient. The constructors inflate view_vip_card and cache its views,
 * and every setter assumes that inflation has already run. Background colours pass through
 * setBackGroundColor, which stores them in startBGCol and endBGCol before drawBackGround builds
 * the drawable from those fields. setDisable, setExpire and setSelected(true) share one path: a
 * flat grey background plus a visible status label, each with different text.
 */
package com.pelvano.mdcm.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.dip2px
import java.text.NumberFormat

class VIPCardView : FrameLayout {

    constructor(context: Context?) : super(context!!) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView(context)
    }

    private var fl_bg: FrameLayout? = null

    private var tv_vip_card_name: TextView? = null
    private var tv_vip_card_pop: TextView? = null
    private var tv_discount: TextView? = null
    private var tv_expire_time: TextView? = null
    private var tv_status: TextView? = null

    /**
     * Grey used as both gradient stops for disabled, expired and selected cards, which gives a
     * flat fill.
     */
    private val colorDisable = Color.parseColor("#cccccc")

    /**
     * Last colours passed to setBackGroundColor; drawBackGround reads only these.
     */
    private var startBGCol = 0
    private var endBGCol = 0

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

    fun setNameColor(@ColorInt nameColor: Int) {
        tv_vip_card_name!!.setTextColor(nameColor)
    }

    fun setCardDesc(cardDesc: String?) {
        tv_vip_card_pop!!.text = cardDesc
    }

    fun setDiscount(discount: Float) {
        val nFormat = NumberFormat.getNumberInstance()
        nFormat.minimumIntegerDigits = 1
        nFormat.maximumFractionDigits = 1
        nFormat.minimumFractionDigits = 1
        // Scales the fraction by ten and prints exactly one decimal digit in the device locale, so
        // 0.85 becomes 8.5 and 0.9 becomes 9.0.
        tv_discount!!.text = nFormat.format(discount * 100 / 10)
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
     * Overrides View.setSelected without calling super. True shows the status label with selection
     * text over the grey background. False only hides the label and leaves the background and name
     * colour as they were.
     */
    override fun setSelected(flag: Boolean) {
        tv_status!!.visibility = if (flag) View.VISIBLE else View.GONE
        if (flag) {
            setBackGroundColor(colorDisable, colorDisable)
            tv_status!!.text = "已选择"
        }
    }

    fun setExpireTime(expireTime: String) {
        tv_expire_time!!.text = "有效期：" + expireTime
    }

    fun setExpireTime(expireType: Int, expireDate: Int, endTime: String) {
        var txt = ""
        // Type 0 means permanent, 1 shows expireDate followed by a day unit, and 2 shows endTime
        // as given. Any other type leaves txt empty, so only the prefix appears.
        when (expireType) {
            0 -> {
                txt = "永久"
            }
            1 -> {
                txt = expireDate.toString() + "天"
            }
            2 -> {
                txt = endTime
            }
        }
        tv_expire_time!!.text = "有效期：" + txt
    }

    fun setBackGroundColor(
        @ColorInt startBackGroundColor: Int,
        @ColorInt endBckGroundColor: Int
    ) {
        startBGCol = startBackGroundColor
        endBGCol = endBckGroundColor
        drawBackGround()
    }

    private fun drawBackGround() {
        val drawable = GradientDrawable()
        // 绘制圆角背景
        drawable.orientation =
            GradientDrawable.Orientation.TL_BR ///设置背景渐变的方向
        drawable.cornerRadius = dip2px(BaseApp.context, 4).toFloat()
        drawable.colors = intArrayOf(startBGCol, endBGCol)

        drawable.gradientType =
            GradientDrawable.LINEAR_GRADIENT ///设置背景渐变的类型为线性渐变，一共3种

        fl_bg!!.background = drawable
    }
}
