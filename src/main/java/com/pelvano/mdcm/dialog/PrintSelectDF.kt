/*
 * Lets the user pick a print device from a list. onCreate fills a RecyclerView with printDevices
 * through DeviceAdapter. Tapping a row passes that device to back and closes the popup.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.DeviceAdapter
import com.pelvano.mdcm.bean.PrintDeviceBean

class PrintSelectDF(context: Context, private val printDevices: ArrayList<PrintDeviceBean>, private val back:(device: PrintDeviceBean) -> Unit) : CenterPopupView(context) {
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val deviceList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.device_list) }
    /**
     * The adapter is built lazily with its click handler already attached, so onCreate receives an
     * adapter that is wired to back.
     */
    private val mAdapter by lazy { DeviceAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            back(data[position])
            dismiss()
        }
    } }

    override fun getImplLayoutId(): Int {
        return R.layout.df_print_select
    }

    override fun onCreate() {
        super.onCreate()
        deviceList.layoutManager = LinearLayoutManager(deviceList.context)
        deviceList.adapter = mAdapter
        mAdapter.setList(printDevices)
    }

}
