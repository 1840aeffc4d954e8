/*
 * Callback that shows an order's delivery tracking entries in a LogisticDF dialog, together with
 * the delivery info supplied at construction.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.dialog.LogisticDF

import java.util.ArrayList

internal class LogisticShow(
    private val viewModel: OrderFragViewModel,
    private val ddInfo: DDInfo,
) : (ArrayList<DDLogistic>) -> Unit {
    override fun invoke(it: ArrayList<DDLogistic>) {
        // The list is reversed in place, so the dialog shows the entries in the opposite of the
        // order they arrived in.
        it.reverse()
        LogisticDF(viewModel.activity).setDDInfo(ddInfo).setDDLogisticList(it).show(viewModel.activity.supportFragmentManager)
    }
}
