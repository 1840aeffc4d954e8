/*
 * Private suspending wrapper that just awaits the activity's getDDOrderInfo call.
 */
package com.pelvano.mdcm.ui.order

private suspend fun loadDdOrderInfo(activity: OrderDetailActivity) {
    activity.getDDOrderInfo()
}
