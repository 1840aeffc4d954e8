/*
 * Shows the shop's dining tables grouped by area and lets staff open a table's order or clear the
 * table by tapping it. Loading takes two steps: getShopAreas puts the areas into the adapter, then
 * getShopTables fetches every table and complementTable attaches them to those same area objects
 * in place. Pull-to-refresh and EventBus events start these loads again, and event 1016 reloads
 * shop info into BaseApp. The mealMethod in that shop info decides what a tap on a table with
 * status 1 or 2 does.
 */
package com.pelvano.mdcm.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.adapter.TableAreaAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.ShopInfo
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.databinding.FragTableBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseFragment
import com.pelvano.mdcm.ui.order.OrderDetailActivity
import com.pelvano.mdcm.utils.doBusiness
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class TableFrag : BaseFragment() {
    private lateinit var binding: FragTableBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Delivered on the main thread because both branches touch the adapter or start requests bound
     * to this fragment. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1003 -> getShopTables()
            1016 -> getShopInfo()
        }
    }

    /**
     * Lazy, so the adapter is first built when initView assigns it. A tap with status 1 or 2 and
     * mealMethod 1 opens the order at once; any other mealMethod shows a forced-clear dialog.
     * Status 3 shows a clear dialog, and every other status, 66 included, does nothing.
     */
    private val mAdapter: TableAreaAdapter by lazy {
        TableAreaAdapter {
            if (it.status == 1 || it.status == 2) {
                if (BaseApp.shopInfo.mealMethod == 1) {
                    // 进入订单页面
                    val intent = Intent(activity, OrderDetailActivity::class.java)
                    // The same two extras are passed at all three places that open
                    // OrderDetailActivity, so a change to one should be made to all of them.
                    intent.putExtra("mallOrderId", it.mallOrderId)
                    intent.putExtra("orderStatus", it.orderStatus)
                    startActivity(intent)
                } else {
                    // 强制清桌
                    XPopup.Builder(activity)
                        .asCustom(
                            RemindDialog(
                                getActivity() as AppCompatActivity,
                                "清桌",
                                "${it.tableName}，是否确认强制清桌？",
                                false,
                                { setTableEmpty(it.shoppingTableId) },
                                {
                                    val intent = Intent(activity, OrderDetailActivity::class.java)
                                    intent.putExtra("mallOrderId", it.mallOrderId)
                                    intent.putExtra("orderStatus", it.orderStatus)
                                    startActivity(intent)
                                })
                                .setSure("确认清桌")
                                .setCancel("查看订单")
                        )
                        .show()
                }
            } else if (it.status == 3) {
                // 已结账  清桌
                XPopup.Builder(activity)
                    .asCustom(
                        RemindDialog(
                            getActivity() as AppCompatActivity,
                            "清桌",
                            "${it.tableName}已结账，是否清桌?",
                            false,
                            { setTableEmpty(it.shoppingTableId) },
                            {
                                val intent = Intent(activity, OrderDetailActivity::class.java)
                                intent.putExtra("mallOrderId", it.mallOrderId)
                                intent.putExtra("orderStatus", it.orderStatus)
                                startActivity(intent)
                            })
                            .setSure("确认清桌")
                            .setCancel("查看订单")
                    )
                    .show()
            }
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding.apply {
            refreshLayout.setOnRefreshListener {
                getRefreshData(true)
            }
            tableList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            // Starts the first areas-then-tables load. This call doesn't use the binding receiver.
            getShopAreas()
        }
    }

    /**
     * With isRefresh true the list is emptied first, so stale areas vanish while the reload runs.
     * The only caller passes true.
     */
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            mAdapter.setList(ArrayList())
        }
        getShopAreas()
    }

    /**
     * 获取餐桌区域
     */
    private fun getShopAreas() {
        // Tables are requested only after the areas arrive, because complementTable fills the
        // adapter's current areas. On error only the spinner stops and no tables are fetched.
        RxHttp.postForm("edcmanageapi/Shop_getShopAreas").toObservableResponse<ArrayList<TableArea>>().lifeOnMain(this).subscribe({
            mAdapter.setList(it)
            getShopTables()
        }, {
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * 获取餐桌信息
     */
    private fun getShopTables() {
        val map = HashMap<String, Any?>()
        // Page 1 with 99999 rows fetches the tables in one request. That is why loadMoreEnd is
        // called after every response.
        map["pageNo"] = 1
        map["row"] = 99999
        RxHttp.postForm("edcmanageapi/Shop_getShopTables")
            .addAll(map)
            .toObservableResponse<ArrayList<Table>>()
            .lifeOnMain(this)
            .subscribe({
                // complementTable changes these area objects and may remove some, so
                // notifyDataSetChanged must follow.
                complementTable(mAdapter.data as ArrayList<TableArea>, it)
                mAdapter.notifyDataSetChanged()
                binding.run {
                    refreshLayout.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }, {
                binding.run {
                    refreshLayout.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            })
    }

    /**
     * 获取商店信息
     */
    private fun getShopInfo() {
        RxHttp.postForm("edcmanageapi/Shop_getShopInfo")
            .toObservableResponse<ShopInfo>()
            .lifeOnMain(this)
            .subscribe {
                // Stored globally. The click handler reads mealMethod from here on later taps.
                BaseApp.shopInfo = it
                BaseApp.business = it.doBusiness()
            }
    }

    /**
     * 清桌
     */
    private fun setTableEmpty(shoppingTableId : Long) {
        RxHttp.postForm("edcmanageapi/Shop_setTableEmpty")
            .add("shoppingTableId",shoppingTableId)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // the server reports a successful clear as an error with code 1
                if (it.getCode() == 1){
                    ToastUtils.showShort("清桌成功")
                    // Only the tables are reloaded; the areas already in the adapter are reused.
                    getShopTables()
                }
            })
    }

    /**
     * 过滤好桌子的状态
     * @param tableAreas
     * @param tables
     */
    private fun complementTable(
        tableAreas: ArrayList<TableArea>,
        tables: ArrayList<Table>
    ) {
        //清除数据
        tableAreas.forEach {
            // Emptied first so that repeated loads don't add each table twice.
            it.tables.clear()
        }

        tables.forEach {
            // For example, a table with status 0 and one appointment becomes 66, while one with
            // status 2 and appointments keeps 2.
            if (it.appointments.size > 0 && it.status != 1 && it.status != 2 && it.status != 3)
                it.status = 66
        }

        // Any table whose shopAreaId matches no loaded area is left out of the list.
        tableAreas.forEach{ area ->
            tables.forEach{ table->
                if(area.shopAreaId == table.shopAreaId){
                    area.tables.add(table)
                }
            }
        }

        // Removing through the iterator avoids a ConcurrentModificationException. Areas left with
        // no tables are dropped from the adapter data.
        val iterator = tableAreas.iterator()
        while (iterator.hasNext()) {
            val area = iterator.next()
            if (area.tables.size <= 0) {
                iterator.remove()
            }
        }
    }
}
