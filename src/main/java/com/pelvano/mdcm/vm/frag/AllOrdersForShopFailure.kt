/*
 * Failure callback for the shop order list request. Only a no-data error changes the refresh
 * layout, and any other error leaves it as it is.
 */
package com.pelvano.mdcm.vm.frag

import com.zb.baselibs.http.exception.BaseHttpException

class AllOrdersForShopFailure(private val model: OrderFragViewModel) : (BaseHttpException) -> Unit {
    override fun invoke(it: BaseHttpException) {
        if (it.isNoData()) {
            // There are no more pages, so load-more is switched off before both spinners are
            // stopped.
            model.binding.refresh.setEnableLoadMore(false)
            model.binding.refresh.finishRefresh()
            model.binding.refresh.finishLoadMore()
        }
    }
}
