/*
 * Centered popup that loads up to 100 wifi entries for the current store and hides those whose id
 * is already in selectorWifiList. The user toggles the remaining rows. Tapping a row flips its
 * select flag, and the sure button collects the flagged entries and hands them to back. An empty
 * choice is refused with a toast. The list is filled once, from onCreate.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.WifiAreaListAdapter
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.bean.WifiBean
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

class WifiAreaListDF(
    private val activity: AppCompatActivity,
    private val selectorWifiList: MutableList<Wifi>,
    private val back: (wifiList: MutableList<Wifi>) -> Unit
) : CenterPopupView(activity) {

    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }
    private val wifiList by lazy { findViewById<RecyclerView>(R.id.wifi_list) }

    private val mAdapter by lazy {
        val adapter = WifiAreaListAdapter()
        // Toggling changes the Wifi object held by the adapter, and that flag is what the sure
        // button later reads.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].select = !adapter.data[position].select
            adapter.notifyItemChanged(position)
        }
        adapter
    }

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_wifi_area_list
    }

    override fun onCreate() {
        super.onCreate()
        onClickDelayed(tvCancel) { dismiss() }
        onClickDelayed(tvSure) {
            // The selected list keeps adapter order, not the order of taps.
            val selectedList = mutableListOf<Wifi>()
            for (w in mAdapter.data) {
                if (w.select) {
                    selectedList.add(w)
                }
            }
            if (selectedList.isEmpty()) {
                ToastUtils.showShort("请选择wifi")
            } else {
                back(selectedList)
                dismiss()
            }
        }

        // The layout manager and adapter are set before the request so that appended rows show as
        // they arrive.
        wifiList.layoutManager = LinearLayoutManager(activity)
        wifiList.adapter = mAdapter
        getWifiList_2()
    }

    private fun getWifiList_2() {
        val map2 = hashMapOf<String, Any>()
        map2["pageSize"] = 1
        map2["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        map2["pageSize"] = 100
        RxHttp.postForm("edcmanageapi/WifiList_wifiListPage")
            .addAll(map2)
            .toObservableResponse<WifiBean>()
            .lifeOnMain(activity)
            .subscribe({ data ->
                // only offer wifis that are not already selected
                for (w in data.list) {
                    // Example: if selectorWifiList holds ids 3 and 5 and the server returns 3, 4
                    // and 5, only 4 is added. On error the stack trace is only printed, and the
                    // list stays empty.
                    if (selectorWifiList.none { w.id == it.id }) {
                        mAdapter.addData(w)
                    }
                }
            }, { it.printStackTrace() })
    }
}
