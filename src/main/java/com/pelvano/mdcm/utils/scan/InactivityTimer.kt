/*
 * Finishes the activity once five minutes pass with no call to onActivity. One delayed task on the
 * main looper is removed and posted again on each call. onPause and shutdown cancel it, and
 * onResume starts the full delay again.
 */
package com.pelvano.mdcm.utils.scan

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * 扫码界面闲置一段时间（没有识别到内容）后关闭界面
 */
class InactivityTimer(private val activity: Activity) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The same Runnable every time, so removeCallbacks can find and cancel it.
     */
    private val finishTask = Runnable { activity.finish() }

    init {
        onActivity()
    }

    /**
     * 有动作（识别到内容）时重新计时
     */
    fun onActivity() {
        handler.removeCallbacks(finishTask)
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS)
    }

    fun onPause() {
        handler.removeCallbacks(finishTask)
    }

    fun onResume() {
        onActivity()
    }

    fun shutdown() {
        handler.removeCallbacks(finishTask)
    }

    companion object {
        /**
         * 5 × 60 × 1000 ms = 300000 ms, or five minutes.
         */
        private const val INACTIVITY_DELAY_MS = 5 * 60 * 1000L
    }
}
