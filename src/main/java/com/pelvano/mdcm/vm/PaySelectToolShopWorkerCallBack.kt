/*
 * Dialog confirm callback that runs the view model's shop-worker order handling.
 */
package com.pelvano.mdcm.vm

import com.zb.baselibs.dialog.RemindDF

class PaySelectToolShopWorkerCallBack(private val viewModel: OrderDetailViewModel):RemindDF.CallBack {
    override fun sure() {
        viewModel.handleOrderForShopWorker()
    }
}
