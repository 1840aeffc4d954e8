package com.pelvano.mdcm.utils

import com.pelvano.mdcm.BaseApp

/**
 * View sizes taken from the screen width BaseApp.W.
 */
object ObjectUtils {

    /**
     * A share of the screen width, e.g. 0.95f gives 95 % of it.
     */
    fun getViewSizeByWidth(scale: Float): Int = (BaseApp.W * scale).toInt()

    /**
     * A size from the 750 px wide design, scaled to the screen width: 150 is a fifth of it.
     */
    fun getViewSizeByWidthFromMax(size: Int): Int = (BaseApp.W * size / 750f).toInt()
}
