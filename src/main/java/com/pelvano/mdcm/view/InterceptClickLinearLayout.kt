/*
 * A LinearLayout that, while setIntercept(true) is in effect, swallows every touch event before it
 * reaches the layout itself or any child.
 */
package com.pelvano.mdcm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptClickLinearLayout : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    private var intercept = false

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    /**
     * Returning true reports the event as handled, so the rest of the gesture keeps arriving here
     * and is dropped the same way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (intercept) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}
