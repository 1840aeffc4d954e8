/*
 * Passes each received DDInfo straight to model.getLogistics.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.DDInfo

class DDOrderInfoHandler(private val model: OrderDetailViewModel) : (DDInfo) -> Unit {
    override fun invoke(it: DDInfo) {
        model.getLogistics(it)
    }
}
