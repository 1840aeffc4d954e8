/*
 * Shows a single QR code image: each constructor inflates the layout into this LinearLayout and
 * caches the image view, and setImage swaps in the bitmap, fitted and centered.
 */
package com.pelvano.mdcm.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.pelvano.mdcm.R

class WifiCodeView : LinearLayout {
    private lateinit var iv_qr_code: ImageView

    /**
     * context is asserted non-null with !!, so a null context throws NullPointerException before
     * anything is inflated.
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
        LayoutInflater.from(context).inflate(R.layout.view_wifi_code, this)
        iv_qr_code = findViewById(R.id.iv_qr_code)
    }

    fun setImage(image: Bitmap) {
        iv_qr_code.setImageBitmap(image)
        iv_qr_code.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
