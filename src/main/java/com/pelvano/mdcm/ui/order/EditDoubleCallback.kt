/*
 * Passes the text, parsed as a Double, to operateOrder with code 3; non-numeric text throws.
 */
package com.pelvano.mdcm.ui.order

class EditDoubleCallback(private val activity: OrderDetailActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.operateOrder(3, 0f, text.toDouble(), 0L)
    }
}
