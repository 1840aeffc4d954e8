/*
 * Success callback that gives getLogistics the fetched DDInfo together with the order id captured
 * at construction.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.DDInfo

class GetDDOrderInfoSuccess(private val model: OrderFragViewModel, private val mallOrderId: Long) : (DDInfo) -> Unit {
    override fun invoke(it: DDInfo) {
        model.getLogistics(mallOrderId, it)
    }
}
