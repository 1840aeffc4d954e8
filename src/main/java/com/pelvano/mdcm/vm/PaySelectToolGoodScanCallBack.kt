/*
 * Dialog confirm callback that hands off to the view model's toGoodScan step.
 */
package com.pelvano.mdcm.vm

import com.zb.baselibs.dialog.RemindDF

class PaySelectToolGoodScanCallBack(private val viewModel: OrderDetailViewModel):RemindDF.CallBack {
    override fun sure() {
        viewModel.toGoodScan()
    }
}
