/*
 * Drives a table-management screen that shows shop areas as tabs and the tables of the selected
 * area as a paged list that can be pulled to refresh. The binding must be assigned before
 * initViewModel runs. initViewModel then builds both adapters and calls getShopAreas. Its success
 * handler rebuilds the tabs with a leading "全部" entry and calls onRefresh, which clears the tables
 * and fetches page 1 through getShopTables. The selected area is held in tableAreaIndex and
 * shopAreaId, and the selected table row in tableIndex. Delete and auto-create both open a dialog
 * first and then reload from the server.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.AddTableActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.databinding.AcTableBinding
import com.pelvano.mdcm.dialog.EditDF
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity

class TableViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    internal val tableAreaList = ArrayList<TableArea>()
    internal val tableList = ArrayList<Table>()

    lateinit var tabAdapter: BaseAdapter<TableArea>
    lateinit var adapter: BaseAdapter<Table>

    /**
     * Position in tableAreaList of the selected tab; 0 is the synthetic all-areas entry added by
     * getShopAreas.
     */
    private var tableAreaIndex = 0
    /**
     * 0 means no area filter, so getShopTables leaves shopAreaId out of the query.
     */
    private var shopAreaId = 0L
    private var pageNo = 1
    /**
     * Row in tableList marked as selected, or -1 for none; right and delEdcShopTable index
     * tableList with it.
     */
    private var tableIndex = -1

    lateinit var binding: AcTableBinding

    override fun initViewModel() {
        binding.title = "桌位管理"
        binding.right = "删除"
        tabAdapter = BaseAdapter(activity, R.layout.item_table_area_tab, tableAreaList,this)
        adapter = BaseAdapter(activity, R.layout.item_table_manager, tableList,this)

        getShopAreas()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more may have been switched off by an earlier no-data failure, so it is turned back
        // on for the fresh list.
        binding.refresh.setEnableLoadMore(true)
        pageNo = 1
        // the list is reloaded, so the old selection no longer points at the same table
        tableIndex = -1
        tableList.clear()
        adapter.notifyDataSetChanged()
        getShopTables()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page; the results are appended by getShopTables.
        pageNo++
        getShopTables()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        // Stops the delete flow from reaching delEdcShopTable while no row is selected.
        if (tableIndex == -1) {
            SCToastUtil.showToast(activity, "请选择要删除的桌位", 2)
            return
        }

        RemindDF(activity)
            .setTitle("提示")
            .setContent("桌位删除不可恢复")
            .setSureName("删除")
            .setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    //调用删除桌台接口
                    delEdcShopTable()
                }
            }).show(activity.supportFragmentManager)
    }

    /**
     * 添加桌位
     */
    fun addTable(view: View) {
        val table = Table()
        // The tab list is empty until getShopAreas has succeeded, so indexing is only done after
        // this check.
        if (tableAreaList.size == 0) {
            SCToastUtil.showToast(activity, "请前往微火后台添加桌位区域，或点击下方自动生成桌位按钮", 2)
            return
        }
        // With the all-areas tab selected, the new table gets shopAreaId 0 and that tab's name.
        table.areaName = tableAreaList[tableAreaIndex].areaName
        table.shopAreaId = tableAreaList[tableAreaIndex].shopAreaId
        activity.startActivity<AddTableActivity>("table" to table)
    }

    /**
     * 自动生成桌位
     */
    fun antoAddTable(view: View) {
        EditDF(activity)
            .setType(3)
            .setEditBack(object : EditDF.EditBack {
                override fun sure(count: String) {
                    autoCreateEdcShopTableV3(Integer.parseInt(count))
                }
            }).show(activity.supportFragmentManager)
    }

    /**
     * 选择区域
     */
    fun selectArea(position: Int){
        // The old tab is cleared before the new one is marked, so only one tab shows as selected.
        tableAreaList[tableAreaIndex].isSelect= false
        tabAdapter.notifyItemChanged(tableAreaIndex)

        tableAreaList[position].isSelect= true
        tabAdapter.notifyItemChanged(position)
        tableAreaIndex=position
        shopAreaId=tableAreaList[position].shopAreaId
        tableIndex =-1
        onRefresh(binding.refresh)
    }

    /**
     * 跳转桌台编辑
     */
    fun toTable(table:Table){
        activity.startActivity<AddTableActivity>("table" to table)
    }

    /**
     * 选择桌台
     */
    fun selectTable(position: Int){
        // A previous selection is cleared first; tapping the same row just clears and re-marks it.
        if(tableIndex!=-1){
            tableList[tableIndex].isSelect= false
            adapter.notifyItemChanged(tableIndex)
        }
        tableList[position].isSelect= true
        adapter.notifyItemChanged(position)
        tableIndex=position
    }

    /**
     * 获取店铺区域列表
     */
    internal fun getShopAreas() {
        mainDataSource.enqueue(method = { getShopAreas() },
            success = {
                onSuccess {
                    // Rebuilds the tabs from scratch: if the server returns 3 areas, the list
                    // holds 4, with the all-areas entry at index 0 selected and the area filter
                    // reset to 0.
                    tableAreaList.clear()
                    tabAdapter.notifyDataSetChanged()
                    tableAreaIndex = 0
                    shopAreaId = 0L
                    val area = TableArea()
                    area.shopAreaId = 0
                    area.areaName = "全部"
                    area.isSelect = true
                    tableAreaList.add(area)
                    tableAreaList.addAll(it);
                    tabAdapter.notifyItemRangeChanged(0, tableAreaList.size)
                    // Reloads the tables for the reset all-areas selection.
                    onRefresh(binding.refresh)
                }
            })
    }

    /**
     * 获取桌位列表
     */
    private fun getShopTables() {
        val map = HashMap<String, String>()
        // Page size is 10. For example, pageNo 2 with shopAreaId 5 requests rows 11–20 of area 5,
        // newest shoppingTableId first.
        map["pageNo"] = pageNo.toString()
        map["row"] = "10"
        if (shopAreaId != 0L)
            map["shopAreaId"] = shopAreaId.toString()
        map["orderBy"] = "shoppingTableId"
        map["sortOrder"] = "desc"

        mainDataSource.enqueueLoading(method = { getShopTables(map) }, hintText = "获取桌位...",
            success = {
                onSuccess {
                    // The size is taken before appending, so with 10 rows shown and 10 new ones
                    // the insert is reported at position 10 with count 10.
                    val size = tableList.size
                    tableList.addAll(it)

                    adapter.notifyItemRangeInserted(size, it.size)

                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                }
                onFailed {
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    // When a page returns no data, load-more stays off until the next onRefresh.
                    if (it.isNoData()) {
                        binding.refresh.setEnableLoadMore(false)
                    }
                }
            })
    }


    /**
     * 自动生成桌位
     */
    private fun autoCreateEdcShopTableV3(tableCount: Int) {
        mainDataSource.enqueue(method = { autoCreateEdcShopTableV3(tableCount) },
            success = {
                onSuccess {
                    SCToastUtil.showToast(activity, "添加成功", 2)
                    // Re-fetches the areas, which resets the tabs to all-areas and reloads the
                    // tables.
                    getShopAreas()
                }
            })
    }

    /**
     * 删除桌台
     */
    private fun delEdcShopTable() {
        // The row is read from tableIndex when the request is built, after the user confirms in
        // the dialog.
        mainDataSource.enqueue(
            method = { delEdcShopTable(tableList[tableIndex].shoppingTableId) },
            success = {
                onSuccess {
                    SCToastUtil.showToast(activity, "删除成功", 2)
                    // onRefresh resets tableIndex to -1 and reloads page 1.
                    onRefresh(binding.refresh)
                }
            })
    }

}
