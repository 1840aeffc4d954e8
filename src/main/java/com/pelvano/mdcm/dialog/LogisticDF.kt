/*
 * Shows a centered popup with a DDInfo's name and mobile number above a vertical list of
 * DDLogistic entries. All view fields are looked up lazily by id from the df_dd_logistic layout,
 * so they resolve only once onCreate runs after that layout is in place. onCreate wires the close
 * button, attaches the adapter and fills it from the list given to the constructor.
 */
package com.pelvano.mdcm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.DDLogisticAdapter
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.utils.onClickDelayed

@SuppressLint("ViewConstructor")
class LogisticDF(
    context: Context,
    private val ddInfo: DDInfo,
    private val ddLogisticList: ArrayList<DDLogistic>
) : CenterPopupView(context) {
    init {
        // Called on XPopup itself rather than on this instance, with a half-transparent black ARGB
        // value.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val ivClose: ImageView by lazy {
        findViewById(R.id.iv_close)
    }
    private val logisticList: RecyclerView by lazy {
        findViewById(R.id.logistic_list)
    }
    private val tvName: TextView by lazy {
        findViewById(R.id.tv_name)
    }
    private val tvMobile: TextView by lazy {
        findViewById(R.id.tv_mobile)
    }

    private val mAdapter: DDLogisticAdapter by lazy {
        // The adapter gets the item count of the same list that onCreate later passes to setList,
        // so both come from one constructor argument.
        DDLogisticAdapter(ddLogisticList.size)
    }

    override fun getImplLayoutId(): Int = R.layout.df_dd_logistic

    override fun onCreate() {
        super.onCreate()

        // onClickDelayed is used here for the close button, which only dismisses the popup.
        ivClose.onClickDelayed {
            dismiss()
        }

        logisticList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // This runs after the adapter is attached, so the list is filled into a RecyclerView that
        // already has its layout manager.
        mAdapter.setList(ddLogisticList)
        tvName.text = ddInfo.dmName
        tvMobile.text = ddInfo.dmMobile
    }
}
