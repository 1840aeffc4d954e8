/*
 * Shows and operates on one order, whose id comes from the launching intent as mallOrderId.
 * initView wires every button, and orderInfo fetches the order from the server and redraws the
 * screen from it. Most actions post a form request, and on the error callback with code 1 they
 * post the bus refresh events and reload the order or leave for OrderPaySuccessActivity. orderInfo
 * also serves as a scan-payment poll: isScan, rollCount and the Handler runnable ra repeat it
 * every 3 seconds until the order reaches status 40 or the attempts run out. Member payment chains
 * findShopMember, findShopMemberCard, an optional price change and setOrderVipPay, and selectPrint
 * leads to the printer picker and the print requests.
 */
package com.pelvano.mdcm.ui.order

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.OrderProductAdapter
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.AcOrderDetailBinding
import com.pelvano.mdcm.dialog.CancelSelectDF
import com.pelvano.mdcm.dialog.EditDF
import com.pelvano.mdcm.dialog.EleDetailDF
import com.pelvano.mdcm.dialog.LogisticDF
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.dialog.OrderProductDF
import com.pelvano.mdcm.dialog.OrderToolDF
import com.pelvano.mdcm.dialog.OrderVipPayDF
import com.pelvano.mdcm.dialog.PrintSelectDF
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.main.WebActivity
import com.pelvano.mdcm.utils.DealOrderUtil
import com.pelvano.mdcm.utils.DealVipUtil
import com.pelvano.mdcm.utils.MDCObjectUtils
import com.pelvano.mdcm.utils.clipboard
import com.pelvano.mdcm.utils.encode
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.openDial
import com.pelvano.mdcm.utils.selectPermission
import com.pelvano.mdcm.utils.versionName
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.boolth.PrintService
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Every click handler reads the last fetched `order`, which is an empty Order() until the first
 * orderInfo response arrives, so button decisions before that use default values.
 */
class OrderDetailActivity : BaseScreenActivity() {
    private lateinit var binding: AcOrderDetailBinding
    /**
     * True while a scan payment is being polled; in that mode orderInfo only checks the status and
     * no longer redraws the screen.
     */
    private var isScan = false
    /**
     * Member chosen for member pricing or payment; null means none has been looked up yet, and
     * findShopMemberCard resets it to null when the card is not usable.
     */
    var mMember: Member? = null
    /**
     * Stays 0 if the intent carries no extras, and is sent as the order id by every request here.
     */
    var mallOrderId = 0L
    private var orderStatus: Int = 0
    /**
     * Number of poll responses counted since scan polling started; userPayScan resets it to 0, and
     * it also decides whether the waiting dialog is shown.
     */
    private var rollCount: Int = 0
    /**
     * Last phone number passed to findShopMember; bus events 1005 and 1006 repeat the lookup with
     * it, and findShopMemberCard only goes on to pricing or payment while it is non-empty.
     */
    var vipPhone = ""
    /**
     * Works as a one-shot switch: findShopMemberCard clears it before a member price change, and
     * orderInfo sets it back to true on every call after reading it.
     */
    private var showOrderRemind = true// 是否显示加载订单的提示
    private var order: Order = Order()
    /**
     * Created during construction on the main thread, so ra runs there, where the view updates in
     * orderInfo are made.
     */
    private val mHandler = Handler()
    val printService = PrintService()
    /**
     * Only the camera permission, requested before the scan-payment option of pay().
     */
    private var perArr = arrayOf(Manifest.permission.CAMERA)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        needEvenBus = true
        binding = AcOrderDetailBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }

        binding.titleLayout.tvTitle.text = "订单详情"

        // Without extras both fields keep their defaults, and orderInfo then asks for order 0.
        intent.extras?.let {
            mallOrderId = it.getLong("mallOrderId")
            orderStatus = it.getInt("orderStatus")
        }

        // The request is asynchronous and answers on the main thread, so the adapter attached just
        // below is in place before setList runs in the response.
        orderInfo()

        binding.productList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mProductAdapter
        }

        // For status -21 it opens the mode-5 edit dialog; otherwise it picks a target status and
        // sends it through handleOrder.
        binding.tvActionOne.onClickDelayed {
            if (order.orderStatus == -21) {
                XPopup.Builder(activity).asCustom(
                    EditDF(
                        activity,
                        5,
                        mallOrderId,
                        editOrderCallback(this),
                        editOrderCancel()
                    )
                ).show()
            } else {
                // Shadows the field of the same name. The default of 31 is used for any status
                // other than 19 and 20. Example: status 19 with orderCategory 3 sends 20, status
                // 19 with category 5 sends 31, and status 20 sends 30.
                var orderStatus = 31
                if (order.orderStatus == 19) {
                    orderStatus = if (order.orderCategory == 5) {
                        31
                    } else {
                        20
                    }
                } else if (order.orderStatus == 20) {
                    orderStatus = 30
                }
                handleOrder(orderStatus)
            }
        }

        // Status 19 asks for confirmation before cancelling, status -21 sends status -50 at once
        // with no dialog, and any other status does nothing.
        binding.tvActionTwo.onClickDelayed {
            if (order.orderStatus == 19) {
                XPopup.Builder(activity).asCustom(RemindDialog(activity, "取消订单", "取消订单后，请及时处理退款，避免影响店铺信誉。", false, remindCancelCallback(this))).show()
            } else if (order.orderStatus == -21) {
                handleOrder(-50)
            }
        }

        binding.tvMtOrder.onClickDelayed {
            // A sendType of 0 on the order means it has none of its own, so the shop-wide setting
            // decides.
            val sendType = if (order.sendType != 0) {
                order.sendType
            } else {
                BaseApp.shopInfo.sendType
            }
            when (sendType) {
                2 -> {
                    // Opens the mode-4 edit dialog when there is no delivery number yet, when a
                    // number exists with status 0, or when the status is 5, 7, 10 or 1000. The
                    // cancel-reason picker opens only for status 1 or 2 and only once
                    // BaseApp.cancelReasonList has entries. Any other status does nothing.
                    if ((order.eleOrderNo.isNotEmpty() && order.eleStatus == 0)
                        || order.eleOrderNo.isEmpty()
                        || order.eleStatus == 5 || order.eleStatus == 7
                        || order.eleStatus == 10 || order.eleStatus == 1000
                    ) {
                        XPopup.Builder(activity).asCustom(EditDF(activity, 4, mallOrderId, eleEditCallback(this), eleEditCancel())).show()
                    } else if ((order.eleStatus == 1 || order.eleStatus == 2) && BaseApp.cancelReasonList.isNotEmpty()) {
                        XPopup.Builder(activity).asCustom(CancelSelectDF(activity, cancelSelectCallback(this))).show()
                    }
                }
                5 -> {
                    // Status 99 always creates, and status 0 creates only while no delivery number
                    // exists. Every other status, including 0 with a number, cancels.
                    if (order.eleStatus == 99) {
                        createEleOrder(mallOrderId)
                    } else if (order.eleStatus == 0) {
                        if (order.eleOrderNo.isEmpty()) {
                            createEleOrder(mallOrderId)
                        } else {
                            cancelEleOrder(mallOrderId)
                        }
                    } else {
                        cancelEleOrder(mallOrderId)
                    }
                }
                6 -> { // 麦芽田
                    // Manual dispatch is offered only for status 0, 1, 60 or 70; the click is
                    // ignored otherwise.
                    if (order.mytStatus == 0 || order.mytStatus == 1 || order.mytStatus == 70 || order.mytStatus == 60) {
                        manualIssuance(mallOrderId)
                    }
                }
            }
        }

        binding.tvMtDetail.onClickDelayed {
            // Uses the same sendType fallback as the delivery button, so both buttons always act
            // on the same delivery type.
            val sendType = if (order.sendType != 0) {
                order.sendType
            } else {
                BaseApp.shopInfo.sendType
            }
            when (sendType) {
                2 -> {
                    // Runs on the main dispatcher so the dialog shown at the end of getDDOrderInfo
                    // is built on the UI thread; a failure of either awaited request lands in the
                    // catch and only shows its message.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            getDDOrderInfo()
                        } catch (e: Exception) {
                            ToastUtils.showShort(e.message)
                        }
                    }
                }
                5 -> {
                    getEleOrderDetail()
                }
                6 -> { // 麦芽田
                    // Delivery type 6 has no native detail dialog and opens the order's detail URL
                    // in the in-app web screen.
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("webTitle", "配送详情")
                    intent.putExtra("webUrl", order.orderDetailUrl)
                    startActivity(intent)
                }
            }
        }

        binding.ivCall.onClickDelayed {
            openDial(BaseApp.context,order.buyerPhone)
        }

        binding.ivNavigation.onClickDelayed {
            // Passes both the buyer's and the shop's coordinates and addresses, so the map picker
            // can route between the two.
            XPopup.Builder(activity).asCustom(
                MapSelectDF(
                    activity,
                    order.latitude,
                    order.longitude,
                    order.buyerAddress,
                    BaseApp.shopInfo.latitude,
                    BaseApp.shopInfo.longitude,
                    BaseApp.shopInfo.shopAddress
                )
            ).show()
        }

        // 退单
        binding.tvTui.onClickDelayed {
            // The refund dialog can't be closed by tapping outside or by the back key, so it ends
            // only through its own buttons.
            XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(
                    OrderProductDF(
                        activity,
                        mallOrderId,
                        order.products,
                        orderProductCallback(this)
                    )
                ).show()
        }

        binding.tvTradeNo.onClickDelayed {
            // Copies the raw trade number, without the copy suffix that orderInfo adds to the
            // label.
            BaseApp.context.clipboard(order.tradeNo)
            ToastUtils.showShort("订单编号：${order.tradeNo}，已复制到粘贴板")
        }

        // All three print layouts start the same printer selection for this order.
        binding.printLayout.onClickDelayed {
            selectPrint(mallOrderId)
        }

        binding.print2Layout.onClickDelayed {
            selectPrint(mallOrderId)
        }

        binding.print3Layout.onClickDelayed {
            selectPrint(mallOrderId)
        }

        binding.tvChange.onClickDelayed {
            // Opens the tool dialog in mode 1 with member id 0, unlike pay(), which uses mode 2
            // and the order's member id.
            XPopup.Builder(activity)
                .asCustom(
                    OrderToolDF(
                        activity,
                        1,
                        0,
                        orderToolCallback(this)
                    )
                ).show()
        }

        // Both pay buttons share one flow; which layout shows them is decided in orderInfo by
        // status and table text.
        binding.tvPay.onClickDelayed {
            pay()
        }

        binding.tvPay2.onClickDelayed {
            pay()
        }
    }

    /**
     * Main-thread bus handler. Event 1004 carries the scanned payment code in its message. Events
     * 1005 and 1006 look the member up again by vipPhone only, with id 0; 1005 also continues to
     * the card check and 1006 stops after the member is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1004 -> userPayScan(entity.eventMessage.toString())
            1005 -> findShopMember(0, vipPhone, true)
            1006 -> findShopMember(0, vipPhone, false)
        }
    }

    /**
     * Sends the scanned payment code for this order. Success goes to userPayScanSuccess. The error
     * path starts polling: with isScan true and rollCount 0, orderInfo shows the
     * waiting-for-customer dialog and then repeats through ra.
     */
    private fun userPayScan(code: String) {
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["auth_code"] = code
        RxHttp.postForm("edcmanageapi/Pay_userPayScan")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    userPayScanSuccess()
                },{
                    this.isScan = true
                    this.rollCount = 0
                    this.orderInfo()
                })
    }

    /**
     * Status 40 skips the tool dialog and sends operateOrder type 1 with zero discount and price.
     * Otherwise the mode-2 tool dialog returns a choice: 3 confirms a cash payment, 4 requests the
     * camera and then runs the permission callback, and 5 pays by member.
     */
    private fun pay() {
        if (order.orderStatus == 40) {
            operateOrder(1, 0f, 0.0, 0)
        } else {
            XPopup.Builder(activity).asCustom(OrderToolDF(activity, 2, order.shopMemberId) {
                when (it) {
                    3 -> {
                        val builder = XPopup.Builder(activity)
                        val dialog =
                            RemindDialog(activity, "现金收款", "确认已收取现金？", false, cashCallback(this))
                        builder.asCustom(dialog).show()
                    }
                    4 -> {
                        val messageText = "扫码付款时需要使用相机扫码功能，我们将会申请相机权限：\n " +
                                "1、申请相机权限--申请相机权限后方可使用扫码付款功能，\n " +
                                "2、若您点击“同意”按钮，我们方可正式申请上述权限，以便使用扫码付款功能，\n " +
                                "3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码付款功能，不影响使用其他的功能/服务，\n " +
                                "4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。"

                        selectPermission(activity, "camera_permission", messageText, "相机权限", *perArr) {
                            permissionCallback(this).invoke()
                        }
                    }
                    5 -> { // 会员支付
                        // With no member yet, the mode-2 edit dialog collects one through
                        // payEditCallback; with a member already found, the payment sheet opens
                        // directly.
                        if (mMember == null) {
                            XPopup.Builder(activity).asCustom(
                                EditDF(
                                    activity,
                                    2,
                                    mallOrderId,
                                    payEditCallback(this),
                                    payEditCancel()
                                )
                            ).show()
                        } else {
                            setOrderVipPay()
                        }
                    }
                }
            }).show()
        }
    }

    /**
     * Lazy, so it is created on first access when initView attaches it to the list; orderInfo
     * later fills it.
     */
    private val mProductAdapter by lazy { OrderProductAdapter() }

    /**
     * Render mode, when isScan is false, replaces `order` and redraws every view from it. Poll
     * mode counts responses: status 40 ends the poll, broadcasts refresh events 1003 and 1007,
     * opens the success screen with type 2 and closes this one. Other statuses reschedule ra after
     * 3 seconds until rollCount passes 10. Trace: rollCount goes 1 through 10 with a reschedule
     * each time, and the 11th response gives up, so about 11 requests spread over roughly 30
     * seconds. A request error clears isScan, and nothing reschedules ra after that.
     */
    @Suppress("DEPRECATION")
    fun orderInfo() {
        if (showOrderRemind) {
            // In poll mode the waiting dialog appears only on the first round, while rollCount is
            // 0, so later rounds don't flash it again.
            if (isScan && rollCount == 0) {
                WaitDialog.show("等待客户确认支付...")
            }
            if (!isScan) {
                WaitDialog.show("加载订单详情...")
            }
        }

        // Reset before the request, so a suppressed prompt stays suppressed for exactly one call.
        showOrderRemind = true
        RxHttp.postForm("edcmanageapi/Order_orderInfo")
                .add("mallOrderId", mallOrderId)
                .toObservableResponse<Order>()
                .lifeOnMain(this)
                .subscribe({
                    if (!isScan) {
                        // Stores the same object that trimOrder then receives, so whatever
                        // trimOrder changes in it is also what `order` holds for the click
                        // handlers.
                        order = it
                        DealOrderUtil.trimOrder(it)
                        binding.tvNumber.text = it.orderNum.toString()
                        binding.tvSlogan.text = MDCObjectUtils.setSlogan(it)
                        binding.tvSlogan.visibility = if (MDCObjectUtils.setSloganVisibility(it)) View.VISIBLE else View.GONE
                        binding.tvTable.text = MDCObjectUtils.setTableNo(it)
                        binding.tvEatCount.text = MDCObjectUtils.setMealCount(it)
                        binding.tvEatCount.visibility = if (MDCObjectUtils.setMealCountVisibility(it)) View.VISIBLE else View.GONE
                        binding.tvWay.visibility = if (MDCObjectUtils.setWay(it)) View.VISIBLE else View.GONE
                        binding.tvActionOne.text = MDCObjectUtils.setActionOne(it)
                        binding.tvActionOne.visibility = if (MDCObjectUtils.setActionOneVisibility(it)) View.VISIBLE else View.GONE
                        binding.tvActionTwo.text = MDCObjectUtils.setActionTwo(it)
                        binding.tvActionTwo.setBackgroundDrawable(MDCObjectUtils.setActionTwoBackground(it))
                        binding.tvActionTwo.setTextColor(MDCObjectUtils.setActionTwoColor(it))
                        binding.tvActionTwo.visibility = if (MDCObjectUtils.setActionTwoVisibility(it)) View.VISIBLE else View.GONE
                        binding.tvTime.text = MDCObjectUtils.setTime(it)
                        binding.clMtOrder.visibility = if (MDCObjectUtils.setMTOrderLayoutVisibility(it)) View.VISIBLE else View.GONE
                        binding.tvMtOrder.text = MDCObjectUtils.setMTOrder(it)
                        binding.tvMtOrder.visibility = if (MDCObjectUtils.setMTOrderVisibility(it)) View.VISIBLE else View.GONE
                        binding.tvMtDetail.visibility = if (MDCObjectUtils.setMTDetail(it)) View.VISIBLE else View.GONE
                        binding.clOrderConnection.visibility = if (it.orderCategory == 3) View.VISIBLE else View.GONE
                        binding.tvPhone.text = MDCObjectUtils.setPhone(it)
                        binding.clOrderAddress.visibility = if (it.orderCategory == 3) View.VISIBLE else View.GONE
                        binding.ivNavigation.visibility = if (MDCObjectUtils.setNavigation(it)) View.VISIBLE else View.INVISIBLE
                        binding.tvClintName.text = "收货人 ${it.buyerName}"
                        binding.tvAddress.text = it.buyerAddress

                        val buyerMark = if (it.buyerMark.isEmpty()) "无" else it.buyerMark
                        binding.tvRemark.text = buyerMark
                        // Example: a totalRetailPrice of 12.5 shows as "¥ 12.50"; the formats use
                        // the device's default locale.
                        binding.tvGoodPrice.text = String.format("¥ %.2f", it.totalRetailPrice)
                        binding.tvGoodPrice.visibility = if (it.isFold) View.GONE else View.VISIBLE
                        binding.tvGoodCount.text = MDCObjectUtils.setProductCount(it)
                        binding.tvTui.visibility = if (MDCObjectUtils.setTuiVisibility(it)) View.VISIBLE else View.GONE

                        mProductAdapter.setList(it.products)

                        // The box-fee row is hidden only when the fee is exactly 0.0.
                        binding.llBoxPrice.visibility = if (it.foodBoxPrice == 0.0) View.GONE else View.VISIBLE
                        binding.tvBoxPrice.text = String.format("¥%.2f", it.foodBoxPrice)
                        binding.llDeliveryPrice.visibility = if (MDCObjectUtils.setDistributionPriceVisibility(it)) View.VISIBLE else View.GONE
                        binding.tvDeliveryPrice.text = String.format("¥%.2f", it.distributionPrice)
                        binding.tvGainPrice.text = MDCObjectUtils.setGainPrice(it)
                        binding.tvPromotionPrice.text = String.format("-¥%.2f", it.shopPromotionTotalPrice)
                        binding.tvPayPrice.text = String.format("¥ %.2f", it.payMoney)
                        binding.tvTradeNo.text = String.format("%s｜复制", it.tradeNo)
                        binding.tvCreateTime.text = MDCObjectUtils.setDate(it)
                        // Status 31 hides the action buttons; statuses 31 and 40 show the bottom
                        // bar.
                        binding.btnLayout.visibility = if (it.orderStatus == 31) View.GONE else View.VISIBLE
                        binding.bottomLinear.visibility = if (it.orderStatus == 31 || it.orderStatus == 40) View.VISIBLE else View.GONE

                        // Status 40 always uses the second close layout. For other statuses the
                        // choice compares the table text just set by setTableNo with the take-away
                        // and dine-in labels, so it depends on that text matching exactly.
                        // Example: text equal to the take-away label shows the second layout and
                        // hides the first.
                        if (it.orderStatus == 40) {
                            binding.closeChangeLayout.visibility = View.GONE
                            binding.closeChangeLayout2.visibility = View.VISIBLE
                        } else {
                            binding.closeChangeLayout.visibility = if (binding.tvTable.text.toString() == "打包带走" || binding.tvTable.text.toString() == "在店就餐") View.GONE else View.VISIBLE
                            binding.closeChangeLayout2.visibility = if (binding.tvTable.text.toString() == "打包带走" || binding.tvTable.text.toString() == "在店就餐") View.VISIBLE else View.GONE
                        }
                    } else {
                        // Counts this response before deciding, so the first poll response makes
                        // rollCount 1.
                        rollCount += 1
                        if (it.orderStatus == 40) {
                            isScan = false
                            // Removes any pending run of ra so no poll fires after the screen
                            // closes.
                            mHandler.removeCallbacks(ra)
                            EventBus.getDefault().post(EventBusEntity(1003, "刷新餐桌列表"))
                            EventBus.getDefault().post(EventBusEntity(1007, "刷新订单列表"))
                            val intent = Intent(activity, OrderPaySuccessActivity::class.java)
                            intent.putExtra("mallOrderId", mallOrderId)
                            intent.putExtra("type", 2)
                            startActivity(intent)
                            finish()
                        } else {
                            if (rollCount > 10) {
                                isScan = false
                                ToastUtils.showShort("扫码支付失败，请确认客户是否支付成功")
                                mHandler.removeCallbacks(ra)
                            } else {
                                mHandler.postDelayed(ra, 3000L)
                            }
                        }
                    }

                    // Closes the dialog in both modes, including after finish() in the paid case.
                    WaitDialog.dismiss()
                }, {
                    // Clearing isScan here stops the poll loop for good, since ra is only
                    // rescheduled from the success branch.
                    isScan = false
                    WaitDialog.dismiss()
                })
    }

    /**
     * 订单操作
     * @param fullOperateType 按钮操作类型，2整单打折，3整单改价，-100更换会员信息
     * @param customDiscount 用户输入的整单折扣, 默认为0
     * @param customPrice 用户输入的整单最终价格, 默认为0.00
     * @param shopMemberId 会员id
     *
     */
    fun operateOrder(fullOperateType: Int, customDiscount: Float = 0f, customPrice: Double = 0.00, shopMemberId: Long = 0) {
        // -100 sends shopMemberId in place of fullOperateType; only type 2 adds customDiscount and
        // only type 3 adds customPrice. Example: (3, 0f, 88.0) posts mallOrderId, fullOperateType
        // 3 and customPrice 88.0, while pay()'s type 1 posts only mallOrderId and fullOperateType.
        // The wait dialog appears only for -100, and errors go to operateOrderResult with the
        // type.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        if (fullOperateType != -100) {
            map["fullOperateType"] = fullOperateType
        } else {
            map["shopMemberId"] = shopMemberId
        }

        when (fullOperateType) {
            2 -> {
                map["customDiscount"] = customDiscount
            }
            3 -> {
                map["customPrice"] = customPrice
            }
        }

        if (fullOperateType == -100) {
            WaitDialog.show("修改会员价格...")
        }
        RxHttp.postForm("edcmanageapi/Order_operateOrder")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    operateOrderSuccess()
                }, {
                    operateOrderResult(fullOperateType)
                })
    }

    /**
     * 查询会员信息，showCard 为 true 时继续查询会员卡
     */
    fun findShopMember(shopMemberId: Long, phoneNum: String, showCard: Boolean) {
        // Records the phone number before the request, so events 1005 and 1006 can repeat this
        // lookup later.
        vipPhone = phoneNum
        WaitDialog.show("查询会员信息...")
        val map = HashMap<String, Any>()
        // An id of 0 and an empty phone number are left out; with both absent the request is sent
        // with no parameters.
        if (shopMemberId != 0L) {
            map["shopMemberId"] = shopMemberId
        }

        if (phoneNum.isNotEmpty()) {
            map["phoneNum"] = phoneNum
        }

        RxHttp.postForm("api/ShopMember_findShopMember")
                .addAll(map)
                .toObservableResponse<Member>()
                .lifeOnMain(this)
                .subscribe({
                    mMember = it
                    // When the card is checked next, the wait dialog stays open until
                    // findShopMemberCard closes it.
                    if (showCard) {
                        findShopMemberCard(it.shopMemberCardId)
                    } else {
                        WaitDialog.dismiss()
                    }
                }, {
                    WaitDialog.dismiss()
                    // Error code -1 means no member has this phone number, so the user is offered
                    // to open a membership with it.
                    if (getCode(it) == -1) {
                        XPopup.Builder(activity).asCustom(RemindDialog(activity, "开通会员", "无该手机号会员（${phoneNum}），是否去开通", false, openMemberCallback(this)).setSure("开通")).show()
                    }
                })
    }

    /**
     * 获取会员卡信息
     */
    private fun findShopMemberCard(shopMemberCardId: Long) {
        RxHttp.postForm("api/ShopMemberCard_findShopMemberCard")
                .add("shopMemberCardId", shopMemberCardId)
                .toObservableResponse<MemberCard>()
                .lifeOnMain(this)
                .subscribe({
                    WaitDialog.dismiss()

                    // An empty message from cardEnable means the card can be used; any other
                    // message is shown and the member is dropped.
                    val checkMessage = DealVipUtil.cardEnable(it)
                    if (checkMessage.isEmpty()) {
                        if (vipPhone.isNotEmpty()) {
                            // An order without a member is first switched to member pricing with
                            // the loading prompt suppressed; an order that already has a member
                            // goes straight to the payment sheet.
                            if (order.shopMemberId == 0L) {
                                showOrderRemind = false
                                operateOrder(-100, 0.0f, 0.0, mMember!!.shopMemberId) // 修改点单价格
                            } else {
                                setOrderVipPay()
                            }
                        }
                    } else {
                        ToastUtils.showShort(checkMessage)
                        mMember = null
                    }
                }, {
                    WaitDialog.dismiss()
                })
    }

    fun setOrderVipPay() {
        // Shows the member, the amount due and the current discount text; the balance check runs
        // only when the sheet is confirmed.
        XPopup.Builder(activity).asCustom(OrderVipPayDF(activity, mMember!!, order.payMoney, binding.tvGainPrice.text.toString()) {
            // Example: payMoney 50.0 against a wallet of 30.0 leads to the recharge prompt, while
            // equal amounts go on to pay.
            if (order.payMoney > mMember!!.wallet) {
                XPopup.Builder(activity).asCustom(
                    RemindDialog(
                        activity,
                        "会员余额",
                        "余额不足，请充值",
                        false,
                        rechargeCallback(this)
                    ).setSure("充值")
                ).show()
            } else {
                payByShopMemberCard(mMember!!.shopMemberId)
            }
        }).show()
    }

    /**
     * 会员支付
     */
    private fun payByShopMemberCard(shopMemberId: Long) {
        // Charges the whole order to the member's card. Success goes to payByCardSuccess, and
        // error code 1 broadcasts the refresh events and opens the success screen with type 3
        // before finishing.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["shopMemberId"] = shopMemberId

        RxHttp.postForm("edcmanageapi/Order_payByShopMemberCard")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    payByCardSuccess()
                }, {
                    if (getCode(it) == 1) {
                        EventBus.getDefault().post(EventBusEntity(1003, "刷新餐桌列表"))
                        EventBus.getDefault().post(EventBusEntity(1007, "刷新订单列表"))
                        val intent = Intent(activity, OrderPaySuccessActivity::class.java)
                        intent.putExtra("mallOrderId", mallOrderId)
                        intent.putExtra("type", 3)
                        startActivity(intent)
                        finish()
                    }
                })
    }

    /**
     * Poll step that re-runs orderInfo; orderInfo posts it with a 3-second delay and removes it
     * when polling ends.
     */
    private val ra: Runnable = Runnable {
        orderInfo()
    }

    @Suppress("DEPRECATION")
    fun refundMallOrder(mallOrderId: Long, managerPassWord: String) {
        // Refunds the order by its original payment route after the manager password is encoded
        // and upper-cased with the default locale. On error code 1 it broadcasts the refresh
        // events and reloads. The wait dialog is closed on the error path here, and success is
        // handed to refundSuccess.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["managerPassWord"] = encode(managerPassWord).uppercase(Locale.getDefault())

        WaitDialog.show("原路退回...")
        RxHttp.postForm("edcmanageapi/Order_refundMallOrder")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    refundSuccess()
                }, {
                    if (getCode(it) == 1) {
                        EventBus.getDefault().post(EventBusEntity(1003, "刷新餐桌列表"))
                        EventBus.getDefault().post(EventBusEntity(1007, "刷新订单列表"))
                        orderInfo()
                    }
                    WaitDialog.dismiss()
                })
    }

    fun handleOrder(orderStatus: Int) {
        // Moves the order to the given status, for example 20, 30, 31 or -50 from the action
        // buttons. Error code 1 broadcasts the table and order list refreshes and reloads this
        // screen.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["orderStatus"] = orderStatus
        WaitDialog.show("处理订单...")
        RxHttp.postForm("edcmanageapi/Order_handleOrder")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    handleOrderSuccess()
                }, {
                    if (getCode(it) == 1) {
                        EventBus.getDefault().post(EventBusEntity(1003, "刷新餐桌列表"))
                        EventBus.getDefault().post(EventBusEntity(1007, "刷新订单列表"))
                        orderInfo()
                    }
                    WaitDialog.dismiss()
                })
    }

    fun handleOrderForShopWorker() {
        // Always requests status 40 through the shop-worker endpoint. Error code 1 broadcasts the
        // refreshes and opens the success screen with type 1, then closes this one.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["orderStatus"] = 40
        RxHttp.postForm("edcmanageapi/Order_handleOrderForShopWorker")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    shopWorkerSuccess()
                }, {
                    if (getCode(it) == 1) {
                        EventBus.getDefault().post(EventBusEntity(1003, "刷新餐桌列表"))
                        EventBus.getDefault().post(EventBusEntity(1007, "刷新订单列表"))
                        val intent = Intent(activity, OrderPaySuccessActivity::class.java)
                        intent.putExtra("mallOrderId", mallOrderId)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                        finish()
                    }
                })
    }

    fun addAfterQuery(mallOrderId: Long) {
        // The order id is sent under the key originId here, where other delivery calls use
        // mallOrderId. Error code 1 shows a wait-for-reply toast and reloads.
        RxHttp.postForm("edcmanageapi/Dada_addAfterQuery")
                .add("originId", mallOrderId)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    addAfterQuerySuccess()
                }, {
                    if (getCode(it) == 1) {
                        ToastUtils.showShort("操作成功，请等待达达回应！")
                        orderInfo()
                    }
                })
    }

    fun cancelDadaOrder(mallOrderId: Long, cancelReasonId: Int, cancelReason: String) {
        // Sends both the chosen reason id and its text; error code 1 reports the cancel as
        // submitted and reloads the order.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["cancelReasonId"] = cancelReasonId
        map["cancelReason"] = cancelReason
        RxHttp.postForm("edcmanageapi/Dada_cancelDadaOrder")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    cancelDadaSuccess()
                }, {
                    if (getCode(it) == 1) {
                        ToastUtils.showShort("取消成功，请等待达达回应！")
                        orderInfo()
                    }
                })
    }

    private fun createEleOrder(mallOrderId: Long) {
        // Requests a delivery for the order; error code 1 shows a toast and reloads so the new
        // delivery status appears on the buttons.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Ship_createEleOrder")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    createEleSuccess()
                }, {
                    if (getCode(it) == 1) {
                        ToastUtils.showShort("操作成功，请等待美团回应！")
                        orderInfo()
                    }
                })
    }

    private fun cancelEleOrder(mallOrderId: Long) {
        // Mirror of createEleOrder for cancelling, with the same code-1 toast-and-reload handling.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Ship_cancelEleOrder")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    cancelEleSuccess()
                }, {
                    if (getCode(it) == 1) {
                        ToastUtils.showShort("取消成功，请等待美团回应！")
                        orderInfo()
                    }
                })
    }

    private fun manualIssuance(mallOrderId: Long) {
        // Asks for manual dispatch, again keyed by originId; error code 1 shows a toast and
        // reloads.
        val map = HashMap<String, Any>()
        map["originId"] = mallOrderId
        RxHttp.postForm("edcmanageapi/Maiyatian_manualIssuance")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                    manualIssuanceSuccess()
                }, {
                    if (getCode(it) == 1) {
                        ToastUtils.showShort("操作成功，请等待麦芽甜回应！")
                        orderInfo()
                    }
                })
    }

    suspend fun getDDOrderInfo() {
        // Sends two requests one after the other, the logistics request only after the order info
        // has arrived; either failure throws to the caller in initView.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId

        val ddInfo = RxHttp.postForm("edcmanageapi/Dada_getOrderInfo")
                .addAll(map)
                .toAwaitResponse<DDInfo>()
                .await()
        val result =
                RxHttp.postForm("edcmanageapi/Dada_getlogistics")
                        .addAll(map)
                        .toAwaitResponse<ArrayList<DDLogistic>>()
                        .await()
        // Reverses the list in place before it reaches the dialog, so the dialog receives the
        // entries in the opposite order to the server's.
        result.reverse()
        XPopup.Builder(activity).asCustom(LogisticDF(activity, ddInfo, result)).show()
    }

    private fun getEleOrderDetail() {
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        // The status list of the response is reversed in place before the dialog is shown; request
        // errors only show their message.
        RxHttp.postForm("edcmanageapi/Ship_getEleOrderDetail")
                .addAll(map)
                .toObservableResponse<EleDetail>()
                .lifeOnMain(this)
                .subscribe({
                    it.status.reverse()
                    XPopup.Builder(activity).asCustom(EleDetailDF(activity, it))
                            .show()
                }, {
                    ToastUtils.showShort(it.message)
                })
    }

    private fun selectPrint(mallOrderId: Long) {
        // Asks for up to 100 devices and sends the app version and platform with the request.
        val map = HashMap<String, Any>()
        map["row"] = 100
        map["pfAppVersion"] = versionName(BaseApp.context)
        map["pfDevice"] = "Android"

        RxHttp.postForm("edcmanageapi/Printer_printerDevices")
            .addAll(map)
            .toObservableResponse<ArrayList<PrintDeviceBean>>()
            .lifeOnMain(this)
            .subscribe({
                val printerDevices = ArrayList<PrintDeviceBean>()
                it.forEach { item ->
                    when (item.deviceType) {
                        1, 4 -> {
                            printerDevices.add(item)
                        }
                        3 -> {
                            // Bluetooth printers (type 3) are offered only when their name matches
                            // this phone's Bluetooth adapter name plus the suffix. Cloud (1) and
                            // network (4) printers are always offered, and any other type is dropped.
                            if (item.deviceName == "${BtHelperClient.from()!!.bluetoothAdapter.name} 的蓝牙打印机") {
                                printerDevices.add(item)
                            }
                        }
                    }
                }

                // Shows the toast whenever nothing passes the filter, including when the server
                // returns no devices.
                if (printerDevices.size == 0) {
                    ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
                } else {
                    XPopup.Builder(activity).asCustom(
                        PrintSelectDF(
                            activity,
                            printerDevices,
                            selectPrintCallback(this, mallOrderId)
                        )
                    ).show()
                }

            }, selectPrintError())
    }

    fun getPrintContent(mallOrderId: Long, printerDevices: PrintDeviceBean) {
        // Fetches the printable content for this order on the chosen device and hands the list to
        // the consumer built from that device and this activity; no error handler is given here.
        RxHttp.postForm("edcmanageapi/Print_getPrintContent")
            .add("mallOrderId", mallOrderId)
            .add("printerDevicesId", printerDevices.printerDevicesId)
            .toObservableResponse<ArrayList<PrintContentBean>>()
            .lifeOnMain(this)
            .subscribe(
                getPrintContentConsumer(printerDevices, this)
            )
    }

    @Suppress("DEPRECATION")
    fun printOrderV4(mallOrderId: Long, printerDevicesId: Long, printStage: Int) {
        // Asks the server to print the order on the given device and print stage, showing a wait
        // dialog while it connects; both outcomes go to the success and error handlers.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["printerDevicesId"] = printerDevicesId
        map["printStage"] = printStage

        WaitDialog.show("连接打印机...")
        RxHttp.postForm("edcmanageapi/Printer_printOrder_v4")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe(
                printOrderSuccess(),
                printOrderError()
            )
    }
}
