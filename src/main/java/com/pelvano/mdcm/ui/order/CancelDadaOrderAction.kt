/*
 * Zero-argument callback that cancels through the activity, reading its current mallOrderId at
 * invoke time and passing the captured reason's id and text.
 */
package com.pelvano.mdcm.ui.order

import com.pelvano.mdcm.bean.CancelReason

class CancelDadaOrderAction(
    private val activity: OrderDetailActivity,
    private val cancelReason: CancelReason,
) : () -> Unit {
    override fun invoke() {
        activity.cancelDadaOrder(activity.mallOrderId, cancelReason.id, cancelReason.reason)
    }
}
