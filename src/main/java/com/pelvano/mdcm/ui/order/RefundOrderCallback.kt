/*
 * Forwards the entered text as the refund reason to refundMallOrder for the activity's
 * mallOrderId.
 */
package com.pelvano.mdcm.ui.order

class RefundOrderCallback(private val activity: OrderDetailActivity) : (String) -> Unit {
    override fun invoke(reason: String) {
        activity.refundMallOrder(activity.mallOrderId, reason)
    }
}

fun editOrderCallback(activity: OrderDetailActivity): (String) -> Unit = RefundOrderCallback(activity)
