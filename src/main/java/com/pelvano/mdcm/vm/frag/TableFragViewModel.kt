/*
 * Shows the shop's tables grouped by area and lets the user open a table's order or clear the
 * table. Loading is chained: getShopAreas fills tableAreaList, then getShopTables fetches every
 * table, complementTable regroups them under those areas, and the adapter is told to redraw.
 * tableAreaList is the same list the adapter displays, so the grouping changes it in place. Taps
 * go to dealTable, which either opens OrderDetailActivity or confirms through a dialog, and
 * clearing a table reloads the tables. getShopInfo only stores shop data in MineApp fields.
 */
package com.pelvano.mdcm.vm.frag

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.OrderDetailActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.databinding.FragTableBinding
import com.pelvano.mdcm.utils.DealShopInfoUtil
import com.pelvano.mdcm.vm.BaseViewModel
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity

class TableFragViewModel : BaseViewModel(), OnRefreshListener {
    lateinit var binding: FragTableBinding
    lateinit var adapter: BaseAdapter<TableArea>
    /**
     * Handed to the adapter as its backing list, so edits here show after notifyDataSetChanged.
     */
    private val tableAreaList = ArrayList<TableArea>()

    override fun initViewModel() {
        adapter = BaseAdapter(activity, R.layout.item_table_area, this.tableAreaList, this)
        // Tables load only after this succeeds, because grouping needs the areas first.
        getShopAreas()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Re-enabled here, and turned off again once the tables arrive in a single page.
        binding.refresh.setEnableLoadMore(true)
        getShopTables()
    }

    private fun getShopAreas() {
        mainDataSource.enqueue(
            { apiService ->
                apiService.getShopAreas()
            }) {
                onSuccess {
                    tableAreaList.addAll(it)
                    getShopTables()
                }
            }
    }

    fun getShopTables() {
        mainDataSource.enqueue(
            { apiService ->
                apiService.getShopTables(1, 99999)
            }) {
                onSuccess {

                    complementTable(tableAreaList, it)
                    adapter.notifyDataSetChanged()
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    binding.refresh.setEnableLoadMore(false)
                }
                onFailed{
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    // Only a no-data failure turns load-more off; any other failure leaves it
                    // enabled.
                    if (it.isNoData){
                        binding.refresh.setEnableLoadMore(false)
                    }

                }
            }
    }

    fun getShopInfo() {
        mainDataSource.enqueue(
            { apiService ->
                apiService.getShopInfo()
            }) {
                onSuccess {
                    MineApp.shopInfo = it
                    // Reads MineApp.shopInfo, so it has to run after the assignment above.
                    MineApp.business= DealShopInfoUtil.doBusiness(MineApp.shopInfo)
                }
            }
    }

    /**
     * Rebuilds each area's table list from scratch. For example, with areas A (id 1) and B (id 2)
     * and two tables with shopAreaId 1, A gets both tables and B is removed from the list. A
     * removed area stays gone on later refreshes, because this works on the shared list.
     */
    internal fun complementTable(tableAreas: ArrayList<TableArea>, tables: ArrayList<Table>) {
        for (area in tableAreas) {
            area.tables.clear()
        }
        // Tables with appointments that are not in status 1, 2 or 3 are marked as 66
        for (table in tables) {
            // Changes the Table objects themselves, so the status the adapter shows is 66.
            if (table.appointments.size > 0&&table.status!=1&&table.status!=2&&table.status!=3) {
                table.status = 66
            }
        }
        for (area in tableAreas) {
            for (table in tables) {
                // A table whose shopAreaId matches no remaining area appears nowhere.
                if (area.shopAreaId==table.shopAreaId) {
                    area.tables.add(table)
                }
            }
        }
        // Drop areas that have no tables
        val iterator=tableAreas.iterator()
        while (iterator.hasNext()){
            val area=iterator.next()
            if (area.tables.size<=0){
                iterator.remove()
            }
        }
    }

    fun dealTable(table: Table) {
        // Statuses 1 and 2 open the order directly when mealMethod is 1; otherwise a dialog offers
        // a forced clear, and cancelling it opens the order. Any other status except 3, including
        // 66, does nothing.
        if (table.status == 1 || table.status == 2) {
            if (MineApp.shopInfo.mealMethod == 1) {
                activity.startActivity<OrderDetailActivity>(
                        Pair("mallOrderId", table.mallOrderId),
                        Pair("orderStatus", table.orderStatus))
            } else {
                RemindDF(activity)
                        .setTitle("清桌")
                        .setContent("${table.tableName}，是否确认强制清桌？")
                        .setSureName("确认清桌")
                        .setCancelName("查看订单")
                        .setCallBack(object : RemindDF.CallBack {
                            override fun sure() {
                                setTableEmpty(table.shoppingTableId)
                            }
                            override fun cancel() {
                                super.cancel()
                                activity.startActivity<OrderDetailActivity>(
                                        Pair("mallOrderId", table.mallOrderId),
                                        Pair("orderStatus", table.orderStatus))
                            }
                        }).show(activity.supportFragmentManager)
            }
        } else if (table.status == 3) {
            // For status 3, confirming clears the table and cancelling opens the order.
            RemindDF(activity)
                    .setTitle("清桌")
                    .setContent("${table.tableName}已结账，是否清桌?")
                    .setSureName("确认清桌")
                    .setCancelName("查看订单")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            setTableEmpty(table.shoppingTableId)
                        }
                        override fun cancel() {
                            super.cancel()
                            activity.startActivity<OrderDetailActivity>(
                                    Pair("mallOrderId", table.mallOrderId),
                                    Pair("orderStatus", table.orderStatus))
                        }
                    }).show(activity.supportFragmentManager)
        }
    }

    private fun setTableEmpty(shoppingTableId: Long) {
        mainDataSource.enqueue(
                { apiService ->
                    apiService.setTableEmpty(shoppingTableId)
                }) {
                    onSuccess {
                        SCToastUtil.showToast(activity, "清桌成功", 2)
                        // Reloads so the area lists match the server after the table is cleared.
                        getShopTables()
                    }
                }
    }
}
