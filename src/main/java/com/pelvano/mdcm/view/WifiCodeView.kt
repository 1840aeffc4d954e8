/*
 * Displays one QR code bitmap inside a layout inflated from view_wifi_code. Each constructor
 * inflates it and binds iv_qr_code, and setImage later fills that view.
 */
package com.pelvano.mdcm.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.pelvano.mdcm.R

class WifiCodeView : LinearLayout {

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
     * Bound in initView during construction, so setImage uses it without a null check.
     */
    private lateinit var iv_qr_code: ImageView

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_wifi_code, this)
        iv_qr_code = findViewById(R.id.iv_qr_code)
    }

    fun setImage(image: Bitmap) {
        iv_qr_code.setImageBitmap(image)
        // Scales the image to fit while keeping its aspect ratio.
        iv_qr_code.scaleType = ImageView.ScaleType.FIT_CENTER
    }


}
