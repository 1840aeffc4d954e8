/*
 * Draws a decoration for an item of type T inside given canvas bounds.
 */
package com.pelvano.mdcm.bean

import android.graphics.Canvas

interface SectionConvert<T> {
    fun drawDec(canvas: Canvas, left:Int,right:Int,top:Int,bottom:Int,t:T)
}
