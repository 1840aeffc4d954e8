/*
 * Runs a WiFi list screen that switches between browse mode and a manager mode, where one row can
 * be selected and deleted. initViewModel starts in browse mode and loads the list into wifiList,
 * which the adapter shares by reference. In browse mode, tapping a row opens WifiEditActivity and
 * records the row in editPosition, and updateWifi later applies the edited result there. In
 * manager mode, taps move a single selection held in mPosition, and bottomBtn deletes that row
 * after the user confirms.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.WifiEditActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.databinding.AcWifiManagerBinding
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity

class WifiManagerViewModel : BaseViewModel() {
    lateinit var binding: AcWifiManagerBinding
    lateinit var adapter: BaseAdapter<Wifi>
    private val wifiList = ArrayList<Wifi>()
    /**
     * Selected row in manager mode, or -1 when nothing is selected.
     */
    private var mPosition = -1
    /**
     * Row last opened for editing, used by updateWifi to place an edited entry.
     */
    private var editPosition = -1

    override fun initViewModel() {
        binding.isManager = false
        binding.right = "管理"
        // The adapter holds wifiList itself, so each change to the list is followed by a matching
        // notify call.
        adapter = BaseAdapter(activity, R.layout.item_wifi, wifiList, this)
        getWifiList()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)

        binding.isManager = !binding.isManager
        binding.right = if (binding.isManager) "完成" else "管理"

        // A full refresh makes every visible row rebind against the new mode.
        adapter.notifyDataSetChanged()
    }

    fun toEditWifi(wifi: Wifi, position: Int) {
        if (!binding.isManager) {
            editPosition = position
            activity.startActivity<WifiEditActivity>("wifi" to wifi)
        } else {
            // Tapping the selected row again does nothing. Otherwise both the old and new rows are
            // rebound, so moving from 2 to 5 refreshes rows 2 and 5.
            if (mPosition != position) {
                adapter.setSelectIndex(position)
                if (mPosition != -1) {
                    adapter.notifyItemChanged(mPosition)
                }
                adapter.notifyItemChanged(position)
                mPosition = position
            }

        }
    }

    fun bottomBtn(view: View) {
        if (binding.isManager) {
            if (mPosition == -1) {
                SCToastUtil.showToast(activity, "请选择要删除的WiFi", 2)
                return
            }

            RemindDF(activity).setTitle("删除WiFi").setContent("确定删除WiFi？").setSureName("删除").setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    // The id is read from mPosition when the dialog is confirmed, not when it was
                    // opened.
                    mainDataSource.enqueueLoading({ service -> service.deleteWifiList(wifiList[mPosition].id, MineApp.shopInfo.shopStoreId) }, "删除WiFi...") {
                        onSuccess {
                            binding.isManager = false
                            binding.right = "管理"
                            wifiList.removeAt(mPosition)
                            adapter.notifyItemRemoved(mPosition)
                            // Later rows shift up. With 5 rows and index 1 removed, 4 remain, so
                            // indices 1 to 3 are rebound.
                            adapter.notifyItemRangeChanged(mPosition, wifiList.size - mPosition)
                            adapter.setSelectIndex(-1)
                            // Clearing the selection rebinds every row so no highlight is left.
                            adapter.notifyItemRangeChanged(0, wifiList.size)
                            mPosition = -1
                        }
                    }
                }
            }).show(activity.supportFragmentManager)


        } else {
            // An empty Wifi opens the editor for a new entry.
            activity.startActivity<WifiEditActivity>("wifi" to Wifi())
        }
    }

    fun updateWifi(wifi: Wifi) {
        // A WiFi without an id is a new entry, so the whole list is reloaded
        if (wifi.id == 0L) {
            wifiList.clear()
            adapter.notifyDataSetChanged()
            getWifiList()
        } else {
            // An existing entry replaces the row that toEditWifi recorded.
            wifiList[editPosition] = wifi
            adapter.notifyItemChanged(editPosition)
        }
    }

    private fun getWifiList() {
        val map = HashMap<String, String>()
        map["pageSize"] = "1"
        map["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()
        map["pageSize"] = "100"
        mainDataSource.enqueueLoading({ service -> service.getWifiList(map) }, "获取WiFi列表...") {
            onSuccess {
                // New items are appended after the current ones. With 0 items loaded before and 7
                // returned, the inserted range is (0, 7).
                val size = wifiList.size
                wifiList.addAll(it.list)
                adapter.notifyItemRangeInserted(size, wifiList.size - size)
            }
        }
    }

}
