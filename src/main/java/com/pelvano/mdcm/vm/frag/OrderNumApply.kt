/*
 * Handler for fetched order counts: it appends the counts, processed for the current category,
 * then reselects the current status tab.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.OrderNum
import com.pelvano.mdcm.utils.DealOrderUtil

import java.util.ArrayList

internal class OrderNumApply(private val viewModel: OrderFragViewModel) : (ArrayList<OrderNum>) -> Unit {
    override fun invoke(it: ArrayList<OrderNum>) {
        viewModel.orderNumList.addAll(DealOrderUtil.dealOrderNumList(it, viewModel.curOrderCategory))
        // Reselecting after the append lets the status selection use the new counts.
        viewModel.selectStatus(viewModel.selectStatusIndex)
    }
}
