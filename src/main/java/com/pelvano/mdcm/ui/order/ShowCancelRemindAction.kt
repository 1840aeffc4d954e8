/*
 * cancelSelectCallback gives a handler that, for a chosen CancelReason, shows a RemindDialog
 * quoting that reason and hands the dialog a CancelDadaOrderAction as its callback.
 */
package com.pelvano.mdcm.ui.order

import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.dialog.RemindDialog

private class ShowCancelRemindAction(
    private val activity: OrderDetailActivity,
) : (CancelReason) -> Unit {
    override fun invoke(cancelReason: CancelReason) {
        // This step only shows the dialog, and cancelDadaOrder runs only if RemindDialog invokes
        // the action it was given.
        XPopup.Builder(activity.activity).asCustom(
            RemindDialog(
                activity.activity,
                "取消配送", "取消原因：${cancelReason.reason}，是否取消配送？",
                false, CancelDadaOrderAction(activity, cancelReason)
            )
        ).show()
    }
}

fun cancelSelectCallback(activity: OrderDetailActivity): (CancelReason) -> Unit = ShowCancelRemindAction(activity)
