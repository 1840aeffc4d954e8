/*
 * Success callback for the after-query request: it shows a confirmation toast, then reloads the
 * order counts for each status on the view model.
 */
package com.pelvano.mdcm.vm.frag

import com.zb.baselibs.utils.SCToastUtil

class AddAfterQuerySuccess(private val model: OrderFragViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        SCToastUtil.showToast(model.activity, "操作成功，请等待达达回应！", 2)
        model.orderNumByStatus()
    }
}
