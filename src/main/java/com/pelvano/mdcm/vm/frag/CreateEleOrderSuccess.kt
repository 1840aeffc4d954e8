/*
 * Success callback for the create request: it shows a toast saying the request was sent, then
 * reloads the order counts for each status.
 */
package com.pelvano.mdcm.vm.frag

import com.zb.baselibs.utils.SCToastUtil

class CreateEleOrderSuccess(private val model: OrderFragViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        SCToastUtil.showToast(model.activity, "操作成功，请等待美团回应！", 2)
        model.orderNumByStatus()
    }
}
