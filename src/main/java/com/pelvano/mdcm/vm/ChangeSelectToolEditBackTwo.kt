/*
 * EditDF callbacks: confirming sends the typed number to operateOrder as code 2, and cancelling
 * shows a loading overlay for about 500 ms.
 */
package com.pelvano.mdcm.vm

import android.os.SystemClock

import com.pelvano.mdcm.dialog.EditDF
import com.zb.baselibs.app.BaseApp

import kotlinx.coroutines.Job

class ChangeSelectToolEditBackTwo(private val model: OrderDetailViewModel) : EditDF.EditBack {
    override fun sure(s: String) {
        // The text goes in as the second (Float) argument, and toFloat throws on empty or
        // non-numeric input.
        model.operateOrder(2, s.toFloat(), 0.0, 0)
    }

    override fun cancel() {
        val job = Job()
        model.showLoading(
            job,
            "刷新页面..."
        )
        BaseApp.fixedThreadPool.execute {
            // The sleep runs on a pool thread, so dismissing has to hop back to the UI thread.
            SystemClock.sleep(500)
            model.activity.runOnUiThread {
                model.dismissLoading()
            }
        }
    }
}
