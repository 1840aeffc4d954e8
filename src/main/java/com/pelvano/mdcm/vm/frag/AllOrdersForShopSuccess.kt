/*
 * Success callback that appends a fetched page of orders to the view model's shared list and stops
 * both refresh spinners.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.Order

class AllOrdersForShopSuccess(private val model: OrderFragViewModel) : (java.util.ArrayList<Order>) -> Unit {
    override fun invoke(it: java.util.ArrayList<Order>) {
        // The old size is read before addAll because it is the insert position. With 20 rows held
        // and 10 received, rows 20 to 29 are announced.
        val start = model.orderList.size
        model.orderList.addAll(it)
        model.adapter.notifyItemRangeInserted(start, it.size)
        model.binding.refresh.finishRefresh()
        model.binding.refresh.finishLoadMore()
    }
}
