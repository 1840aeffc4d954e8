/*
 * A LinearLayout whose touch dispatch can be switched off: while intercept is true, every event is
 * reported as consumed and never reaches this layout's handlers or its children.
 */
package com.pelvano.mdcm.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptClickLinearLayout : LinearLayout {

    private var intercept = false

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (intercept) true else super.dispatchTouchEvent(ev)
    }

}
