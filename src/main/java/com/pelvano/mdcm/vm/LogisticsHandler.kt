/*
 * Receives a logistics list, reverses it in place, and shows it with the stored DDInfo in a
 * LogisticDF dialog.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.dialog.LogisticDF

class LogisticsHandler(private val model: OrderDetailViewModel, private val ddInfo: DDInfo) :
    (ArrayList<DDLogistic>) -> Unit {
    override fun invoke(it: ArrayList<DDLogistic>) {
        it.reverse()
        LogisticDF(model.activity).setDDInfo(ddInfo).setDDLogisticList(it)
            .show(model.activity.supportFragmentManager)
    }
}
