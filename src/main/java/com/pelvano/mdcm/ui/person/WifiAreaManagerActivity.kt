/*
 * Shows a paged list of WiFi areas (Table rows) and lets the user add, edit or delete them.
 * Pull-to-refresh and load-more both go through getRefreshData into getShopTables, which fills the
 * adapter. A counter makes sure only the newest list response is applied. The title button toggles
 * manage mode, which turns the bottom button from "add" into "delete the selected row". Edits come
 * back as EventBus events, and updateWifiArea uses editPosition, which is set before the editor
 * opens, to find the row to replace.
 */
package com.pelvano.mdcm.ui.person

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.WifiAreaAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.databinding.AcWifiAreaManagerBinding
import com.pelvano.mdcm.dialog.WifiAreaDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class WifiAreaManagerActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcWifiAreaManagerBinding


    private var isManager = false
    private var pageNo = 1
    /**
     * Incremented by every list request. A response whose captured id no longer matches is
     * dropped.
     */
    private var listRequestId: Int = 0
    /**
     * Row selected for deletion in manage mode. -1 means nothing is selected.
     */
    private var mPosition = -1
    private var editPosition = -1    //编辑位置

    @OptIn(ExperimentalStdlibApi::class)
    override fun initView() {
        setNeedEvenBus(true)
        binding = AcWifiAreaManagerBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)

        binding.titleLayout.tvTitle.text = "WIFI 区域管理"
        binding.titleLayout.tvRight.visibility = View.VISIBLE

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }

        binding.tableList.run {
            layoutManager = LinearLayoutManager(binding.tableList.context)
            adapter = mAdapter
        }

        setManager()
        binding.titleLayout.tvRight.onClickDelayed {
            // Toggling also resyncs the adapter so rows show or hide their selection state.
            isManager = !isManager
            setManager()
            mAdapter.setManager(isManager)
        }


        binding.btnLayout.onClickDelayed {
            if (isManager) {
                // Deleting needs a selected row. Without one, only a toast is shown.
                if (mPosition == -1) return@onClickDelayed ToastUtils.showShort("请选择要删除的WiFi区域")
                val map: HashMap<String, Any> = HashMap()
                map["shoppingTableId"] = mAdapter.data[mPosition].shoppingTableId
                RxHttp.postForm("edcmanageapi/Shop_delEdcShopTable")
                    .addAll(map)
                    .toObservableResponse<Any>(typeOf<Any>().javaType)
                    .lifeOnMain(this)
                    .subscribe({}, { throwable ->
                        // the server reports a successful delete through the error channel with code 1
                        if (throwable.getCode() == 1) {
                            isManager = false
                            setManager()
                            mAdapter.data.removeAt(mPosition)
                            mAdapter.notifyItemRemoved(mPosition)
                            // Rebinds every row after the removed one so their positions stay
                            // right. For example, removing index 2 from 5 rows leaves 4, so rows 2
                            // to 3 are refreshed (count 4 − 2 = 2).
                            mAdapter.notifyItemRangeChanged(mPosition, mAdapter.data.size - mPosition)
                            mPosition = -1
                            mAdapter.setPosition(-1)
                            mAdapter.setManager(isManager)
                            ToastUtils.showShort("删除成功")
                        } else {
                            ToastUtils.showShort("删除失败")
                        }
                    })

            } else {
                //新建WiFi位置
                XPopup.Builder(getActivity()).asCustom(WifiAreaDF(getActivity()) {
                    // Reload the list and open the editor with the table the dialog passes back;
                    // the list is newest first, so the new area is the row at 0.
                    getRefreshData(true)
                    // Makes the 1030 event returned by the editor overwrite row 0.
                    editPosition = 0
                    startActivity(Intent(getActivity(), WifiAreaEditActivity::class.java)
                        .putExtra("table", it))
                }).show()
            }

        }
    }

    private fun setManager() {

        // The same flag drives the title text, the icon and the bottom label, so they always
        // switch together.
        binding.titleLayout.tvRight.text = if (isManager) "完成" else "管理"

        binding.ivManager.visibility = if (isManager) View.GONE else View.VISIBLE

        binding.tvManager.text = if (isManager) "删除" else "新增区域"
    }

    private val mAdapter by lazy {
        WifiAreaAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            // Outside manage mode a tap opens the editor for that row. In manage mode it moves the
            // selection, and tapping the selected row again does nothing.
            setOnItemClickListener { adapter, view, position ->
                if (!isManager) {   //修改WiFi位置
                    editPosition = position
                    startActivity(Intent(getActivity(), WifiAreaEditActivity::class.java)
                        .putExtra("table", data[position]))

                } else if (mPosition != position) {
                    setPosition(position)
                    if (mPosition != -1)
                        // Redraws the previously selected row so it loses its highlight before
                        // mPosition is overwritten.
                        notifyItemChanged(mPosition)
                    notifyItemChanged(position)
                    mPosition = position
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1030 -> {
                // Event type 1030 carries a Table in eventMessage. Any other type is ignored.
                updateWifiArea(entity.eventMessage as Table)
            }
        }
    }

    private fun updateWifiArea(table: Table) {
        // A table with shoppingTableId 0 reloads the whole list instead of patching one row.
        if (table.shoppingTableId == 0L) {
            getRefreshData(true)
        } else {
            // Replaces the row in place at the index recorded when the editor was opened.
            mAdapter.data[editPosition] = table
            mAdapter.notifyItemChanged(editPosition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the refresh, so the listener set in initView loads page one once the window is
        // attached.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            // The old rows are cleared at once, before the new page arrives.
            mAdapter.setList(arrayListOf())
        }
        getShopTables()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getShopTables() {
        // If a refresh starts while page 3 is loading, that request is numbered 4. The late reply
        // from request 3 then fails the check and is ignored.
        val requestId = ++listRequestId
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["row"] = 20
        map["orderBy"] = "shoppingTableId"
        map["sortOrder"] = "desc"
        RxHttp.postForm("edcmanageapi/Shop_getShopTables_v4")
            .addAll(map)
            .toObservableResponse<ArrayList<Table>>(typeOf<ArrayList<Table>>().javaType)
            .lifeOnMain(getActivity())
            .subscribe({
                if (requestId != listRequestId) return@subscribe
                // Page 1 replaces the list and later pages are appended. pageNo only advances
                // after a successful reply, so a failed page is requested again.
                if (pageNo == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                pageNo++
            }, {
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // On failure, load-more is marked as ended, so the adapter stops asking for more
                // pages until the next refresh.
                mAdapter.loadMoreModule.loadMoreEnd()
            })

    }


}
