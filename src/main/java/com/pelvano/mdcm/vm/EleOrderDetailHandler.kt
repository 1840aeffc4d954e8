/*
 * Shows a received EleDetail in an EleDetailDF dialog after reversing its status list.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.dialog.EleDetailDF

class EleOrderDetailHandler(private val model: OrderDetailViewModel) : (EleDetail) -> Unit {
    override fun invoke(it: EleDetail) {
        // This reverses the list in place, so handling the same instance twice restores the
        // original order.
        it.status.reverse()
        EleDetailDF(model.activity).setEleDetail(it).show(model.activity.supportFragmentManager)
    }
}
