/*
 * Passes the text, parsed as a Float, to operateOrder with code 2; non-numeric text throws.
 */
package com.pelvano.mdcm.ui.order

class EditFloatCallback(private val activity: OrderDetailActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.operateOrder(2, text.toFloat(), 0.0, 0L)
    }
}
