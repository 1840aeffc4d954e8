/*
 * Shows a centred popup that confirms a member payment. onCreate fills its labels once, from the
 * member, the amount and a ready-made gain-price string passed to the constructor. The pay button
 * runs back and then closes the popup, while the cancel icon only closes it, so back runs only
 * when the user confirms.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.utils.onClickDelayed

class OrderVipPayDF(context: Context, private val member: Member, private val payMoney: Double, private val gainPrice: String, private val back: () -> Unit) :CenterPopupView(context) {

    init {
        // This is a static XPopup setting, so the half-transparent black shade is not limited to
        // this popup.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    /**
     * Each view is lazy, so its lookup waits until first use in onCreate.
     */
    private val ivCancel: ImageView by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val tvName: TextView by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvDiscount: TextView by lazy { findViewById<TextView>(R.id.tv_discount) }
    private val tvWallet: TextView by lazy { findViewById<TextView>(R.id.tv_wallet) }
    private val tvGainPrice: TextView by lazy { findViewById<TextView>(R.id.tv_gain_price) }
    private val tvPayMoney: TextView by lazy { findViewById<TextView>(R.id.tv_pay_money) }
    private val tvPay: TextView by lazy { findViewById<TextView>(R.id.tv_pay) }

    override fun getImplLayoutId(): Int {
        return R.layout.df_order_vip_pay
    }

    override fun onCreate() {
        super.onCreate()
        ivCancel.onClickDelayed {
            dismiss()
        }
        tvName.text = member.fullName
        // The discount is a fraction scaled to the 折 convention, so 0.85 shows as "8.5折".
        tvDiscount.text = String.format("%s %.1f折", member.cardName, member.discount * 10)
        tvWallet.text = String.format("¥%.2f", member.wallet)
        tvGainPrice.text = gainPrice
        // Both amounts use two decimals, so 12.5 shows as "¥12.50".
        tvPayMoney.text = String.format("¥%.2f", payMoney)

        tvPay.onClickDelayed {
            back()
            dismiss()
        }
    }
}
