/*
 * Copies a fetched order's details onto the list row at the given position and expands that row,
 * collapsing the row that was expanded before. The view model's lastOrder and lastPosition fields
 * track the one expanded row across calls, so they must be updated on every call.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.utils.DealOrderUtil

internal class OrderInfoApply(
    private val viewModel: OrderFragViewModel,
    private val position: Int,
    private val order: Order,
) : (Order) -> Unit {
    override fun invoke(it: Order) {
        // Only a different, earlier row is collapsed; reopening the same position skips this and
        // just refreshes the row.
        viewModel.lastOrder?.let {
            if (viewModel.lastPosition != position) {
                it.fold = false
                viewModel.adapter.notifyItemChanged(viewModel.lastPosition)
            }
        }
        viewModel.lastOrder = order
        viewModel.lastPosition = position
        (viewModel.orderList[position] as Order).apply {
            products = it.products
            foodBoxPrice = it.foodBoxPrice
            gainMoney = it.gainMoney
            shopPromotionTotalPrice = it.shopPromotionTotalPrice
            payMoney = it.payMoney
            tradeNo = it.tradeNo
            fold = true
            DealOrderUtil.trimOrder(this)
            viewModel.adapter.notifyItemChanged(position)
        }
    }
}
