/*
 * Edit-dialog callback: confirm searches shop members with the entered text; cancel shows a brief
 * loader.
 */
package com.pelvano.mdcm.vm

import android.os.SystemClock

import com.pelvano.mdcm.dialog.EditDF
import com.zb.baselibs.app.BaseApp

import kotlinx.coroutines.Job

class PaySelectToolRefreshCallBack(private val viewModel: OrderDetailViewModel):EditDF.EditBack {
    override fun sure(s: String) {
        viewModel.findShopMember(0L, s, true)
    }

    override fun cancel() {
        viewModel.showLoading(Job(),"刷新页面...")
        // Sleeping on a pool thread keeps the UI thread free; dismissal hops back to it.
        BaseApp.fixedThreadPool.execute {
            SystemClock.sleep(500)
            viewModel.activity.runOnUiThread {
                viewModel.dismissLoading()
            }
        }
    }
}
