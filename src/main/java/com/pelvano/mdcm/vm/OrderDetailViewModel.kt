/*
 * Drives an order detail screen: it loads one order by `mallOrderId`, binds it to
 * `AcOrderDetailBinding`, and turns button taps into dialogs and order requests sent through
 * `mainDataSource`. The screen only shows data that `orderInfo` puts in `binding.order`; most
 * request success paths call `orderInfo` again, which replaces `order` wholesale. The handlers
 * therefore always read the latest fetched state. `binding` and `mallOrderId` must be set before
 * `initViewModel` runs, because it writes to the binding at once and every request sends the id.
 * The delivery handlers choose between two delivery flows from the order's `sendType`, falling
 * back to the shop's. Member payment works in two steps: `findShopMember` caches a member in
 * `mMember`, and `setOrderVipPay` then relies on that cache.
 */
package com.pelvano.mdcm.vm

import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodScanActivity
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.databinding.AcOrderDetailBinding
import com.pelvano.mdcm.dialog.CancelSelectDF
import com.pelvano.mdcm.dialog.EditDF
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.dialog.OrderProductDF
import com.pelvano.mdcm.dialog.OrderToolDF
import com.pelvano.mdcm.dialog.OrderVipPayDF
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.clipboard
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.openDial
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import com.zb.baselibs.utils.saveInteger
import kotlinx.coroutines.Job
import org.jetbrains.anko.internals.AnkoInternals
import org.simple.eventbus.EventBus

class OrderDetailViewModel : BaseViewModel() {

    /**
     * Lateinit, so it must be assigned before `initViewModel`; that method writes `title` and
     * `order` to it straight away.
     */
    lateinit var binding: AcOrderDetailBinding
    /**
     * Sent with every request in this class; it stays 0 until the caller sets it.
     */
    var mallOrderId: Long = 0//订单id
    /**
     * Read only in `initViewModel`, where 31 triggers `operateOrder(4, …)` before loading. It is
     * separate from `order.orderStatus`, which drives the button handlers.
     */
    var orderStatus = 0//订单状态
    /**
     * Holds a default `Order()` until the first `orderInfo` response; after that each successful
     * fetch replaces it with the server copy.
     */
    var order = Order()
    private val mHandler = Handler()
    private var rollCount = 0
    private val ra = Runnable { orderInfo() }
    /**
     * Decides which loading text `orderInfo` shows, or whether it shows one at all.
     */
    private var isScan = false//正在扫码中
    /**
     * Records the phone number passed to the latest `findShopMember` call.
     */
    var vipPhone = ""//会员手机号
    /**
     * Null until a `findShopMember` call succeeds. Once set, payment option 5 skips the phone
     * prompt. `setOrderVipPay` uses `!!` on it, so it must be non-null there.
     */
    private var mMember: Member? = null
    /**
     * `orderInfo` reads this flag and then resets it to true, so setting it to false suppresses
     * the loading dialog for the next fetch only.
     */
    private var showOrderRemind = true//是否需要显示loading效果

    /**
     * The empty `order` is bound first so the layout has an object before the response arrives. In
     * the status-31 path the fetch happens later, through `operateOrder(4)` →
     * `handleOrderForShopWorker` → `orderInfo`.
     */
    override fun initViewModel() {
        binding.title = "订单详情"
        binding.order = order
        if (orderStatus == 31) {
            operateOrder(4, 0f, 0.0, 0L)
        } else {
            orderInfo()
        }
    }

    /**
     * The activity is finished after the base handling, so back always closes this screen.
     */
    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    /**
     * 下一步处理订单
     */
    fun activityOne(view: View) {
        // Refund request: the text entered in the type-5 `EditDF` is passed to `refundMallOrder`
        // as the password.
        if (order.orderStatus == -21) {
            //是否确认退款
            val editDF = EditDF(activity)
            editDF.setType(5)
                .setEditBack(object : EditDF.EditBack {
                    override fun sure(etContent: String) {
                        refundMallOrder(order.mallOrderId, etContent)
                    }
                })
            editDF.show(activity.supportFragmentManager)
        } else {
            // Traced: status 19 with category 5 gives 31, status 19 with any other category gives
            // 20, status 20 gives 30, and any other status keeps 31. The result goes to
            // `handleOrder`.
            var type = 31
            if (order.orderStatus == 19) {
                type = if (order.orderCategory == 5) 31 else 20
            } else if (order.orderStatus == 20) {
                type = 30
            }
            handleOrder(type)
        }
    }

    /**
     * 手动干预
     */
    fun activityTwo(view: View) {
        // Only statuses -21 and 19 do anything here. -21 is sent as type -50 with no prompt, while
        // 19 needs confirmation before type -20 is sent.
        if (order.orderStatus == -21) {//退款申请
            handleOrder(-50)
        } else if (order.orderStatus == 19) {
            val df = RemindDF(activity)
            df.setTitle("取消订单")
                .setContent("取消订单后，请及时处理退款，避免影响店铺信誉。")
                .setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        handleOrder(-20)
                    }
                })
            df.show(activity.supportFragmentManager)
        }
    }

    /**
     * 发起或取消配送
     */
    fun mtOrder(view: View) {
        // An order `sendType` of 0 means the shop default applies. For example, order 0 with shop
        // 2 takes the branch marked 达达.
        val sendType = when {
            order.sendType != 0 -> order.sendType
            else -> MineApp.shopInfo.sendType
        }
        when (sendType) {
            2 -> {//达达
                // The negation is true only when `eleOrderNo` is non-empty and `eleStatus` is not
                // 5, 7, 10 or 1000; that case is the cancel path. Otherwise the `EditDF` below
                // runs. Within the cancel path, only `eleStatus` 1 or 2 with a non-empty reason
                // list shows anything; other statuses do nothing.
                if (!(order.eleOrderNo.isEmpty() || order.eleStatus == 5 || order.eleStatus == 7 || order.eleStatus == 10 || order.eleStatus == 1000)) {
                    if ((order.eleStatus == 1 || order.eleStatus == 2) && MineApp.cancelReasonList.isNotEmpty()) {
                        //取消配送
                        val cancelSelectDf = CancelSelectDF(activity)
                        cancelSelectDf.setReasonList(MineApp.cancelReasonList)
                            .setCallBack(object : CancelSelectDF.CallBack {
                                override fun sure(cancelReason: CancelReason) {
                                    //确认取消配送？
                                    val remindDF = RemindDF(activity)
                                    // A second confirmation shows the chosen reason, and only
                                    // after it are the reason's id and text sent to
                                    // `cancelDadaOrder`.
                                    remindDF.setTitle("取消配送").setContent("取消原因：${cancelReason.reason}，是否取消配送？")
                                        .setCallBack(object : RemindDF.CallBack {
                                            override fun sure() {
                                                cancelDadaOrder(cancelReason.id, cancelReason.reason)
                                            }
                                        })
                                        .show(activity.supportFragmentManager)
                                }
                            })
                        cancelSelectDf.show(activity.supportFragmentManager)
                    }
                } else {
                    // The type-4 dialog gets the order id and data source itself. Its entered text
                    // is not used here; confirming only triggers `addAfterQuery`.
                    val editDF = EditDF(activity)
                    editDF.setType(4)
                        .setMallOrderId(mallOrderId)
                        .setMainDataSource(mainDataSource)
                        .setEditBack(object : EditDF.EditBack {
                            override fun sure(etContent: String) {
                                addAfterQuery()
                            }
                        })
                    editDF.show(activity.supportFragmentManager)
                }
            }
            5 -> {//云送
                // Traced: `eleStatus` 99 creates an order. Status 0 with an empty `eleOrderNo`
                // also creates one, while status 0 with a number cancels. Any other status
                // cancels.
                when {
                    order.eleStatus == 99 -> createEleOrder()
                    order.eleStatus == 0 -> {
                        if (order.eleOrderNo.isEmpty())
                            createEleOrder()
                        else
                            cancelEleOrder()
                    }
                    else -> cancelEleOrder()
                }
            }
        }
    }

    /**
     * 配送详情
     */
    fun mtDetail(view: View) {
        // Uses the same `sendType` fallback as `mtOrder`; values other than 2 and 5 do nothing.
        val sendType = when {
            order.sendType != 0 -> order.sendType
            else -> MineApp.shopInfo.sendType
        }
        when (sendType) {
            2 -> {//达达
                getDDOrderInfo()
            }
            5 -> {//云送
                getEleOrderDetail()
            }
        }
    }

    /**
     * 拨打顾客电话
     */
    fun callPhone(view: View) {
        // Passes `buyerPhone` through as-is, with no check for empty.
        BaseApp.context.openDial(order.buyerPhone)
    }

    /**
     * 导航
     */
    fun navigation(view: View) {
        // The plain setters take the customer's coordinates and address as the destination; the
        // `s`-prefixed setters take the shop's as the start point.
        val mapSelectDF = MapSelectDF(activity)
        mapSelectDF.setLongitude(order.longitude)
            .setLatitude(order.latitude)
            .setLocationName(order.buyerAddress)//目的地
            .setsLatitude(MineApp.shopInfo.latitude)
            .setsLongitude(MineApp.shopInfo.longitude)
            .setsLocationName(MineApp.shopInfo.shopAddress)//起点
            .show(activity.supportFragmentManager)
    }

    /**
     * 选择商品退款
     */
    fun tui(view: View) {
        // The dialog receives the product list and sends its own requests. When it reports an
        // update, an event tagged `mdc_update_order` is posted so other subscribers can refresh,
        // and this screen refetches.
        val orderProductDf = OrderProductDF(activity)
        orderProductDf.setProducts(order.products)
            .setMallOrderId(mallOrderId)
            .setMainDataSource(mainDataSource)
            .setCallBack(object : OrderProductDF.CallBack {
                override fun update() {
                    EventBus.getDefault().post("刷新订单", "mdc_update_order")
                    orderInfo()
                }
            })
        orderProductDf.show(activity.supportFragmentManager)
    }

    /**
     * 复制订单号
     */
    fun copyTradeNo(view: View) {
        // Copies `tradeNo`, not `mallOrderId`, and the toast repeats the copied value.
        BaseApp.context.clipboard(order.tradeNo)
        SCToastUtil.showToast(activity, "订单编号：${order.tradeNo}，已复制到粘贴板", 0)
    }

    /**
     * 改价
     */
    fun change(view: View) {
        // Tool position 1 opens a discount input whose text goes to `operateOrder(2, …)` as a
        // Float. Position 2 opens a fixed-price input whose text goes to `operateOrder(3, …)` as a
        // Double. Other positions do nothing.
        val toolDF = OrderToolDF(activity)
        toolDF.setType(1)
            .setCallBack(object : OrderToolDF.CallBack {
                override fun selectTool(position: Int) {
                    when (position) {
                        1 -> {//折扣改价
                            val editDF = EditDF(activity)
                            editDF.setType(0)
                                .setEditBack(object : EditDF.EditBack {
                                    override fun sure(etContent: String) {
                                        operateOrder(2, etContent.toFloat(), 0.0, 0L)
                                    }
                                })
                            editDF.show(activity.supportFragmentManager)
                        }
                        2 -> {//固定改价
                            val editDF = EditDF(activity)
                            editDF.setType(1)
                                .setEditBack(object : EditDF.EditBack {
                                    override fun sure(etContent: String) {
                                        operateOrder(3, 0f, etContent.toDouble(), 0L)
                                    }
                                })
                            editDF.show(activity.supportFragmentManager)
                        }
                    }
                }
            })
        toolDF.show(activity.supportFragmentManager)
    }

    /**
     * 支付方式
     */
    fun pay(view: View) {
        // Status 40 skips the method chooser and makes the same `operateOrder(1)` call that the
        // cash option makes after its confirmation.
        if (order.orderStatus == 40) {
            operateOrder(1, 0f, 0.0, 0L)
        } else {
            val toolDF = OrderToolDF(activity)
            toolDF.setType(2)
                .setShopMemberId(order.shopMemberId)
                .setCallBack(object : OrderToolDF.CallBack {
                    override fun selectTool(position: Int) {
                        when (position) {
                            3 -> {//现金收款
                                val remindDF = RemindDF(activity)
                                remindDF.setTitle("现金收款")
                                    .setContent("确认已收取现金？")
                                    .setCallBack(object : RemindDF.CallBack {
                                        override fun sure() {
                                            operateOrder(1, 0f, 0.0, 0L)
                                        }
                                    })
                                remindDF.show(activity.supportFragmentManager)
                            }
                            4 -> {//扫码付款
                                // Granted permission opens the scanner with type 1 at once. If it
                                // is not granted and the stored flag is 0, the flag is set to 1
                                // and an explanation is shown, whose agree button calls
                                // `toGoodScan`. Once the flag is 1, only a settings hint toast
                                // appears, so the explanation shows only while the flag is 0.
                                if (checkPermissionGranted("android.permission.CAMERA")) {
                                    AnkoInternals.internalStartActivity(activity, GoodScanActivity::class.java, arrayOf(Pair("type", 1)))
                                } else if (getInteger("camera_permission") == 0) {
                                    // 首次申请相机权限前先说明用途
                                    saveInteger("camera_permission", 1)
                                    val remindDF = RemindDF(activity)
                                    remindDF.setTitle("权限说明")
                                        .setContent(
                                            "扫码付款时需要使用相机扫码功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可使用扫码付款功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便使用扫码付款功能，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码付款功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--"
                                                    + BaseApp.context.resources.getString(R.string.app_name)
                                                    + "--权限”，手动开启或关闭相机权限。"
                                        )
                                        .setSureName("同意").setCancelName("拒绝")
                                        .setCallBack(object : RemindDF.CallBack {
                                            override fun sure() {
                                                toGoodScan()
                                            }
                                        })
                                    remindDF.show(activity.supportFragmentManager)
                                } else {
                                    SCToastUtil.showToast(
                                        activity,
                                        "可通过“手机设置--应用--" + BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限。",
                                        0
                                    )
                                }
                            }
                            5 -> {//会员刷卡
                                // With no cached member, a phone number is asked for, and
                                // `findShopMember(…, true)` opens the payment dialog on success.
                                // With a cached member, the dialog opens directly.
                                if (mMember == null) {
                                    val editDF = EditDF(activity)
                                    editDF.setType(2)
                                        .setEditBack(object : EditDF.EditBack {
                                            override fun sure(etContent: String) {
                                                findShopMember(0L, etContent, true)
                                            }
                                        })
                                    editDF.show(activity.supportFragmentManager)
                                } else {
                                    setOrderVipPay()
                                }
                            }
                        }
                    }
                })
            toolDF.show(activity.supportFragmentManager)
        }
    }

    /**
     * Inside the `launchMain` coroutine, the permission request is made first and the scanner with
     * type 1 is started after that call returns.
     */
    internal fun toGoodScan() {
        launchMain {
            (activity as FragmentActivity).requestPermissionsForResult(arrayOf("android.permission.CAMERA"), errorTip = "为了更好的提供服务，需要获取相机权限")
            AnkoInternals.internalStartActivity(activity, GoodScanActivity::class.java, arrayOf(Pair("type", 1)))
        }
    }

    /**
     * Builds form fields by type. -100 sends `shopMemberId` instead of `fullOperateType` and shows
     * a member-price loading text. 2 adds `customDiscount` and 3 adds `customPrice`. For example,
     * `(3, 0f, 25.5, 0L)` sends `mallOrderId`, `fullOperateType=3` and `customPrice=25.5`. On
     * success, type 4 chains to `handleOrderForShopWorker`; every other type refetches.
     */
    internal fun operateOrder(fullOperateType: Int, customDiscount: Float, customPrice: Double, shopMemberId: Long) {
        val hashMap = HashMap<String, String>()
        hashMap["mallOrderId"] = mallOrderId.toString()
        if (fullOperateType != -100) {
            hashMap["fullOperateType"] = fullOperateType.toString()
        } else {
            hashMap["shopMemberId"] = shopMemberId.toString()
        }
        when (fullOperateType) {
            2 -> hashMap["customDiscount"] = customDiscount.toString()
            3 -> hashMap["customPrice"] = customPrice.toString()
        }
        if (fullOperateType == -100) {
            showLoading(Job(), "修改会员价格...")
        }
        mainDataSource.enqueue({ it.operateOrder(hashMap) }) {
            onSuccess {
                if (fullOperateType == 4) {
                    handleOrderForShopWorker()
                } else {
                    orderInfo()
                }
            }
        }
    }

    /**
     * Traced: with `isScan` false it shows the details loading text. With `isScan` true and
     * `rollCount` 0 it shows the waiting-for-payment text. With `isScan` true and a non-zero
     * `rollCount` no loading is shown. None of these show when `showOrderRemind` is false.
     */
    internal fun orderInfo() {
        if (showOrderRemind) {
            if (isScan && rollCount == 0) {
                showLoading(Job(), "等待客户确认支付...")
            }
            if (!isScan)
                showLoading(Job(), "加载订单详情...")
        }
        showOrderRemind = true
        mainDataSource.enqueue({ it.orderInfo(mallOrderId) }) {
            onSuccess {
                // Both `order` and `binding.order` are replaced, so the handlers and the layout
                // read the same object.
                order = it
                binding.order = it
            }
        }
    }

    /**
     * 处理订单
     */
    private fun handleOrder(type: Int) {
        // Uses the loading variant with a fixed text; a successful result refetches the order.
        mainDataSource.enqueueLoading({ it.handleOrder(mallOrderId, type) }, "处理订单...") {
            onSuccess { orderInfo() }
        }
    }

    /*
    原路退回
     */
    private fun refundMallOrder(mallOrderId: Long, password: String) {
        // Takes the id as a parameter rather than the field; `activityOne` passes
        // `order.mallOrderId`.
        mainDataSource.enqueueLoading({ it.refundMallOrder(mallOrderId, password) }, "原路退回...") {
            onSuccess { orderInfo() }
        }
    }

    /**
     * 补单
     */
    private fun addAfterQuery() = mainDataSource.enqueue(
        { it -> it.addAfterQuery(mallOrderId.toString()) }, { onSuccess { orderInfo() } }
    )

    /**
     * Called after the user confirms a reason; a successful result refetches so the delivery
     * status updates.
     */
    internal fun cancelDadaOrder(cancelReasonId: Int, cancelReason: String) {
        mainDataSource.enqueue(
            { it -> it.cancelDadaOrder(mallOrderId, cancelReasonId, cancelReason) }, { onSuccess { orderInfo() } }
        )
    }

    /**
     * 创建云送订单
     */
    private fun createEleOrder() {
        // Reached from `mtOrder` for `eleStatus` 99, or for `eleStatus` 0 when no `eleOrderNo`
        // exists yet.
        mainDataSource.enqueue({ it.createEleOrder(mallOrderId) }, { onSuccess { orderInfo() } })
    }

    /**
     * 取消云送订单
     */
    private fun cancelEleOrder() {
        // Reached for any `eleStatus` other than 99, or for status 0 once an `eleOrderNo` exists.
        mainDataSource.enqueue({ it.cancelEleOrder(mallOrderId) }, { onSuccess { orderInfo() } })
    }

    /**
     * 达达订单详情
     */
    private fun getDDOrderInfo() {
        // The two requests run in sequence: the logistics request for the same order is issued
        // only after the order info request succeeds.
        mainDataSource.enqueue({ it.getDDOrderInfo(mallOrderId) }, { onSuccess { getLogistics(it) } })
    }

    /**
     * 达达物流
     */
    internal fun getLogistics(ddInfo: DDInfo) {
        mainDataSource.enqueue({ it.getLogistics(mallOrderId) }, { onSuccess { } })
    }

    /**
     * 获取云送订单详情
     */
    private fun getEleOrderDetail() {
        mainDataSource.enqueue({ it.getEleOrderDetail(mallOrderId) }, { onSuccess { } })
    }

    /**
     * 扫码付款
     */
    fun userPayScan(code: String) {
        // Public entry point for a scanned payment code; the code is sent with this order's id,
        // and the order is refetched on success.
        mainDataSource.enqueue(
            { it.userPayScan(mallOrderId, code) }, { onSuccess { orderInfo() } }
        )
    }

    /**
     * 查询会员信息
     */
    fun findShopMember(shopMemberId: Long, phoneNum: String, showCard: Boolean) {
        // Only a non-zero id and a non-empty phone are added. For example, `(0L, phone, true)`
        // sends only `phoneNum`, and with both absent the map is empty. The empty failure handler
        // leaves `mMember` as it was, so no payment dialog opens.
        vipPhone = phoneNum
        showLoading(Job(), "查询会员信息...")
        val hashMap = HashMap<String, String>()
        if (shopMemberId != 0L)
            hashMap["shopMemberId"] = shopMemberId.toString()
        if (phoneNum.isNotEmpty())
            hashMap["phoneNum"] = phoneNum
        mainDataSource.enqueue({ it.findShopMember(hashMap) }) {
            onSuccess {
                mMember = it
                if (showCard) {
                    setOrderVipPay()
                }
            }
            onFailed { }
        }
    }

    /**
     * 查询会员卡
     */
    internal fun findShopMemberCard(shopMemberCardId: Long) {
        // Looks up a card by its own id, independent of `mMember`.
        mainDataSource.enqueue({ it.findShopMemberCard(shopMemberCardId) }) {
            onSuccess { }
        }
    }

    internal fun setOrderVipPay() {
        val dialog = OrderVipPayDF(activity)
        // Needs `mMember` to be non-null. The gain price is read from the text shown in
        // `tvGainPrice`, not from `order`.
        dialog.setMember(mMember!!).setPayMoney(order.payMoney).setGainPrice(binding.tvGainPrice.text.toString())
            .setCallBack(object : OrderVipPayDF.CallBack {
                override fun sure() {
                    // Strictly greater, so equal amounts pay. For example, `payMoney` 50 with
                    // `wallet` 50 goes to `payByShopMemberCard`, while 50.01 shows the recharge
                    // prompt.
                    if (order.payMoney > mMember!!.wallet) {
                        //余额不足
                        val remindDF = RemindDF(activity)
                        remindDF.setTitle("会员余额")
                            .setContent("余额不足，请充值")
                            .setSureName("充值")
                            .setCallBack(object : RemindDF.CallBack {
                                override fun sure() {
                                }
                            })
                        remindDF.show(activity.supportFragmentManager)
                    } else {
                        payByShopMemberCard(mMember!!.shopMemberId)
                    }
                }
            })
        dialog.show(activity.supportFragmentManager)
    }

    /**
     * Pays this order with the member's wallet, then refetches so the new status is shown.
     */
    private fun payByShopMemberCard(shopMemberId: Long) {
        mainDataSource.enqueue(
            { it.payByShopMemberCard(mallOrderId, shopMemberId) }, { onSuccess { orderInfo() } }
        )
    }

    internal fun handleOrderForShopWorker() {
        // Reached only after `operateOrder(4)` succeeds; it always sends the fixed value 40 before
        // refetching.
        mainDataSource.enqueue(
            { it.handleOrderForShopWorker(mallOrderId, 40) },
            { onSuccess { orderInfo() } })
    }

}
