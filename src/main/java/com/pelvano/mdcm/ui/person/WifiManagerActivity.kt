/*
 * Shows a store's WiFi list and lets the user add, edit or delete entries. In normal mode, tapping
 * a row opens WifiEditActivity for that entry, and the bottom button opens it with a fresh Wifi.
 * In manage mode, tapping selects a single row and the bottom button deletes it after
 * confirmation. mPosition holds the selected row and editPosition the row being edited. Results
 * from the edit screen come back as EventBus events of type 1029 and are applied by updateWifi.
 */
package com.pelvano.mdcm.ui.person

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.adapter.WifiAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.bean.WifiBean
import com.pelvano.mdcm.databinding.AcWifiManagerBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class WifiManagerActivity : BaseScreenActivity(true){
    private lateinit var binding: AcWifiManagerBinding
    private var isManager = false
    private var mPosition = -1
    private var editPosition = -1
    private val mAdapter by lazy {
        WifiAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (isManager){
                    // Tapping the already selected row does nothing, so a selection cannot be
                    // cleared this way. For example, with row 0 selected, tapping row 2 redraws
                    // rows 0 and 2 and sets mPosition to 2.
                    if (mPosition != position){
                        setPosition(position)
                        // On the first selection mPosition is still -1, so only the tapped row is
                        // redrawn.
                        if (mPosition != -1){
                            adapter.notifyItemChanged(mPosition)
                        }
                        adapter.notifyItemChanged(position)
                        mPosition = position
                    }
                }else{
                    // Remembered so that updateWifi can replace this row when the edit screen
                    // reports back.
                    editPosition = position
                    startActivity(Intent(getActivity(),WifiEditActivity::class.java).apply {
                        putExtra("wifi",getItem(position))
                    })
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1029 ->{
                updateWifi(entity.eventMessage as Wifi)
            }
        }
    }

    override fun initView() {
        // Set before any other setup so the base screen knows to use EventBus for this activity.
        needEvenBus = true
        binding = AcWifiManagerBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "Wifi 管理"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.wifiList.layoutManager = LinearLayoutManager(binding.wifiList.context)
        binding.wifiList.adapter = mAdapter
        // Applied once here so the title and button text match the starting normal mode.
        setManager()
        binding.titleLayout.tvRight.onClickDelayed {
            isManager = !isManager
            setManager()
            mAdapter.setManager(isManager)
        }
        binding.btnLayout.onClickDelayed {
            if (isManager){
                // Deleting needs a selected row; -1 means none is selected.
                if (mPosition == -1){
                    ToastUtils.showShort("请选择要删除的WiFi")
                    return@onClickDelayed
                }
                XPopup.Builder(getActivity()).let {
                    it.asCustom(RemindDialog(getActivity(),"删除WiFi","确定删除WiFi？",false, {
                        val map = HashMap<String, Any>()
                        map["wifiListId"] = mAdapter.data[mPosition].id
                        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
                        RxHttp.postForm("edcmanageapi/WifiList_deleteWifiList").addAll(map)
                            .toObservableResponse<Any>().lifeOnMain(
                            this
                        ).subscribe({

                        }
                            ,{
                                // A successful delete is reported through the error path with code 1
                                if (getCode(it) == 1){
                                    isManager = false
                                    setManager()
                                    // After the removal, rows from mPosition onward are rebound so
                                    // their positions stay correct. Deleting index 1 of 4 leaves 3
                                    // rows and rebinds 2 of them (3 - 1).
                                    mAdapter.data.removeAt(mPosition)
                                    mAdapter.notifyItemRemoved(mPosition)
                                    mAdapter.notifyItemRangeChanged(mPosition,mAdapter.data.size - mPosition)
                                    // The selection is cleared and manage mode is left, so the
                                    // next delete needs a new selection.
                                    mPosition = -1
                                    mAdapter.setPosition(mPosition)
                                    mAdapter.setManager(isManager)
                                }
                            })
                    }).setSure("删除")).show()
                }
            }else{
                startActivity(Intent(getActivity(),WifiEditActivity::class.java).apply {
                    putExtra("wifi",Wifi())
                })
            }
        }
        getWifiList()
    }

    private fun setManager(){
        binding.titleLayout.tvRight.text = if (isManager) "完成" else "管理"
        binding.ivManager.visibility = if (isManager) View.GONE else View.VISIBLE
        // Success carries the button text for manage mode; OtherWise selects the add label.
        val ext = if (isManager) Success("删除") else OtherWise
        binding.tvManager.text = when (ext) {
            is Success -> ext.data
            OtherWise -> "添加 WIFI"
        }
    }

    fun updateWifi(wifi: Wifi){
        // An id of 0 makes the list reload from the server instead of being patched in place; any
        // other id replaces the row at editPosition.
        if (wifi.id == 0L){
            mAdapter.setList(ArrayList())
            getWifiList()
        }else{
            mAdapter.data[editPosition] = wifi
            mAdapter.notifyItemChanged(editPosition)
        }
    }

    private fun getWifiList(){
        val map = HashMap<String, Any>()
        map["pageSize"] = 1
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        // The map keeps only the last value written for a key, so the request is sent with
        // pageSize 100.
        map["pageSize"] = 100
        RxHttp.postForm("edcmanageapi/WifiList_wifiListPage").addAll(map)
            .toObservableResponse<WifiBean>().lifeOnMain(
            this
        ).subscribe {
            // Replaces the whole adapter list with the returned page.
            mAdapter.setList(it.list)
        }
    }
}
