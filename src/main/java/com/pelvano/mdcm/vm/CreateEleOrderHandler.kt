/*
 * Callback that ignores its argument, shows a success toast, then calls orderInfo() on the view
 * model.
 */
package com.pelvano.mdcm.vm

import com.zb.baselibs.utils.SCToastUtil

class CreateEleOrderHandler(private val model: OrderDetailViewModel) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        SCToastUtil.showToast(model.activity, "操作成功，请等待美团回应！", 2)
        model.orderInfo()
    }
}
