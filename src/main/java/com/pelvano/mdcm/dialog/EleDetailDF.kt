/*
 * Shows a centered popup with one element's courier details and a list of its statuses, both taken
 * from the EleDetail passed in. Views are looked up lazily on first use, which happens in onCreate
 * after the layout from getImplLayoutId has been inflated, so none of them may be touched earlier.
 * The courier name decides visibility: when it is empty, the courier block and its line are both
 * hidden; otherwise both are shown.
 */
package com.pelvano.mdcm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.StatusAdapter
import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.utils.onClickDelayed

@SuppressLint("ViewConstructor")
class EleDetailDF(context: Context,private val eleDetail: EleDetail) : CenterPopupView(context){
    init {
        // Sets the shadow color shared by all XPopup popups, and does so each time an instance is
        // built, not only for this popup.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val mAdapter by lazy {
        // Built with the status count on first use; the same status list is then handed to it in
        // onCreate.
        StatusAdapter(eleDetail.status.size)
    }

    private val ivClose by lazy {
        findViewById<ImageView>(R.id.iv_close)
    }
    private val courierLayout by lazy {
        findViewById<LinearLayout>(R.id.courier_layout)
    }
    private val tvCurierName by lazy {
        findViewById<TextView>(R.id.tv_courier_name)
    }
    private val tvCurierPhone by lazy {
        findViewById<TextView>(R.id.tv_courier_phone)
    }

    private val tvCourierLine by lazy {
        findViewById<TextView>(R.id.tv_courier_line)
    }

    private val statusList by lazy {
        findViewById<RecyclerView>(R.id.status_list)
    }

    override fun getImplLayoutId(): Int = R.layout.df_ele_detail

    override fun onCreate() {
        super.onCreate()
        ivClose.onClickDelayed {
            dismiss()
        }

        courierLayout.visibility = if(eleDetail.eleInfo.courier_name.isEmpty()) View.GONE else View.VISIBLE

        tvCurierName.text = eleDetail.eleInfo.courier_name
        tvCurierPhone.text = eleDetail.eleInfo.courier_phone

        tvCourierLine.visibility = if(eleDetail.eleInfo.courier_name.isNotEmpty()) View.VISIBLE else View.GONE

        statusList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setList(eleDetail.status)

    }

}
