/*
 * Success callback for this cancel request: it shows a toast saying the cancel was sent, then
 * reloads the order counts for each status.
 */
package com.pelvano.mdcm.vm.frag

import com.zb.baselibs.utils.SCToastUtil

class CancelEleOrderSuccess(private val model: OrderFragViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        SCToastUtil.showToast(model.activity, "取消成功，请等待美团回应！", 2)
        model.orderNumByStatus()
    }
}
