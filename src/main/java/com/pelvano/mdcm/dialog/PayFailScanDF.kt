/*
 * Shows a payment-failed popup that closes itself after five seconds unless the user chooses to
 * scan again. A CountDownTimer started in onCreate updates the label each second. When it
 * finishes, it runs cancel and dismisses. The scan button stops the timer first, so cancel cannot
 * also fire afterwards.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.onClickDelayed

class PayFailScanDF(context: Context, private val sure: () -> Unit, private val cancel: () -> Unit) :CenterPopupView(context) {
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvScan: TextView by lazy { findViewById<TextView>(R.id.tv_scan) }

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.df_pay_fail_scan
    }

    override fun onCreate() {
        super.onCreate()
        tvTime.text = "5秒后自动关闭"
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 4999 ms left shows "4".
                tvTime.text =  (millisUntilFinished/1000).toString() + "秒后自动关闭"
            }

            override fun onFinish() {
                // The call is qualified so that it reaches the constructor's cancel callback, not
                // CountDownTimer.cancel().
                this@PayFailScanDF.cancel()
                dismiss()
            }
        }
        countDownTimer?.start()

        // Scanning again stops the countdown and closes the dialog.
        tvScan.onClickDelayed {
            countDownTimer?.cancel()
            sure()
            dismiss()
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer whenever the popup leaves the window, so onFinish cannot run cancel for
        // a dialog that is already gone.
        countDownTimer?.cancel()
    }

}
