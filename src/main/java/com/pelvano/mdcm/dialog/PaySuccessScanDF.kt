/*
 * Shows a payment-success popup with the paid amount in yuan and two buttons. One opens
 * MemberOrderListActivity and closes the popup, and the other only closes it.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.member.MemberOrderListActivity
import com.pelvano.mdcm.utils.onClickDelayed

class PaySuccessScanDF(context: Context, private val money: Double) : CenterPopupView(context) {
    init {
        // This is a static XPopup setting, not one scoped to this popup.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val tvCash: TextView by lazy { findViewById<TextView>(R.id.tv_cash) }
    private val tvLook: TextView by lazy { findViewById<TextView>(R.id.tv_look) }
    private val tvClose: TextView by lazy { findViewById<TextView>(R.id.tv_close) }

    override fun getImplLayoutId(): Int {
        return R.layout.df_pay_success_scan
    }

    override fun onCreate() {
        super.onCreate()
        // The amount uses two decimals, so 12.5 shows as "12.50 元".
        tvCash.text = String.format("%.2f 元", money)
        tvLook.onClickDelayed {
            // Starts the order list from the popup's own context, then closes the popup.
            context.startActivity(Intent(context, MemberOrderListActivity::class.java))
            dismiss()
        }
        tvClose.onClickDelayed {
            dismiss()
        }
    }

}
