/*
 * Drives an order list screen: a row of status tabs with counts sits above a paged list of orders
 * for the chosen category, and both lists are shown by BaseAdapter instances that get this view
 * model as their handler. Choosing a category reloads the tab counts, a successful count load
 * selects a tab, and selecting a tab loads page one of its orders. Pull-to-refresh and load-more
 * reuse the selected tab's orderStatus. Per-order actions each send a request through
 * mainDataSource, and most of them call onRefresh on success to reload page one.
 */
package com.pelvano.mdcm.vm.frag

import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.OrderDetailActivity
import com.pelvano.mdcm.activity.OrderSearchActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.OrderNum
import com.pelvano.mdcm.databinding.FragOrderBinding
import com.pelvano.mdcm.dialog.CancelSelectDF
import com.pelvano.mdcm.dialog.DDInfoDF
import com.pelvano.mdcm.dialog.EditDF
import com.pelvano.mdcm.dialog.EleDetailDF
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.vm.BaseViewModel
import com.zb.baselibs.activity.WebActivity
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.clipboard
import com.zb.baselibs.utils.openDial
import com.zb.baselibs.utils.SCToastUtil

import org.jetbrains.anko.startActivity

class OrderFragViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Must be assigned before initViewModel runs, because selectIndex writes binding.index
     * straight away and the request callbacks finish the refresh layout through it.
     */
    lateinit var binding: FragOrderBinding

    lateinit var tabAdapter: BaseAdapter<OrderNum>
    lateinit var adapter: BaseAdapter<Order>

    /**
     * Both lists are handed to the adapters in initViewModel and are only changed in place, each
     * change followed by a notify call, so the adapters keep showing the same instances.
     */
    private var orderNumList = arrayListOf<OrderNum>()
    private var orderList = arrayListOf<Order>()

    /**
     * The order that setFold or orderInfo last expanded or collapsed, with its row in
     * lastPosition. It is collapsed when a different row is expanded, which keeps at most one row
     * open through setFold.
     */
    private var lastOrder: Order? = null

    /**
     * Index into orderNumList of the selected tab. It is reset to 0 on a category change and kept
     * across refreshes, so a re-fetch of the counts reselects the same tab.
     */
    private var selectStatusIndex = 0
    /**
     * Starts at -1 so that the first selectIndex(0) from initViewModel is not skipped by its
     * equality guard.
     */
    private var nowIndex = -1
    /**
     * -100 means both categories and is sent as "3,5". Otherwise the single category number is
     * sent.
     */
    private var curOrderCategory = -100
    /**
     * 1-based page number. Each request asks for 10 rows.
     */
    private var pageNo = 1

    private var lastPosition = -1
    /**
     * Row of the order last opened through toOrderDetail, or -1. orderNumByStatus resets it
     * because the list is rebuilt.
     */
    private var mPosition = -1

    /**
     * The adapters are created before selectIndex, because selectIndex notifies the order adapter.
     */
    override fun initViewModel() {
        tabAdapter = BaseAdapter(activity, R.layout.item_order_num, orderNumList, this)
        adapter = BaseAdapter(activity, R.layout.item_order, orderList, this)
        selectIndex(0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // If the tab counts never arrived, a refresh fetches them instead and stops the spinner at
        // once. The count request's success path then selects a tab and loads its orders.
        if (orderNumList.size == 0) {
            orderNumByStatus()
            binding.refresh.finishRefresh()
            return
        }
        pageNo = 1
        orderList.clear()
        adapter.notifyDataSetChanged()
        // Re-enables load-more, which a failed list request turns off.
        binding.refresh.setEnableLoadMore(true)
        allOrdersForShop(orderNumList[selectStatusIndex].orderStatus)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (orderNumList.size == 0) {
            orderNumByStatus()
            binding.refresh.finishLoadMore()
            return
        }
        // The next page is appended to the end of orderList by the success path of
        // allOrdersForShop.
        pageNo++
        allOrdersForShop(orderNumList[selectStatusIndex].orderStatus)
    }

    /**
     * Repeated taps on the current category do nothing. The mapping is 0 to -100 (both), 1 to 5
     * and 2 to 3. Any other index keeps the previous category.
     */
    fun selectIndex(index: Int) {
        if (nowIndex == index)
            return
        nowIndex = index
        binding.index = index
        when (nowIndex) {
            0 -> curOrderCategory = -100
            1 -> curOrderCategory = 5
            2 -> curOrderCategory = 3
        }
        selectStatusIndex = 0
        orderList.clear()
        adapter.notifyDataSetChanged()
        orderNumByStatus()
    }

    /**
     * On success the tab list is refilled and the tab at selectStatusIndex is selected, which
     * loads its orders. An empty result selects nothing, and a later refresh or load-more then
     * calls this again.
     */
    fun orderNumByStatus() {
        mPosition = -1
        orderNumList.clear()
        tabAdapter.notifyDataSetChanged()
        val categoryList = if (curOrderCategory == -100) {
            "3,5"
        } else {
            curOrderCategory.toString()
        }
        val map = HashMap<String, String>()
        map["orderCategorys"] = categoryList
        map["reviewType"] = "1"
        mainDataSource.enqueueLoading({ orderNumByStatus(map) }, "获取订单状态...") {
            onSuccess {
                orderNumList.addAll(it)
                tabAdapter.notifyDataSetChanged()
                if (orderNumList.isNotEmpty())
                    selectStatus(selectStatusIndex)
            }
        }
    }

    /**
     * Re-fetches the order last opened for detail, but only if its row is currently expanded. The
     * fetched order replaces the row in place.
     */
    fun updateOrder() {
        if (mPosition != -1) {
            val order = orderList[mPosition]
            if (order.isFold) {
                orderInfo(order, mPosition)
            }
        }
    }

    /**
     * Always restarts at page 1 and clears the list before loading.
     */
    fun selectStatus(position: Int) {
        pageNo = 1
        if (orderList.size != 0) {
            orderList.clear()
            adapter.notifyDataSetChanged()
        }
        // Both the old tab row and the new tab row are redrawn, so the highlight moves from one to
        // the other.
        tabAdapter.setSelectIndex(position)
        if (selectStatusIndex != -1)
            tabAdapter.notifyItemChanged(selectStatusIndex)
        tabAdapter.notifyItemChanged(position)
        selectStatusIndex = position
        allOrdersForShop(orderNumList[position].orderStatus)
    }

    /**
     * Example: category -100, tab status 70 and page 2 send pageNo=2, row=10,
     * orderStatuss="19,20,31" and orderCategorys="3,5". A tab status of -100 sends no status
     * filter at all.
     */
    private fun allOrdersForShop(orderStatus: Int) {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["row"] = "10"
        if (orderStatus != -100) {
            if (orderStatus == 70)
                map["orderStatuss"] = "19,20,31"
            else
                map["orderStatus"] = orderStatus.toString()
        }
        map["orderCategorys"] = if (curOrderCategory == -100) {
            "3,5"
        } else {
            curOrderCategory.toString()
        }
        mainDataSource.enqueueLoading({ allOrdersForShop(map) }, "获取订单列表...") {
            onSuccess {
                // The size is taken before appending so that the insert notice covers only the new
                // rows. For example, 10 existing rows plus 10 new rows inserts at 10 with a count
                // of 10. An empty page inserts nothing and leaves load-more on.
                val start = orderList.size
                orderList.addAll(it)
                adapter.notifyItemRangeInserted(start, it.size)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // Load-more stays off until onRefresh turns it back on.
                binding.refresh.setEnableLoadMore(false)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun searchOrder(view: View) {
        activity.startActivity<OrderSearchActivity>()
    }

    fun toOrderDetail(order: Order, position: Int) {
        // Remembered so that updateOrder can re-fetch this row afterwards.
        mPosition = position
        activity.startActivity<OrderDetailActivity>("mallOrderId" to order.mallOrderId
                , "orderStatus" to order.orderStatus)
    }

    fun callPhone(buyerPhone: String) {
        BaseApp.context.openDial(buyerPhone)
    }

    fun copyTradeNo(tradeNo: String) {
        BaseApp.context.clipboard(tradeNo)
        SCToastUtil.showToast(activity, "订单编号：$tradeNo，已复制到粘贴板", 0)
    }

    /**
     * Status -21 asks for text through EditDF type 5 and passes it to refundMallOrder as the
     * password. Any other status is sent on to handleOrder with a target status: 19 becomes 31 for
     * category 5 and 20 otherwise, 20 becomes 30, and everything else becomes 31.
     */
    fun activityOne(order: Order) {
        if (order.orderStatus == -21) {
            EditDF(activity)
                    .setType(5)
                    .setEditBack(object : EditDF.EditBack {
                        override fun sure(msg: String) {
                            refundMallOrder(order.mallOrderId, msg)
                        }
                    })
                    .show(activity.supportFragmentManager)
        } else {
            var status = 31
            if (order.orderStatus == 19) {
                status = if (order.orderCategory == 5) {
                    31
                } else {
                    20
                }
            } else if (order.orderStatus == 20) {
                status = 30
            }
            handleOrder(order.mallOrderId, status)
        }
    }

    /**
     * Status 19 asks for confirmation and then sends -20. Status -21 sends -50 with no prompt. Any
     * other status does nothing.
     */
    fun activityTwo(order: Order) {
        if (order.orderStatus == 19) {
            RemindDF(activity)
                    .setTitle("取消订单")
                    .setContent("取消订单后，请及时处理退款，避免影响店铺信誉。")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            handleOrder(order.mallOrderId, -20)
                        }
                    })
                    .show(activity.supportFragmentManager)
        } else if (order.orderStatus == -21) {
            handleOrder(order.mallOrderId, -50)
        }
    }


    fun mtOrder(order: Order) {
        // The order's own sendType wins. A value of 0 falls back to the shop's default.
        val sendType = if (order.sendType != 0) {
            order.sendType
        } else {
            MineApp.shopInfo.sendType
        }
        when (sendType) {
            6 -> {
                // Only mytStatus 0, 1, 60 or 70 sends the request. Any other value does nothing.
                if (order.mytStatus == 0
                        || order.mytStatus == 1
                        || order.mytStatus == 70
                        || order.mytStatus == 60
                ) {
                    mainDataSource.enqueue({ mtOrder(order.mallOrderId) }) {
                        onSuccess { onRefresh(binding.refresh) }
                    }
                }
            }
            2 -> {
                // Both EditDF branches are the same. One covers an existing eleOrderNo with
                // eleStatus 0, and the other covers a missing eleOrderNo or eleStatus 5, 7, 10 or
                // 1000. Statuses 1 and 2 go to the cancel flow. Any other status does nothing.
                if (order.eleOrderNo.length > 0
                        && order.eleStatus == 0) {
                    EditDF(activity)
                            .setType(4)
                            .setMallOrderId(order.mallOrderId)
                            .setMainDataSource(mainDataSource)
                            .setEditBack(object : EditDF.EditBack {
                                override fun sure(msg: String) {
                                    addAfterQuery(order.mallOrderId)
                                }
                            })
                            .show(activity.supportFragmentManager)
                } else if (order.eleOrderNo.isEmpty()
                        || order.eleStatus == 5
                        || order.eleStatus == 7
                        || order.eleStatus == 10
                        || order.eleStatus == 1000
                ) {
                    EditDF(activity)
                            .setType(4)
                            .setMallOrderId(order.mallOrderId)
                            .setMainDataSource(mainDataSource)
                            .setEditBack(object : EditDF.EditBack {
                                override fun sure(msg: String) {
                                    addAfterQuery(order.mallOrderId)
                                }
                            })
                            .show(activity.supportFragmentManager)
                } else if (order.eleStatus == 1 || order.eleStatus == 2) {
                    // The cancel flow is skipped entirely when no cancel reasons are loaded.
                    // Otherwise a chosen reason still needs a second confirmation before
                    // cancelDadaOrder is sent.
                    if (MineApp.cancelReasonList.isNotEmpty()) {
                        // 取消配送单
                        CancelSelectDF(activity)
                                .setReasonList(MineApp.cancelReasonList)
                                .setCallBack(object : CancelSelectDF.CallBack {
                                    override fun sure(cancelReason: CancelReason) {
                                        RemindDF(activity)
                                                .setTitle("取消配送")
                                                .setContent("取消原因：" + cancelReason.reason + "，是否取消配送？")
                                                .setCallBack(object : RemindDF.CallBack {
                                                    override fun sure() {
                                                        cancelDadaOrder(order.mallOrderId, cancelReason.id, cancelReason.reason)
                                                    }
                                                })
                                                .show(activity.supportFragmentManager)
                                    }
                                })
                                .show(activity.supportFragmentManager)
                    }
                }

            }
            5 -> {
                // Status 99 creates, and status 0 creates only when there is no eleOrderNo yet.
                // Every other case cancels.
                if (order.eleStatus == 99) {
                    createEleOrder(order.mallOrderId)
                } else if (order.eleStatus == 0) {
                    if (order.eleOrderNo.isEmpty()) {
                        createEleOrder(order.mallOrderId)
                    } else {
                        cancelEleOrder(order.mallOrderId)
                    }
                } else {
                    cancelEleOrder(order.mallOrderId)
                }
            }
        }
    }

    fun mtDetail(order: Order) {
        // The sendType is resolved the same way as in mtOrder, so the detail view matches the
        // action branch.
        val sendType = if (order.sendType != 0) {
            order.sendType
        } else {
            MineApp.shopInfo.sendType
        }
        when (sendType) {
            6 -> {
                activity.startActivity<WebActivity>("webTitle" to "配送详情", "webUrl" to order.orderDetailUrl)
            }
            2 -> {
                getDDOrderInfo(order.mallOrderId)
            }
            5 -> {
                getEleOrderDetail(order.mallOrderId)
            }
        }
    }

    fun navigation(order: Order) {
        // The buyer's coordinates and address go in as the destination, and the shop's go into the
        // s-prefixed setters.
        MapSelectDF(activity)
                .setLongitude(order.longitude)
                .setLatitude(order.latitude)
                .setLocationName(order.buyerAddress)
                .setsLatitude(MineApp.shopInfo.latitude)
                .setsLongitude(MineApp.shopInfo.longitude)
                .setsLocationName(MineApp.shopInfo.shopAddress)
                .show(activity.supportFragmentManager)
    }

    /**
     * A true isFold means the row is expanded, so an expanded row is collapsed here but is still
     * recorded as lastOrder. A collapsed row with no products fetches them through orderInfo,
     * which expands it. Otherwise the row expands at once, after collapsing a different previously
     * open row.
     */
    fun setFold(order: Order, position: Int) {
        if (order.isFold) {
            lastOrder?.let {
                if (lastPosition != position) {
                    it.isFold = false
                    adapter.notifyItemChanged(lastPosition)
                }
            }
            lastOrder = order
            lastPosition = position
            order.isFold = false
            adapter.notifyItemChanged(position)
        } else {
            if (order.products.isEmpty()) {
                orderInfo(order, position)
            } else {
                // 展开
                lastOrder?.let {
                    if (lastPosition != position) {
                        it.isFold = false
                        adapter.notifyItemChanged(lastPosition)
                    }
                }
                lastOrder = order
                lastPosition = position
                order.isFold = true
                adapter.notifyItemChanged(position)
            }

        }
    }

    private fun handleOrder(mallOrderId: Long, orderStatus: Int) {
        // Sends the target status chosen by activityOne or activityTwo. On success the current tab
        // reloads from page 1.
        mainDataSource.enqueueLoading({ handleOrder(mallOrderId, orderStatus) }, "处理订单...") {
            onSuccess {
                onRefresh(binding.refresh)
            }
        }
    }

    private fun refundMallOrder(mallOrderId: Long, managerPassWord: String) {
        // managerPassWord is the text entered in the EditDF from activityOne.
        mainDataSource.enqueueLoading({ refundMallOrder(mallOrderId, managerPassWord) }, "原路退回...") {
            onSuccess { onRefresh(binding.refresh) }
        }
    }

    private fun orderInfo(order: Order, position: Int) {
        // Replaces the row with the freshly fetched order, marks it expanded and makes it
        // lastOrder. The fetched object carries its own isFold, so it is set after the fetch and
        // not on the old instance.
        mainDataSource.enqueueLoading({ orderInfo(order.mallOrderId) }, "获取订单详情...") {
            onSuccess {
                it.isFold = true
                orderList[position] = it
                lastOrder = it
                lastPosition = position
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun createEleOrder(mallOrderId: Long) {
        // Each delivery request below reloads page one only on success. A failure leaves the list
        // as it is.
        mainDataSource.enqueue({ createEleOrder(mallOrderId) }) {
            onSuccess { onRefresh(binding.refresh) }
        }
    }

    private fun cancelEleOrder(mallOrderId: Long) {
        mainDataSource.enqueue({ cancelEleOrder(mallOrderId) }) {
            onSuccess { onRefresh(binding.refresh) }
        }
    }

    private fun addAfterQuery(mallOrderId: Long) {
        mainDataSource.enqueue({ addAfterQuery(mallOrderId) }) {
            onSuccess { onRefresh(binding.refresh) }
        }
    }

    private fun cancelDadaOrder(mallOrderId: Long, cancelReasonId: Int, cancelReason: String) {
        mainDataSource.enqueue({ cancelDadaOrder(mallOrderId, cancelReasonId, cancelReason) }) {
            onSuccess { onRefresh(binding.refresh) }
        }
    }

    private fun getDDOrderInfo(mallOrderId: Long) {
        // Two requests are chained: the DD info first, then the logistics. The dialog appears only
        // if both succeed, and it carries the info from the first request.
        mainDataSource.enqueue({ getDDOrderInfo(mallOrderId) }) {
            onSuccess { getLogistics(mallOrderId, it) }
        }
    }

    private fun getLogistics(mallOrderId: Long, ddInfo: DDInfo) {
        mainDataSource.enqueue({ getLogistics(mallOrderId) }) {
            onSuccess {
                DDInfoDF(activity)
                        .setDDInfo(ddInfo)
                        .setLogisticList(it)
                        .show(activity.supportFragmentManager)
            }
        }
    }

    private fun getEleOrderDetail(mallOrderId: Long) {
        // Shows the fetched detail in a dialog. Nothing in the list is changed.
        mainDataSource.enqueue({ getEleOrderDetail(mallOrderId) }) {
            onSuccess {
                EleDetailDF(activity)
                        .setEleDetail(it)
                        .show(activity.supportFragmentManager)
            }
        }
    }
}
