/*
 * Ignores its text and re-runs addAfterQuery for the activity's mallOrderId, serving as a
 * string-input callback.
 */
package com.pelvano.mdcm.ui.order

class AddAfterQueryCallback(private val activity: OrderDetailActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.addAfterQuery(activity.mallOrderId)
    }
}

fun eleEditCallback(activity: OrderDetailActivity): (String) -> Unit = AddAfterQueryCallback(activity)
