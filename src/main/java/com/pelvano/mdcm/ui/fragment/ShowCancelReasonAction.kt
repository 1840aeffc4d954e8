package com.pelvano.mdcm.ui.fragment

import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.dialog.RemindDialog

class ShowCancelReasonAction(
    private val frag: OrderFrag,
    private val order: Order
) : Function1<CancelReason, Unit> {
    override operator fun invoke(cancelReason: CancelReason) {
        // Opens a "cancel delivery" confirmation that shows the chosen reason and asks whether to
        // cancel; only confirming runs CancelDadaOrderAction with this order and reason. The host
        // activity must be an AppCompatActivity for the cast.
        XPopup.Builder(frag.activity).asCustom(
            RemindDialog(
                frag.activity as AppCompatActivity,
                "取消配送",
                "取消原因：${cancelReason.reason}，是否取消配送？",
                false,
                CancelDadaOrderAction(frag, order, cancelReason)
            )
        ).show()
    }
}
