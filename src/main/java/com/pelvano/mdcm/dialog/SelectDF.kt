/*
 * A wheel-picker popup over a list of strings. When confirmed, it reports the chosen index, not
 * the string, to back. Cancel closes the popup without calling back.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.itheima.wheelpicker.WheelPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.onClickDelayed

class SelectDF(context: Context, private val list:List<String>,private val back:(index:Int)->Unit) : CenterPopupView(context) {
    private val tvCancel : TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure : TextView by lazy { findViewById(R.id.tv_sure) }
    private val wheelSelect : WheelPicker by lazy { findViewById(R.id.wheel_select) }
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_select
    }

    override fun onCreate() {
        super.onCreate()
        // Positions on the wheel follow list order, so the caller can map the index back to its
        // own list.
        wheelSelect.setData(list)
        tvCancel.onClickDelayed {
            dismiss()
        }

        tvSure.onClickDelayed {
            // With list ["A","B","C"] and "B" on the wheel, back receives 1 before the popup
            // closes.
            back(wheelSelect.currentItemPosition)
            dismiss()
        }


    }
}
