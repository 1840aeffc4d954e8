/*
 * Runs after an order action succeeds: it notifies table-list subscribers, then reloads the order
 * counts per status.
 */
package com.pelvano.mdcm.vm.frag

import org.simple.eventbus.EventBus

internal class HandleOrderRefresh(private val viewModel: OrderFragViewModel) : (Any) -> Unit {
    override fun invoke(result: Any) {
        EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
        viewModel.orderNumByStatus()
    }
}
