/*
 * Shows a centred popup whose content depends on type: 1 reveals changeLayout under the title
 * "改价", 2 reveals payLayout, and any other type hides both. Every type but 1 gets the title
 * "支付方式". Each of five option rows passes its own code to back and then closes, so the caller
 * learns the choice only through that number.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed

class OrderToolDF(
    context: Context,
    private val type: Int,
    private val shopMemberId: Long,
    private val back: (Int) -> Unit
) : CenterPopupView(context) {
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val changeLayout by lazy { findViewById<LinearLayout>(R.id.change_layout) }
    private val gjLayout by lazy { findViewById<LinearLayout>(R.id.gj_layout) }
    private val gzkLayout by lazy { findViewById<LinearLayout>(R.id.gzk_layout) }
    private val payLayout by lazy { findViewById<LinearLayout>(R.id.pay_layout) }
    private val moneyLayout by lazy { findViewById<LinearLayout>(R.id.money_layout) }
    private val codeLayout by lazy { findViewById<LinearLayout>(R.id.code_layout) }
    private val vipLayout by lazy { findViewById<LinearLayout>(R.id.vip_layout) }
    private val tvWay by lazy { findViewById<TextView>(R.id.tv_way) }

    init {
        // Sets XPopup's shadow colour through a static call each time a dialog is constructed.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_order_tool
    }

    override fun onCreate() {
        super.onCreate()

        // Cancel dismisses without calling back, so the caller gets no code.
        tvCancel onClickDelayed {
            dismiss()
        }

        // The title is wrapped in Success or OtherWise and unwrapped by when, so type 1 yields
        // "改价" and, e.g., type 2 or 0 yields "支付方式".
        val title = if (type == 1) Success("改价") else OtherWise
        tvTitle.text = when (title) {
            is Success -> title.data
            OtherWise -> "支付方式"
        }

        changeLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
        payLayout.visibility = if (type == 2) View.VISIBLE else View.GONE

        // tvWay reads "会员收款" only for a positive shopMemberId; zero or negative gives "使用会员".
        val way = if (shopMemberId > 0) Success("会员收款") else OtherWise
        tvWay.text = when (way) {
            is Success -> way.data
            OtherWise -> "使用会员"
        }

        // Codes sent to back are gjLayout 1, gzkLayout 2, moneyLayout 3, codeLayout 4 and
        // vipLayout 5; back runs before dismiss.
        gjLayout onClickDelayed {
            back(1)
            dismiss()
        }
        gzkLayout onClickDelayed {
            back(2)
            dismiss()
        }
        moneyLayout onClickDelayed {
            back(3)
            dismiss()
        }
        codeLayout onClickDelayed {
            back(4)
            dismiss()
        }
        vipLayout onClickDelayed {
            back(5)
            dismiss()
        }
    }
}
