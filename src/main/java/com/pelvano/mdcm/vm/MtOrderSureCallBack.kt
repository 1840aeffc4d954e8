/*
 * Dialog confirm callback that cancels the order through the view model using the chosen reason's
 * id and text.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.CancelReason
import com.zb.baselibs.dialog.RemindDF

class MtOrderSureCallBack(private val viewModel: OrderDetailViewModel,private val cancelReason:CancelReason): RemindDF.CallBack {
    override fun sure() {
       viewModel.cancelDadaOrder(cancelReason.id,cancelReason.reason)
    }
}
