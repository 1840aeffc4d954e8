/*
 * Centered popup that shows a card number and a counter from 1 to 10, changed with the add and
 * down buttons. The down icon switches to its disabled image whenever the count is 1. Sure passes
 * the count and the constructor's cardNo to the sure callback, then dismisses. Cancel calls cancel
 * before dismissing.
 */
package com.pelvano.mdcm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed

@SuppressLint("ViewConstructor")
class WriteDF(
    context: Context,
    private val cardNo: String,
    private val sure: (wxCount: Int, wxCard: String) -> Unit,
    private val cancel: () -> Unit
) : CenterPopupView(context) {

    private val edCardNo by lazy { findViewById<EditText>(R.id.ed_card_no) }
    private val ivAdd by lazy { findViewById<ImageView>(R.id.iv_add) }
    private val tvCount by lazy { findViewById<TextView>(R.id.tv_count) }
    private val ivDown by lazy { findViewById<ImageView>(R.id.iv_down) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }

    /**
     * Always within 1..10; the add and down handlers guard both ends.
     */
    private var count = 1

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_write
    }

    override fun onCreate() {
        super.onCreate()
        edCardNo.setText(cardNo)
        tvCount.text = count.toString()
        // the down button is shown disabled at the minimum count
        val ext = if (count == 1) Success(R.mipmap.icon_down_enable_false) else OtherWise
        ivDown.setImageResource(
            when (ext) {
                is Success -> ext.data
                OtherWise -> R.mipmap.icon_down_enable_true
            }
        )

        onClickDelayed(ivAdd) {
            // Example: at 10 a tap does nothing, and at 9 it moves the count to 10. Any increase
            // leaves count at least 2, so the down icon is always set to enabled.
            if (count == 10) return@onClickDelayed
            count++
            tvCount.text = count.toString()
            ivDown.setImageResource(R.mipmap.icon_down_enable_true)
        }

        onClickDelayed(ivDown) {
            if (count == 1) return@onClickDelayed
            count--
            tvCount.text = count.toString()
            // Example: at 2 a tap lowers count to 1 and shows the disabled icon; at 3 it goes to 2
            // and keeps the enabled one.
            val downExt = if (count == 1) Success(R.mipmap.icon_down_enable_false) else OtherWise
            ivDown.setImageResource(
                when (downExt) {
                    is Success -> downExt.data
                    OtherWise -> R.mipmap.icon_down_enable_true
                }
            )
        }

        onClickDelayed(tvCancel) {
            cancel()
            dismiss()
        }

        onClickDelayed(tvSure) {
            // The card number passed is the constructor value, not the current text of edCardNo.
            sure(count, cardNo)
            dismiss()
        }
    }
}
