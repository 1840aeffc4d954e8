/*
 * Displays a table card with a shop title, a QR code image and a styled description. It does this
 * by inflating a layout into this LinearLayout and caching the three child views. Each setter
 * writes straight to one cached view. All constructors run initView first, so the setters can be
 * used right after construction.
 */
package com.pelvano.mdcm.views

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelvano.mdcm.R

class VipCardTableView : LinearLayout {
    private var tv_shop_name: TextView? = null
    private var iv_qr_code: ImageView? = null
    private var tv_discount: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_table_stick, this)
        tv_shop_name = findViewById(R.id.tv_shop_name)
        iv_qr_code = findViewById(R.id.iv_qr_code)
        tv_discount = findViewById(R.id.tv_discount)
    }

    fun setTitle(title: String?) {
        tv_shop_name!!.text = title
    }

    /**
     * FIT_CENTER scales the bitmap to fit inside the view while keeping its aspect ratio; passing
     * null clears the image.
     */
    fun setImage(image: Bitmap?) {
        iv_qr_code!!.setImageBitmap(image)
        iv_qr_code!!.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Takes a SpannableString so that styling spans set by the caller, such as colors or sizes,
     * are kept when shown.
     */
    fun setDesc(desc: SpannableString?) {
        tv_discount!!.text = desc
    }
}
