/*
 * A compound view that inflates view_mdc_code into itself and exposes setters for its QR image and
 * its description text.
 */
package com.pelvano.mdcm.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvano.mdcm.R

class MDCCodeView : LinearLayout {

    private lateinit var iv_qr_code: ImageView
    private lateinit var tv_discount: TextView

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    constructor(context: Context?) : super(context!!) {
        initView(context)
    }

    /**
     * Inflating with this as root attaches the layout's views as children, so findViewById finds
     * both views immediately. Every constructor runs this before any setter can be called.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_mdc_code, this)
        //加载布局文件
        iv_qr_code = findViewById(R.id.iv_qr_code)
        tv_discount = findViewById(R.id.tv_discount)
    }

    fun setImage(image: Bitmap) {
        iv_qr_code.setImageBitmap(image)
        // FIT_CENTER scales the bitmap to fit inside the view, keeping its aspect ratio, and
        // centres it.
        iv_qr_code.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    fun setDesc(desc: String) {
        tv_discount.text = desc
    }

}
