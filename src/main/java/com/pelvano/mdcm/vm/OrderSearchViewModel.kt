/*
 * Runs a paged keyword search over shop orders and handles the actions on each result row. A
 * search key press or pull-to-refresh resets paging and clears the list. allOrdersForShop then
 * appends each returned page and stops the refresh layout's spinners. Each row action sends one
 * request and, on success, calls orderInfo to reload that row's details and expand it. mPosition
 * remembers the row opened in the detail screen, and lastOrder/lastPosition track the single
 * expanded row so that expanding another collapses it. binding must be assigned before
 * initViewModel runs, because the adapter and the key listener read it.
 */
package com.pelvano.mdcm.vm

import android.view.View
import android.view.inputmethod.EditorInfo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.OrderDetailActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.databinding.AcOrderSearchBinding
import com.pelvano.mdcm.dialog.CancelSelectDF
import com.pelvano.mdcm.dialog.EditDF
import com.pelvano.mdcm.dialog.EleDetailDF
import com.pelvano.mdcm.dialog.LogisticDF
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.utils.DealOrderUtil
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.clipboard
import com.zb.baselibs.utils.encode
import com.zb.baselibs.utils.openDial
import org.jetbrains.anko.internals.AnkoInternals
import org.simple.eventbus.EventBus
import java.util.Locale

class OrderSearchViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    lateinit var binding: AcOrderSearchBinding

    /**
     * Backing list shared with the adapter; every change to it is followed by a matching adapter
     * notify call so the rows stay in step.
     */
    private val orderList = ArrayList<Order>()
    lateinit var adapter: BaseAdapter<Order>

    /**
     * One-based page index sent as pageNo; it advances before a load-more request and steps back
     * when that request fails for a reason other than no data.
     */
    private var pageNo = 1
    /**
     * Index of the row last opened in OrderDetailActivity, or -1; cleared on refresh because old
     * indices no longer match the new list.
     */
    private var mPosition = -1
    /**
     * The one row currently expanded and its index; used by setFold and orderInfo to collapse it
     * when a different row expands.
     */
    private var lastOrder: Order? = null
    private var lastPosition = -1

    override fun initViewModel() {
        // The adapter receives the same list instance, so appends to orderList appear once
        // notified.
        adapter = BaseAdapter(activity, R.layout.item_search_order, orderList, this)
        // Starts with an empty key so the non-null assertions in onRefresh and onLoadMore succeed
        // and show the prompt toast instead of throwing.
        binding.searchKey = ""
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh(binding.refresh)
                hintKeyBoard(binding.editSearch)
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the search starts.
            false
        }
    }

    override fun back(view: View) {
        super.back(view)
        hintKeyBoard2()
        activity.finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With an empty key, both spinners are finished so the layout does not stay stuck in its
        // loading state.
        if (binding.searchKey!!.isEmpty()) {
            SCToastUtil.showToast(activity, "请输入搜索信息", 2)
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            return
        }
        mPosition = -1
        pageNo = 1
        // Load-more is re-enabled here because a previous no-data response may have switched it
        // off.
        binding.refresh.setEnableLoadMore(true)
        // The list is cleared and notified before the request, so old results vanish even if the
        // new search fails.
        orderList.clear()
        adapter.notifyDataSetChanged()
        allOrdersForShop()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances first, and allOrdersForShop rolls it back on a failure that is not
        // no-data.
        pageNo++
        if (binding.searchKey!!.isEmpty()) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            SCToastUtil.showToast(activity, "请输入搜索信息", 2)
        } else {
            allOrdersForShop()
        }
    }

    /**
     * 按关键字搜索订单
     */
    private fun allOrdersForShop() {
        val param = HashMap<String, String>()
        // Example: the second load-more after a refresh sends pageNo "3", row "10", orderCategorys
        // "3,5" and the current keyword.
        param["pageNo"] = pageNo.toString()
        param["row"] = "10"
        param["orderCategorys"] = "3,5"
        param["keyWord"] = binding.searchKey!!
        mainDataSource.enqueueLoading({ allOrdersForShop(param) }, "获取订单列表...", resultCallback = {
            onSuccess {
                // Insertion starts at the old size; with 10 rows shown and 10 returned,
                // notifyItemRangeInserted(10, 10) animates only the new page.
                val postSize = orderList.size
                orderList.addAll(it)
                adapter.notifyItemRangeInserted(postSize, it.size)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // No data means the search has no more results, so load-more is disabled until the
                // next refresh; on page 1 the list stays empty.
                if (it.isNoData()) {
                    SCToastUtil.showToast(activity, "未搜到相应订单", 2)
                    binding.refresh.setEnableLoadMore(false)
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                } else {
                    // On any other failure the page steps back, never below 1, so the next
                    // load-more requests the same page again.
                    if (pageNo > 1) pageNo--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                }
            }
        })
    }

    fun updateOrder() {
        // Only the row opened in the detail screen is reloaded, and only while it is expanded;
        // collapsed rows are left as they are.
        if (mPosition != -1) {
            val order = orderList[mPosition]
            if (order.isFold) {
                orderInfo(order, mPosition)
            }
        }
    }

    fun toOrderDetail(order: Order, position: Int) {
        mPosition = position
        AnkoInternals.internalStartActivity(activity, OrderDetailActivity::class.java, arrayOf("mallOrderId" to order.mallOrderId, "orderStatus" to order.orderStatus))
    }

    fun callPhone(buyerPhone: String) {
        BaseApp.context.openDial(buyerPhone)
    }

    fun copyTradeNo(tradeNo: String) {
        BaseApp.context.clipboard(tradeNo)
        SCToastUtil.showToast(activity, "订单编号：$tradeNo，已复制到粘贴板", 0)
    }

    fun activityOne(order: Order, position: Int) {
        // Status -21 opens a type-5 edit dialog, and the entered text becomes the manager password
        // for the refund.
        if (order.orderStatus == -21) {//退款申请
            EditDF(activity).setType(5).setEditBack(object : EditDF.EditBack {
                override fun sure(value: String) {
                    refundMallOrder(order, value, position)
                }
            }).show(activity.supportFragmentManager)
        } else {
            // Target status mapping: 19 becomes 31 for orderCategory 5 and 20 otherwise, 20
            // becomes 30, and every other status becomes 31.
            var orderStatus = 31
            when (order.orderStatus) {
                19
                ->
                    orderStatus = if (order.orderCategory == 5) {
                        31
                    } else {
                        20
                    }
                20
                -> orderStatus = 30
            }
            handleOrder(order, orderStatus, position)
        }
    }

    fun activityTwo(order: Order, position: Int) {
        // Status 19 asks for confirmation before sending -20; status -21 sends -50 at once; any
        // other status does nothing.
        if (order.orderStatus == 19) {//取消订单
            RemindDF(activity).setTitle("取消订单").setContent("取消订单后，请及时处理退款，避免影响店铺信誉。").setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    handleOrder(order, -20, position)
                }
            }).show(activity.supportFragmentManager)
        } else if (order.orderStatus == -21) {//拒绝退款
            handleOrder(order, -50, position)
        }
    }

    fun mtOrder(order: Order, position: Int) {
        // The order's own sendType wins unless it is 0, in which case the shop's default is used.
        val sendType = if (order.sendType != 0) order.sendType else MineApp.shopInfo.sendType
        when (sendType) {
            2//达达配送
            -> {
                // With no delivery number or an eleStatus of 5, 7, 10 or 1000, a type-4 dialog is
                // shown; its entered value is ignored and only addAfterQuery runs.
                if (order.eleOrderNo.isEmpty() || order.eleStatus == 5 || order.eleStatus == 7 || order.eleStatus == 10 || order.eleStatus == 1000) {//添加售后||重新配送
                    EditDF(activity).setType(4).setMallOrderId(order.mallOrderId).setMainDataSource(mainDataSource).setEditBack(object : EditDF.EditBack {
                        override fun sure(value: String) {
                            addAfterQuery(order, position)
                        }
                    }).show(activity.supportFragmentManager)
                } else if (order.eleStatus == 1 || order.eleStatus == 2) {
                    // Statuses 1 and 2 allow cancelling. The user picks a reason, then confirms;
                    // nothing is shown if no cancel reasons have been loaded.
                    if (MineApp.cancelReasonList.isNotEmpty()) {
                        CancelSelectDF(activity).setReasonList(MineApp.cancelReasonList).setCallBack(object : CancelSelectDF.CallBack {
                            override fun sure(cancelReason: CancelReason) {
                                RemindDF(activity).setTitle("取消配送").setContent("取消原因：" + cancelReason.reason + "，是否取消配送？")
                                        .setCallBack(object : RemindDF.CallBack {
                                            override fun sure() {
                                                cancelDadaOrder(order, cancelReason.id, cancelReason.reason, position)
                                            }
                                        }).show(activity.supportFragmentManager)
                            }
                        }).show(activity.supportFragmentManager)
                    }
                }
            }
            5//美团配送
            -> {
                // Status 99, or status 0 with no delivery number, creates a delivery; every other
                // case cancels the existing one.
                if (order.eleStatus == 99) {//重新配送
                    createEleOrder(order, position)
                } else if (order.eleStatus == 0) {
                    if (order.eleOrderNo.isEmpty()) {//发起配送
                        createEleOrder(order, position)
                    } else {//取消配送
                        cancelEleOrder(order, position)
                    }
                } else {//取消配送
                    cancelEleOrder(order, position)
                }
            }
        }
    }

    fun mtDetail(order: Order) {
        val sendType = if (order.sendType != 0) order.sendType else MineApp.shopInfo.sendType
        // Send types other than 2 and 5 show nothing.
        when (sendType) {
            2//达达配送
            -> {
                getDDOrderInfo(order.mallOrderId)
            }
            5//美团配送
            -> {
                getEleOrderDetail(order.mallOrderId)
            }
        }
    }

    fun navigation(order: Order) {
        // The buyer's coordinates and address are the destination, and the shop's "s" values are
        // the start point.
        MapSelectDF(activity).setLongitude(order.longitude).setLatitude(order.latitude).setLocationName(order.buyerAddress)
                .setsLatitude(MineApp.shopInfo.latitude).setsLongitude(MineApp.shopInfo.longitude).setsLocationName(MineApp.shopInfo.shopAddress)
                .show(activity.supportFragmentManager)
    }

    fun setFold(order: Order, position: Int) {
        // An expanded row (isFold true) is collapsed but still recorded as lastOrder. A collapsed
        // row with products already loaded expands locally. One without products is fetched
        // through orderInfo, which expands it on success.
        if (order.isFold) {
            if (lastOrder != null && lastPosition != position) {
                lastOrder!!.isFold = false
                adapter.notifyItemChanged(lastPosition)
            }
            lastOrder = order
            lastPosition = position
            order.isFold = false
            adapter.notifyItemChanged(position)
        } else {
            if (order.products.isNotEmpty()) {
                if (lastOrder != null && lastPosition != position) {
                    lastOrder!!.isFold = false
                    adapter.notifyItemChanged(lastPosition)
                }
                lastOrder = order
                lastPosition = position
                order.isFold = true
                adapter.notifyItemChanged(position)
            } else {
                orderInfo(order, position)
            }
        }
    }

    /**
     * 处理订单
     */
    private fun handleOrder(order: Order, orderStatus: Int, position: Int) {
        mainDataSource.enqueueLoading({
            handleOrder(order.mallOrderId, orderStatus)
        }, "处理订单...", resultCallback = {
            onSuccess {
                // The "mdc_update_tables" tag tells subscribers elsewhere to refresh tables before
                // this row is reloaded.
                EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
                orderInfo(order, position)
            }
        })
    }

    /**
     * 原路退回
     */
    private fun refundMallOrder(order: Order, managerPassWord: String, position: Int) {
        mainDataSource.enqueueLoading({
            // The password is encoded and upper-cased with the default locale before it is sent.
            refundMallOrder(order.mallOrderId, managerPassWord.encode().toUpperCase(Locale.getDefault()))
        }, "原路退回...", resultCallback = {
            onSuccess {
                EventBus.getDefault().post("刷新餐桌列表", "mdc_update_tables")
                orderInfo(order, position)
            }
        })
    }

    /**
     * 获取单个订单的明细
     */
    fun orderInfo(order: Order, position: Int) {
        mainDataSource.enqueueLoading({
            orderInfo(order.mallOrderId)
        }, "获取订单详情...", resultCallback = {
            onSuccess {
                // Runs only on success, so a failed fetch leaves the previous row expanded.
                if (lastOrder != null && lastPosition != position) {
                    lastOrder!!.isFold = false
                    adapter.notifyItemChanged(lastPosition)
                }
                lastOrder = order
                lastPosition = position
                // The row is read through orderList[position] rather than order, so the index must
                // still be valid when the response arrives. A refresh in between clears the list.
                val listItem = orderList[position]
                // Only these detail fields are copied onto the existing item, so the item keeps
                // its identity and its other list fields.
                listItem.products = it.products
                listItem.foodBoxPrice = it.foodBoxPrice
                listItem.gainMoney = it.gainMoney
                listItem.shopPromotionTotalPrice = it.shopPromotionTotalPrice
                listItem.payMoney = it.payMoney
                listItem.tradeNo = it.tradeNo
                listItem.isFold = true
                // Trimming runs after the copy and before the notify, so the redrawn row shows the
                // adjusted data.
                DealOrderUtil.trimOrder(listItem)
                adapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * 创建美团配送订单
     */
    private fun createEleOrder(order: Order, position: Int) {
        // Uses enqueue without a loading message, unlike the status and refund calls; the toast
        // and row reload follow success.
        mainDataSource.enqueue({
            createEleOrder(order.mallOrderId)
        }, resultCallback = {
            onSuccess {
                SCToastUtil.showToast(activity, "操作成功，请等待美团回应！", 2)
                orderInfo(order, position)
            }
        })
    }

    /**
     * 取消美团配送订单
     */
    private fun cancelEleOrder(order: Order, position: Int) {
        mainDataSource.enqueue({
            cancelEleOrder(order.mallOrderId)
        }, resultCallback = {
            onSuccess {
                SCToastUtil.showToast(activity, "取消成功，请等待美团回应！", 2)
                orderInfo(order, position)
            }
        })
    }

    /**
     * 新增售后
     */
    private fun addAfterQuery(order: Order, position: Int) {
        mainDataSource.enqueue({
            addAfterQuery(order.mallOrderId.toString())
        }, resultCallback = {
            onSuccess {
                SCToastUtil.showToast(activity, "操作成功，请等待达达回应！", 2)
                orderInfo(order, position)
            }
        })
    }

    /**
     * 取消达达配送订单
     */
    fun cancelDadaOrder(order: Order, cancelReasonId: Int, cancelReason: String, position: Int) {
        mainDataSource.enqueue({
            cancelDadaOrder(order.mallOrderId, cancelReasonId, cancelReason)
        }, resultCallback = {
            onSuccess {
                SCToastUtil.showToast(activity, "取消成功，请等待达达回应！", 2)
                orderInfo(order, position)
            }
        })
    }

    /**
     * 获取达达配送订单信息
     */
    private fun getDDOrderInfo(mallOrderId: Long) {
        mainDataSource.enqueue({
            getDDOrderInfo(mallOrderId)
        }, resultCallback = {
            onSuccess {
                // The delivery info is chained into the logistics request so that one dialog can
                // show both.
                getLogistics(mallOrderId, it)
            }
        })
    }

    /**
     * 获取订单的物流信息
     */
    fun getLogistics(mallOrderId: Long, ddInfo: DDInfo) {
        mainDataSource.enqueue({
            getLogistics(mallOrderId)
        }, resultCallback = {
            onSuccess {
                // The returned list is reversed in place before display, so its order is the
                // reverse of the server's.
                it.reverse()
                LogisticDF(activity).setDDInfo(ddInfo).setDDLogisticList(it).show(activity.supportFragmentManager)
            }
        })
    }

    /**
     * 获取美团配送订单详情
     */
    private fun getEleOrderDetail(mallOrderId: Long) {
        mainDataSource.enqueue({
            getEleOrderDetail(mallOrderId)
        }, resultCallback = {
            onSuccess {
                // The status list inside the detail is reversed in place before the dialog shows
                // it.
                it.status.reverse()
                EleDetailDF(activity).setEleDetail(it).show(activity.supportFragmentManager)
            }
        })
    }
}
