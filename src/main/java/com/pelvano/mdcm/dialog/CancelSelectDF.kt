/*
 * A centered popup that lists the app's cancel reasons and hands the tapped one to back. When the
 * popup is created, onCreate fills the list from BaseApp. A tap on an item reports it and then
 * closes the popup.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.CancelReasonAdapter
import com.pelvano.mdcm.bean.CancelReason

/**
 * 描述：取消订单原因选择dialog
 *
 */
class CancelSelectDF(
    context: Context,
    private val back: (CancelReason) -> Unit
) : CenterPopupView(context) {

    init {
        // The shadow colour is set through a static XPopup call when the popup is constructed, not
        // on a popup instance.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_reason_select
    }

    private val reasonList: RecyclerView by lazy { findViewById(R.id.reason_list) }

    private val mAdapter by lazy {
        CancelReasonAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                back(data[position])
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        reasonList.layoutManager = LinearLayoutManager(reasonList.context)
        reasonList.adapter = mAdapter

        // The list is loaded only once the views exist, because reasonList is looked up lazily
        // with findViewById.
        mAdapter.setList(BaseApp.getCancelReasonList())
    }

}
