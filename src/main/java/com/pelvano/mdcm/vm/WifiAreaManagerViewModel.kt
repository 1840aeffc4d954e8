/*
 * Drives a paged, pull-to-refresh list of WiFi areas in two modes. In browse mode, tapping a row
 * opens an editor for it; in manager mode, one row can be selected and deleted. getShopTables
 * fetches pages of 20 and appends them to tableList, which the adapter shares, so each clear or
 * append is followed by an adapter notification. binding must be assigned before initViewModel
 * runs, because that method reads it and starts the first fetch. updateWifiArea relies on
 * editPosition, which toEditWifi sets.
 */
package com.pelvano.mdcm.vm

import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.WifiAreaEditActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.databinding.AcWifiAreaManagerBinding
import com.pelvano.mdcm.dialog.WifiAreaDF
import com.zb.baselibs.utils.SCToastUtil

import org.jetbrains.anko.startActivity

class WifiAreaManagerViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    lateinit var adapter: BaseAdapter<Table>

    val tableList = ArrayList<Table>()
    private var pageNo = 1
    /**
     * mPosition is the row selected in manager mode, or -1 when none is selected; editPosition is
     * the row last opened for editing.
     */
    private var mPosition = -1
    private var editPosition = -1

    lateinit var binding: AcWifiAreaManagerBinding

    override fun initViewModel() {

        binding.isManager = false

        binding.right = "管理"

        adapter =
            BaseAdapter(getActivity(), R.layout.item_wifi_area, tableList, this)

        getShopTables()

    }

    override fun back(view: View) {
        super.back(view)

        getActivity().finish()

    }

    override fun right(view: View) {
        super.right(view)

        // Every row is redrawn after the mode toggles, but mPosition and selectIndex are left as
        // they are, so a selection survives leaving and re-entering manager mode.
        binding.isManager = !binding.isManager

        binding.right = if (binding.isManager) {
            "完成"
        } else {
            "管理"
        }

        adapter.notifyDataSetChanged()
    }

    fun toEditWifi(table: Table, position: Int) {

        if (!binding.isManager) {
            editPosition = position
            getActivity().startActivity<WifiAreaEditActivity>("table" to table)
        } else {

            // Tapping the row that is already selected does nothing. Otherwise the previous row,
            // if any, and the new row are both redrawn: selecting row 3 after row 1 notifies row
            // 1, then row 3.
            if (mPosition != position) {

                adapter.selectIndex = position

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
                SCToastUtil.showToast(getActivity(), "请选择要删除的WiFi区域", 2)
                return
            }

            // Deletes the selected table by its id; on success it clears the selection and reloads
            // the list from page 1.
            mainDataSource.enqueue({ delEdcShopTable(tableList[mPosition].shoppingTableId) }) {
                onSuccess {
                    adapter.selectIndex = -1
                    mPosition = -1
                    SCToastUtil.showToast(getActivity(), "删除成功", 2)
                    onRefresh(binding.refresh)
                }
            }
        } else {
            val df =
                WifiAreaDF(getActivity())
                    .setMainDataSource(mainDataSource)
                    .setWifiAreaBack(object : WifiAreaDF.WifiAreaBack {
                        override fun sure(table: Table) {

                            // The dialog has produced a new area, so the list reloads and the
                            // editor opens for that table.
                            onRefresh(binding.refresh)

                            getActivity().startActivity<WifiAreaEditActivity>("table" to table)
                        }
                    })

            df.show(getActivity().supportFragmentManager)
        }
    }

    fun updateWifiArea(table: Table) {

        // An id of 0 reloads the whole list from page 1, with the same steps as onRefresh. Any
        // other id replaces the row at editPosition in place, which depends on the row order being
        // unchanged since toEditWifi.
        if (table.shoppingTableId == 0L) {

            binding.refresh.setEnableLoadMore(true)

            pageNo = 1

            tableList.clear()

            adapter.notifyDataSetChanged()

            getShopTables()

        } else {
            tableList[editPosition] = table
            adapter.notifyItemChanged(editPosition)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

        binding.refresh.setEnableLoadMore(true)

        pageNo = 1

        tableList.clear()

        adapter.notifyDataSetChanged()

        getShopTables()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // pageNo moves forward before the request, and the failure handler steps it back if the
        // load fails.
        pageNo++

        getShopTables()
    }


    private fun getShopTables() {

        val map = HashMap<String, String>()
        // Requests pages of 20 rows, sorted by id in descending order.
        map["pageNo"] = pageNo.toString()
        map["row"] = "20"
        map["orderBy"] = "shoppingTableId"
        map["sortOrder"] = "desc"

        mainDataSource.enqueueLoading(
            {
                getShopTables(
                    map) },
            "获取WiFi区域列表...") {
            onSuccess { tables ->

                val positionStart = tableList.size

                // New rows are inserted starting at the old list size: with 20 rows already shown,
                // a second page of 20 notifies the range starting at 20 with a count of 20.
                tableList.addAll(tables)

                adapter.notifyItemRangeInserted(positionStart, tables.size)

                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()

            }
            onFailed {

                // Any failure stops the spinners. A no-data failure turns off load-more, which a
                // later refresh turns back on; any other failure steps pageNo back for a retry.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                if (it.isNoData()) {
                    binding.refresh.setEnableLoadMore(false)
                } else if (pageNo > 1) {
                    pageNo--
                }

            }
        }

    }
}
