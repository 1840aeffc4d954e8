/*
 * Shows the shop's order list with category buttons, status tabs and paging, and runs row actions
 * such as status changes, delivery requests, printing and folding. The category buttons reset the
 * tab list through orderNumByStatus, and each order page is then loaded by allOrdersForShop using
 * the selected tab's status. Row actions post form requests with RxHttp that are tied to this
 * fragment's lifecycle. Several of them refresh the list only from their error callback, when
 * getCode returns 1. The mutable fields hold the shared paging, selection and single-open-row
 * state, and the main-thread callbacks change them.
 */
package com.pelvano.mdcm.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.OrderAdapter
import com.pelvano.mdcm.adapter.TabAdapter
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.OrderNum
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.FragOrderBinding
import com.pelvano.mdcm.dialog.CancelSelectDF
import com.pelvano.mdcm.dialog.EditDF
import com.pelvano.mdcm.dialog.EleDetailDF
import com.pelvano.mdcm.dialog.LogisticDF
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.dialog.PrintSelectDF
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseFragment
import com.pelvano.mdcm.ui.main.WebActivity
import com.pelvano.mdcm.ui.order.OrderDetailActivity
import com.pelvano.mdcm.ui.order.OrderSearchActivity
import com.pelvano.mdcm.utils.DealOrderUtil
import com.pelvano.mdcm.utils.clipboard
import com.pelvano.mdcm.utils.encode
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.openDial
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.boolth.PrintService
import com.pelvano.mdcm.utils.versionName
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toObservableResponse

class OrderFrag : BaseFragment() {
    private lateinit var binding: FragOrderBinding

    /**
     * Row that was last opened or closed. With lastPosition it lets only one row stay open: when
     * another row opens, this one gets isFold = false and is redrawn.
     */
    private var lastOrder: Order? = null

    /**
     * Index into tabAdapter.data of the selected status tab. orderNumByStatus resets it to 0, and
     * every order page request reads the tab's orderStatus through it.
     */
    private var selectStatusIndex = 0
    /**
     * Selected category button, 0 to 2. It starts at -1 so that the first selectIndex(0) in
     * initView is not skipped by the same-index check.
     */
    private var nowIndex = -1
    /**
     * Category filter sent as orderCategorys: -100 sends "3,5", and any other value is sent as its
     * own number. selectIndex sets it to -100, 5 or 3.
     */
    private var curOrderCategory = -100 //-100表示全部
    /**
     * Next page to request. It is reset to 1 on refresh and raised after each successful page, so
     * a load-more asks for the page after the last one received.
     */
    private var pageNo = 1
    /**
     * Raised on each order page request. A response whose captured id no longer matches is
     * dropped, so a slow older page cannot overwrite or append to a newer list.
     */
    private var listRequestId: Int = 0
    /**
     * Row tapped to open the detail screen. updateOrder uses it when event 1008 arrives, and it is
     * cleared to -1 whenever the order list is emptied.
     */
    private var mPosition = -1
    private var lastPosition = -1

    /**
     * Status tabs. A tap on a different tab moves the highlight, redraws the old and new tab, and
     * reloads the first order page for that tab's status.
     */
    private val tabAdapter: TabAdapter by lazy {
        TabAdapter().apply {
            setOnItemClickListener { _, _, i ->
                if (selectStatusIndex == i) return@setOnItemClickListener
                val temp = selectStatusIndex
                selectStatusIndex = i
                this.setPosition(selectStatusIndex)
                notifyItemChanged(temp)
                notifyItemChanged(selectStatusIndex)
                getRefreshData(true)
            }
        }
    }

    /**
     * Order rows. Paging, row taps and the child buttons listed below are wired here, and each
     * child action reads the order at the tapped adapter position.
     */
    private val orderAdapter: OrderAdapter by lazy {
        OrderAdapter().apply {
            // Load-more keeps the current list and pageNo, so the next page is appended.
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            // The position is kept so that a later event 1008 can refresh this row when it is
            // open.
            setOnItemClickListener { _, _, i ->
                mPosition = i
                val order = data[i]
                startActivity(Intent(activity, OrderDetailActivity::class.java).apply {
                    putExtra("mallOrderId", order.mallOrderId)
                    putExtra("orderStatus", order.orderStatus)
                })
            }
            // Only views registered here reach the child click listener below.
            addChildClickViewIds(
                R.id.tv_action_one, R.id.tv_action_two,
                R.id.tv_mt_order, R.id.tv_mt_detail,
                R.id.iv_call, R.id.iv_navigation,
                R.id.tv_trade_no, R.id.ll_print,
                R.id.ll_fold
            )
            setOnItemChildClickListener { _, view, i ->
                val order = data[i]
                when (view.id) {
                    R.id.tv_action_one -> {
                        if (order.orderStatus == -21) {// 商家取消单
                            XPopup.Builder(activity).asCustom(
                                EditDF(activity as AppCompatActivity, 5, order.mallOrderId, { refundMallOrder(order.mallOrderId, it) }) {}
                            ).show()
                            return@setOnItemChildClickListener
                        }

                        // Status 19 becomes 31 for category 5 and 20 for any other category,
                        // status 20 becomes 30, and any other status becomes 31. For example,
                        // status 19 with category 3 sends 20.
                        var code = when (order.orderStatus) {
                            19 -> {
                                if (order.orderCategory == 5) 31 else 20
                            }
                            20 -> 30
                            else -> 31
                        }

                        handleOrder(order.mallOrderId, code)
                    }
                    R.id.tv_action_two -> {//取消、处理退款
                        // Status 19 asks for confirmation and then sends -20. Status -21 sends -50
                        // straight away. Any other status does nothing.
                        if (order.orderStatus == 19) {//商家取消动作
                            XPopup.Builder(activity)
                                .asCustom(RemindDialog(activity as AppCompatActivity,
                                    "取消订单",
                                    "取消订单后，请及时处理退款，避免影响店铺信誉。",
                                    false,
                                    { handleOrder(order.mallOrderId, -20) }
                                ))
                                .show()
                        } else if (order.orderStatus == -21) {//处理
                            handleOrder(order.mallOrderId, -50)
                        }
                    }
                    R.id.tv_mt_order -> {
                        // An order sendType of 0 means the shop's sendType is used instead. The
                        // value then picks one of the three delivery branches, and any other value
                        // does nothing.
                        var sendType = if (order.sendType == 0) BaseApp.shopInfo.sendType else order.sendType
                        when (sendType) {
                            6 -> {//麦芽田
                                // A manual issue is sent only when mytStatus is 0, 1, 60 or 70,
                                // and other values ignore the tap.
                                if (order.mytStatus == 0 || order.mytStatus == 1 || order.mytStatus == 70 || order.mytStatus == 60) {
                                    manualIssuance(order.mallOrderId)
                                }
                            }
                            5 -> {
                                // eleStatus 99, or eleStatus 0 with no eleOrderNo, creates a
                                // delivery order. Every other state cancels the existing one.
                                if (order.eleStatus == 99) {
                                    createEleOrder(order.mallOrderId)
                                } else {
                                    if (order.eleStatus == 0 && order.eleOrderNo.isEmpty()) {
                                        createEleOrder(order.mallOrderId)
                                    } else {
                                        cancelEleOrder(order.mallOrderId)
                                    }
                                }
                            }
                            2 -> {
                                // Because && binds tighter than ||, an empty eleOrderNo opens the
                                // input dialog whatever eleStatus is. eleStatus 5, 7, 10 or 1000
                                // does the same. For example, an empty number with eleStatus 1
                                // still goes here and not to the cancel branch.
                                if (order.eleOrderNo.isNotEmpty() && order.eleStatus == 0 || order.eleOrderNo.isEmpty() || order.eleStatus == 5 || order.eleStatus == 7 ||
                                    order.eleStatus == 10 || order.eleStatus == 1000
                                ) {
                                    XPopup.Builder(activity).asCustom(
                                        EditDF(activity as AppCompatActivity, 4, order.mallOrderId, { addAfterQuery(order.mallOrderId) }) {}
                                    ).show()
                                } else if (order.eleStatus == 1 || order.eleStatus == 2) {
                                    // The cancel-reason dialog opens only when
                                    // BaseApp.cancelReasonList has entries, so an empty list makes
                                    // the tap do nothing.
                                    if (BaseApp.cancelReasonList.isNotEmpty()) {
                                        XPopup.Builder(activity)
                                            .asCustom(CancelSelectDF(activity as AppCompatActivity) { reason -> cancelDadaOrder(order.mallOrderId, reason.id, reason.reason) })
                                            .show()
                                    }
                                }
                            }
                        }
                    }
                    R.id.tv_mt_detail -> {//配送详情
                        var sendType = if (order.sendType == 0) BaseApp.shopInfo.sendType else order.sendType
                        when (sendType) {
                            6 -> {
                                startActivity(Intent(activity, WebActivity::class.java).apply {
                                    putExtra("webTitle", "配送详情")
                                    putExtra("webUrl", order.orderDetailUrl)
                                })
                            }
                            5 -> {
                                getEleOrderDetail(order.mallOrderId)
                            }
                            2 -> {
                                // The coroutine runs on the main thread. Its exception handler
                                // ignores every error, so if either of the two requests in
                                // getDDOrderInfo fails, no dialog appears and no message is shown.
                                GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) { getDDOrderInfo(order.mallOrderId) }
                            }
                        }
                    }
                    R.id.iv_call -> openDial(BaseApp.context, order.buyerPhone)
                    R.id.iv_navigation -> {//导航
                        XPopup.Builder(activity)
                            .asCustom(
                                MapSelectDF(
                                    activity as AppCompatActivity, order.latitude, order.longitude, order.buyerAddress,
                                    BaseApp.shopInfo.latitude, BaseApp.shopInfo.longitude, BaseApp.shopInfo.shopAddress
                                )
                            )
                            .show()
                    }
                    R.id.tv_trade_no -> {//复制号码
                        clipboard(BaseApp.context, order.tradeNo)
                        ToastUtils.showShort("订单编号：${order.tradeNo}，已复制到粘贴板")
                    }
                    R.id.ll_print -> selectPrint(order.mallOrderId)
                    // A row counts as open while isFold is true. The first branch closes it, and
                    // the second opens it, after closing the previously open row at lastPosition.
                    R.id.ll_fold -> {
                        if (order.isFold) {
                            if (lastOrder != null && lastPosition != i) {
                                lastOrder!!.isFold = false
                                notifyItemChanged(lastPosition)
                            }
                            lastOrder = order
                            lastPosition = i
                            order.isFold = false
                            notifyItemChanged(i)
                        } else {
                            // A row with no products fetches them first. orderInfo then opens the
                            // row once the response arrives, and nothing opens if the request
                            // fails.
                            if (order.products.isEmpty()) orderInfo(order, i) else {
                                if (lastOrder != null && lastPosition != i) {
                                    lastOrder!!.isFold = false
                                    notifyItemChanged(lastPosition)
                                }
                                lastOrder = order
                                lastPosition = i
                                order.isFold = true
                                notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Event 1007 rebuilds the tabs and the first page. Event 1008 only refreshes the row last
     * opened for detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventBusEntity) {
        when (msg.eventType) {
            1007 -> orderNumByStatus()
            1008 -> updateOrder()
        }
    }

    override fun initView() {
        // Turns on EventBus delivery, which onEvent needs for events 1007 and 1008.
        setNeedEvenBus(true)

        binding.tabList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }

        binding.orderList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = orderAdapter
        }

        binding.refreshLayout.setOnRefreshListener { getRefreshData(true) }
        // Picks the first category, which also loads the tab counts and the first order page. The
        // adapters must be attached before this call.
        selectIndex(0)
        onClickDelayed(binding.tvOrderAll) {
            selectIndex(0)
        }
        onClickDelayed(binding.tvOrderIn) {
            selectIndex(1)
        }
        onClickDelayed(binding.tvOrderTake) {
            selectIndex(2)
        }
        onClickDelayed(binding.searchLayout) {
            startActivity(Intent(activity, OrderSearchActivity::class.java))
        }
    }

    /**
     * Repeat taps on the current button return early, so they do not reload anything. A new index
     * restyles the three buttons, sets curOrderCategory and reloads the tabs and orders.
     */
    private fun selectIndex(index: Int) {
        if (nowIndex == index) {
            return
        }
        nowIndex = index

        binding.tvOrderAll.typeface = if (nowIndex == 0) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        binding.tvOrderIn.typeface = if (nowIndex == 1) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        binding.tvOrderTake.typeface = if (nowIndex == 2) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        binding.tvOrderAll.setTextColor(if (nowIndex == 0) {
            Color.parseColor("#ef4034")
        } else {
            Color.parseColor("#ffffff")
        })
        binding.tvOrderIn.setTextColor(if (nowIndex == 1) {
            Color.parseColor("#ef4034")
        } else {
            Color.parseColor("#ffffff")
        })
        binding.tvOrderTake.setTextColor(if (nowIndex == 2) {
            Color.parseColor("#ef4034")
        } else {
            Color.parseColor("#ffffff")
        })

        binding.tvOrderAll.setBackgroundResource(if (nowIndex == 0) {
            R.drawable.bg_white_r25
        } else {
            0
        })
        binding.tvOrderIn.setBackgroundResource(if (nowIndex == 1) {
            R.drawable.bg_white_r25
        } else {
            0
        })
        binding.tvOrderTake.setBackgroundResource(if (nowIndex == 2) {
            R.drawable.bg_white_r25
        } else {
            0
        })

        // Index 0 maps to -100, index 1 to 5 and index 2 to 3, so index 0 later sends the filter
        // "3,5".
        when (nowIndex) {
            0 -> curOrderCategory = -100
            1 -> curOrderCategory = 5
            2 -> curOrderCategory = 3
        }
        orderNumByStatus()
    }

    /**
     * 更新当前订单
     */
    private fun updateOrder() {
        // Nothing is fetched unless a row was tapped and that row is currently open (isFold true).
        // orderInfo then replaces its product and money fields.
        if (mPosition != -1) {
            val order = orderAdapter.data[mPosition]
            if (order.isFold) orderInfo(order, mPosition)
        }
    }

    /**
     * Clears both lists and resets paging and the tab selection to 0, then requests the per-status
     * counts for the current category. On success it fills the tabs and loads page 1 for the first
     * tab's status.
     */
    private fun orderNumByStatus() {
        mPosition = -1
        tabAdapter.setList(ArrayList())
        pageNo = 1
        selectStatusIndex = 0
        tabAdapter.setPosition(0)
        orderAdapter.setList(ArrayList())
        val orderCategorys = if (curOrderCategory == -100) "3,5" else curOrderCategory.toString()
        val map: MutableMap<String, Any> = HashMap()
        map["orderCategorys"] = orderCategorys
        map["reviewType"] = "1"
        RxHttp.postForm("edcmanageapi/Order_orderNumsByStatus")
            .addAll(map)
            .toObservableResponse<ArrayList<OrderNum>>()
            .lifeOnMain(this)
            .subscribe {
                tabAdapter.setList(DealOrderUtil.dealOrderNumList(it, curOrderCategory))
                // selectStatusIndex is 0 here after the reset above, so the first tab's
                // orderStatus drives the first page.
                allOrdersForShop(tabAdapter.data[selectStatusIndex].orderStatus)
            }
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            mPosition = -1
            pageNo = 1
            orderAdapter.setList(ArrayList())
        }
        // The status filter comes from the selected tab, so this needs the tab list to be loaded;
        // without it the tabs are requested again, and they load the orders.
        if (selectStatusIndex !in tabAdapter.data.indices) {
            orderNumByStatus()
            binding.refreshLayout.finishRefresh()
            return
        }
        allOrdersForShop(tabAdapter.data[selectStatusIndex].orderStatus)
    }

    private fun allOrdersForShop(orderStatus: Int) {
        // The pre-increment makes this request the newest. Any response still pending from an
        // older request will fail the id check below.
        val requestId = ++listRequestId
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["row"] = "10"
        // A tab status of -100 sends no status filter, which lists orders of every status. Status
        // 70 sends the list form orderStatuss, and any other status is sent as a single
        // orderStatus.
        if (orderStatus != -100) {
            // 70：异常单
            if (orderStatus == 70) map["orderStatuss"] = "19,20,31" else map["orderStatus"] = orderStatus
        }
        val orderCategorys = if (curOrderCategory == -100) "3,5" else curOrderCategory.toString()
        map["orderCategorys"] = orderCategorys
        RxHttp.postForm("edcmanageapi/Order_allOrdersSimple")
            .addAll(map)
            .toObservableResponse<ArrayList<Order>>()
            .lifeOnMain(this)
            .subscribe({
                // A stale response is ignored without changing the list, the refresh indicator or
                // pageNo.
                if (requestId != listRequestId) return@subscribe
                // Page 1 replaces the list and later pages are appended. pageNo is raised only
                // after a successful response, so a failed page is asked for again on the next
                // load-more.
                if (pageNo == 1) orderAdapter.setList(it) else orderAdapter.addData(it)
                binding.refreshLayout.finishRefresh()
                orderAdapter.loadMoreModule.loadMoreComplete()
                pageNo++
            }) {
                // A failure ends the refresh and marks load-more as finished, so no further pages
                // are requested until a refresh resets paging.
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                orderAdapter.loadMoreModule.loadMoreEnd()
            }
    }

    /**
     * 商家取消单继续处理
     */
    fun refundMallOrder(mallOrderId: Long, managerPassWord: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        // The password typed into EditDF is passed through encode and upper-cased with the default
        // locale before it is sent.
        map["managerPassWord"] = encode(managerPassWord).uppercase(Locale.getDefault())
        WaitDialog.show("原路退回...")
        RxHttp.postForm("edcmanageapi/Order_refundMallOrder").addAll(map)
            .toObservableResponse<Any>().lifeOnMain(this).subscribe({
                WaitDialog.dismiss()
            }) {
                // The tab counts and first page are reloaded, and event 1003 is posted, only from
                // the error callback when getCode returns 1. The success callback only closes the
                // wait dialog.
                if (getCode(it) == 1) {
                    EventBus.getDefault().post(EventBusEntity(1003, "刷新餐桌列表"))
                    orderNumByStatus()
                }
                WaitDialog.dismiss()
            }
    }

    /**
     * 订单状态操作
     */
    fun handleOrder(mallOrderId: Long, orderStatus: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        map["orderStatus"] = orderStatus
        WaitDialog.show("处理订单...")
        RxHttp.postForm("edcmanageapi/Order_handleOrder")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
                WaitDialog.dismiss()
            }) { throwable: Throwable ->
                if (getCode(throwable) == 1) {
                    EventBus.getDefault().post(EventBusEntity(1003, "刷新餐桌列表"))
                    orderNumByStatus()
                }
                WaitDialog.dismiss()
            }
    }

    fun addAfterQuery(mallOrderId: Long) {
        RxHttp.postForm("edcmanageapi/Dada_addAfterQuery")
            .add("originId", mallOrderId)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
                ToastUtils.showShort("操作成功，请等待达达回应！")
            }) { throwable: Throwable ->
                if (getCode(throwable) == 1) {
                    ToastUtils.showShort("操作成功，请等待达达回应！")
                    orderNumByStatus()
                }
            }
    }

    fun cancelDadaOrder(mallOrderId: Long, cancelReasonId: Int, cancelReason: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        map["cancelReasonId"] = cancelReasonId
        map["cancelReason"] = cancelReason
        RxHttp.postForm("edcmanageapi/Dada_cancelDadaOrder")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
                ToastUtils.showShort("取消成功，请等待达达回应！")
            }) { throwable: Throwable ->
                if (getCode(throwable) == 1) {
                    ToastUtils.showShort("取消成功，请等待达达回应！")
                    orderNumByStatus()
                }
            }
    }

    /**
     * 饿了么
     */
    private fun createEleOrder(mallOrderId: Long) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Ship_createEleOrder")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
                ToastUtils.showShort("操作成功，请等待美团回应！")
            }) { throwable: Throwable ->
                if (getCode(throwable) == 1) {
                    ToastUtils.showShort("操作成功，请等待美团回应！")
                    orderNumByStatus()
                }
            }
    }

    private fun cancelEleOrder(mallOrderId: Long) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Ship_cancelEleOrder")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
                ToastUtils.showShort("取消成功，请等待美团回应！")
            }) { throwable: Throwable ->
                if (getCode(throwable) == 1) {
                    ToastUtils.showShort("取消成功，请等待美团回应！")
                    orderNumByStatus()
                }
            }
    }

    /**
     * 麦芽田
     * */
    /**
     * 手动发单
     */
    private fun manualIssuance(mallOrderId: Long) {
        val map: MutableMap<String, Any> = HashMap()
        map["originId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Maiyatian_manualIssuance")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
                ToastUtils.showShort("操作成功，请等待麦芽田回应！")
            }) { throwable: Throwable ->
                if (getCode(throwable) == 1) {
                    ToastUtils.showShort("操作成功，请等待麦芽田回应！")
                    orderNumByStatus()
                }
            }
    }

    /**
     * Makes two requests one after the other with the same mallOrderId, so the logistics request
     * starts only after the order info arrives. Either failure throws to the caller's coroutine
     * handler, and no dialog is shown.
     */
    suspend fun getDDOrderInfo(mallOrderId: Long) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        val info = RxHttp.postForm("edcmanageapi/Dada_getOrderInfo")
            .addAll(map)
            .toAwaitResponse<DDInfo>()
            .await()
        val logs = RxHttp.postForm("edcmanageapi/Dada_getlogistics")
            .addAll(map)
            .toAwaitResponse<ArrayList<DDLogistic>>()
            .await()
        // Reverses the logistics list in place before the dialog receives it.
        logs.reverse()
        XPopup.Builder(activity)
            .asCustom(LogisticDF(activity as AppCompatActivity, info, logs))
            .show()
    }

    private fun getEleOrderDetail(mallOrderId: Long) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Ship_getEleOrderDetail")
            .addAll(map)
            .toObservableResponse<EleDetail>()
            .lifeOnMain(this)
            .subscribe {
                // Reverses the status list of the response in place, then passes the same object
                // to the dialog.
                it.status.reverse()
                XPopup.Builder(activity)
                    .asCustom(EleDetailDF(activity as AppCompatActivity, it))
                    .show()
            }
    }

    /**
     * ** 小票
     * **/
    private val printService = PrintService()

    private fun selectPrint(mallOrderId: Long) {
        val map: MutableMap<String, Any> = HashMap()
        // Asks for up to 100 devices in a single page and sends the app version and the platform
        // name.
        map["row"] = 100
        map["pfAppVersion"] = versionName(BaseApp.context)
        map["pfDevice"] = "Android"
        RxHttp.postForm("edcmanageapi/Printer_printerDevices")
            .addAll(map)
            .toObservableResponse<ArrayList<PrintDeviceBean>>()
            .lifeOnMain(this)
            .subscribe({
                val list = arrayListOf<PrintDeviceBean>()
                it.forEach {
                    // && binds tighter than ||. Every deviceType 1 and 4 is kept, while deviceType 3
                    // is kept only when its name is this phone's Bluetooth adapter name followed by "
                    // 的蓝牙打印机". For example, an adapter named "A" matches "A 的蓝牙打印机".
                    if (it.deviceType == 1 || it.deviceType == 4 || it.deviceType == 3 && it.deviceName == BtHelperClient.from()!!.bluetoothAdapter.name + " 的蓝牙打印机") {
                        list.add(it)
                    }
                }
                // When no device passes the filter, a toast is shown instead of the picker.
                // Choosing a device in the picker fetches the print content for this order and
                // that device.
                if (list.isEmpty())
                    ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
                else
                    XPopup.Builder(activity).asCustom(PrintSelectDF(activity as AppCompatActivity, list) { getPrintContent(mallOrderId, it) }).show()
            }) { throwable: Throwable ->
                if (getCode(throwable) == 1) ToastUtils.showShort("暂无可选择的打印机，请先去设置")
            }
    }

    fun getPrintContent(mallOrderId: Long, item: PrintDeviceBean) {
        // The branch is chosen in order. isWifi equal to "BLUETOOTH" prints locally through
        // printService, whatever deviceType is. Otherwise deviceType 4 goes to
        // PrintContentConsumer, and any other device only calls printOrderV4 with stage 1, without
        // using the fetched content.
        RxHttp.postForm("edcmanageapi/Print_getPrintContent")
            .add("mallOrderId", mallOrderId)
            .add("printerDevicesId", item.printerDevicesId)
            .toObservableResponse<ArrayList<PrintContentBean>>()
            .lifeOnMain(this)
            .subscribe { list ->
                if ("BLUETOOTH" == item.isWifi) { //蓝牙打印
                    printService.print(context, list, item)
                } else if (item.deviceType == 4) { //网络打印
                    PrintContentConsumer(item, printService).accept(list)
                } else { //wifi打印
                    printOrderV4(mallOrderId, item.printerDevicesId, 1)
                }
            }
    }

    fun printOrderV4(mallOrderId: Long, printerDevicesId: Long, printStage: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["mallOrderId"] = mallOrderId
        map["printerDevicesId"] = printerDevicesId
        map["printStage"] = printStage
        // The wait dialog stays open until this request finishes.
        WaitDialog.show("连接打印机...")
        RxHttp.postForm("edcmanageapi/Printer_printOrder_v4")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
                WaitDialog.dismiss()
            }) {
                // The wait dialog is closed on success or on any error.
                WaitDialog.dismiss()
            }
    }

    /**
     * 订单详情
     */
    private fun orderInfo(order: Order, position: Int) {
        // The dialog is shown before the request and closed in both callbacks.
        WaitDialog.show("获取订单详情...")
        RxHttp.postForm("edcmanageapi/Order_orderInfo").add("mallOrderId", order.mallOrderId).toObservableResponse<Order>().lifeOnMain(this).subscribe({
            // When the response arrives, the previously open row at lastPosition is closed first,
            // so only this row stays open.
            if (lastOrder != null && lastPosition != position) {
                lastOrder!!.isFold = false
                orderAdapter.notifyItemChanged(lastPosition)
            }
            lastOrder = order
            lastPosition = position
            // The fields are copied into the adapter item at position, not into the order
            // parameter, and are then shown by redrawing that position.
            val listItem = orderAdapter.data[position]
            listItem.products = it.products
            listItem.foodBoxPrice = it.foodBoxPrice
            listItem.gainMoney = it.gainMoney
            listItem.shopPromotionTotalPrice = it.shopPromotionTotalPrice
            listItem.payMoney = it.payMoney
            listItem.tradeNo = it.tradeNo
            listItem.isFold = true
            // trimOrder runs after all fields are copied and before the redraw, so the row shows
            // the trimmed item.
            DealOrderUtil.trimOrder(listItem)
            orderAdapter.notifyItemChanged(position)
            WaitDialog.dismiss()
        }) { throwable: Throwable ->
            if (getCode(throwable) == 1) ToastUtils.showShort("暂无商品信息！")
            WaitDialog.dismiss()
        }
    }
}
