/*
 * Compound view that inflates R.layout.view_mdc_code into itself and exposes two setters: one
 * shows a bitmap in the image view, fitted and centered, and the other sets the text view's
 * description. Every constructor runs initView, so both lateinit views are bound before any setter
 * can be called.
 */
package com.pelvano.mdcm.views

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

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this as root attaches the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.view_mdc_code, this)
        iv_qr_code = findViewById(R.id.iv_qr_code)
        tv_discount = findViewById(R.id.tv_discount)
    }


    fun setImage(image: Bitmap) {
        iv_qr_code.setImageBitmap(image)
        iv_qr_code.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    fun setDesc(desc: String) {
        tv_discount.text = desc
    }
}
