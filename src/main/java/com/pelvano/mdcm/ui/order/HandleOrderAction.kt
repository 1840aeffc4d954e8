/*
 * A no-argument callback, returned by remindCancelCallback, that calls handleOrder with the fixed
 * code -20.
 */
package com.pelvano.mdcm.ui.order

class HandleOrderAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.handleOrder(-20)
    }
}

fun remindCancelCallback(activity: OrderDetailActivity): () -> Unit = HandleOrderAction(activity)
