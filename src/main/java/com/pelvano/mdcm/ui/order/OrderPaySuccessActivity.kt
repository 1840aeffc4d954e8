/*
 * Shows the outcome of a paid order and lets staff print it. The order id and payment type come
 * from the intent extras. orderInfo then fetches the order, stores it in the order field and fills
 * the screen. The call, navigation and copy handlers read that field when clicked, so before the
 * fetch succeeds they see the empty default Order. Printing starts in selectPrint, which fetches
 * the registered printers, keeps the usable ones and lets the user pick one. Type 1 hands printing
 * to the server through printOrderV4. Types 3 and 4 fetch the print content through
 * getPrintContent and print it from the device.
 */
package com.pelvano.mdcm.ui.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.adapter.OrderProductAdapter
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.AcOrderPaySuccessBinding
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.dialog.PrintSelectDF
import com.pelvano.mdcm.dialog.SelectDF
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealOrderUtil
import com.pelvano.mdcm.utils.MDCObjectUtils
import com.pelvano.mdcm.utils.clipboard
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.openDial
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.netprint.NetPrinter
import com.pelvano.mdcm.utils.print.boolth.PrintService
import com.pelvano.mdcm.utils.versionName
import com.pelvano.mdcm.http.getCode
import rxhttp.wrapper.param.RxHttp

class OrderPaySuccessActivity : BaseScreenActivity() {
    private lateinit var binding: AcOrderPaySuccessBinding
    /**
     * Stays 0 when the extra is missing, because getLong falls back to 0, and the order request is
     * still sent with that id.
     */
    private var mallOrderId: Long = 0L
    /**
     * Used only by MDCObjectUtils.payWay to fill the payment-method label.
     */
    private var type: Int = 0
    /**
     * Holds an empty Order until orderInfo succeeds, so click handlers never meet a null value.
     */
    private var order: Order = Order()
    /**
     * Used only on the getPrintContent path for devices that are not type 4.
     */
    val printService = PrintService()

    private val mProductAdapter: OrderProductAdapter by lazy {
        OrderProductAdapter()
    }

    override fun initView() {
        binding = AcOrderPaySuccessBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        // If the intent has no extras, both mallOrderId and type keep their default of 0.
        intent.extras?.let {
            mallOrderId = it.getLong("mallOrderId")
            type = it.getInt("type")
        }

        binding.titleLayout.ivBack.onClickDelayed { finish() }
        binding.tvBack.onClickDelayed { finish() }
        binding.titleLayout.tvTitle.text = "支付结果"
        binding.productList.layoutManager = LinearLayoutManager(binding.productList.context)
        binding.productList.adapter = mProductAdapter
        binding.ivCall.onClickDelayed {
            openDial(BaseApp.context, order.buyerPhone)
        }
        binding.ivNavigation.onClickDelayed {
            XPopup.Builder(getActivity())
                .asCustom(
                    MapSelectDF(
                        getActivity(),
                        order.latitude,
                        order.longitude,
                        order.buyerAddress,
                        BaseApp.shopInfo.latitude,
                        BaseApp.shopInfo.longitude,
                        BaseApp.shopInfo.shopAddress
                    )
                ).show()
        }
        binding.tvTradeNo.onClickDelayed {
            clipboard(BaseApp.context, order.tradeNo)
            ToastUtils.showShort("订单编号：${order.tradeNo}，已复制到粘贴板")
        }

        binding.tvPrint.onClickDelayed { selectPrint(mallOrderId) }
        // Runs after every listener is attached, and each listener reads the order field only when
        // clicked, so later clicks see the loaded order.
        orderInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun orderInfo() {
        RxHttp.postForm("edcmanageapi/Order_orderInfo")
            .add("mallOrderId", mallOrderId)
            .toObservableResponse<Order>()
            .lifeOnMain(this)
            .subscribe({
                // The order passes through DealOrderUtil.trimOrder before it is stored and bound.
                DealOrderUtil.trimOrder(it)
                order = it
                // Formats to two decimals, for example 12.5 shows as "12.50".
                binding.tvMoney.text = String.format("%.2f", order.payMoney)
                // The contact section and the address section both show only when orderCategory is
                // 3.
                binding.clOrderConnection.visibility =
                    if (order.orderCategory == 3) View.VISIBLE else View.GONE
                binding.tvPhone.text = MDCObjectUtils.setPhone(order)
                binding.clOrderAddress.visibility=
                    if (order.orderCategory == 3) View.VISIBLE else View.GONE
                binding.ivNavigation.isVisible= MDCObjectUtils.setNavigation(order)
                binding.tvClintName.text = "收货人 ${it.buyerName}"
                binding.tvAddress.text = order.buyerAddress
                mProductAdapter.setList(order.products)

                // The box-fee row hides only when the price is exactly 0.0, but its text is set in
                // either case.
                binding.llBoxPrice.visibility =
                    if (it.foodBoxPrice == 0.0) View.GONE else View.VISIBLE
                binding.tvBoxPrice.text = String.format("¥%.2f", it.foodBoxPrice)
                //配送费
                binding.llDeliveryPrice.visibility =
                    if (MDCObjectUtils.setDistributionPriceVisibility(it)) View.VISIBLE else View.GONE
                binding.tvDeliveryPrice.text = String.format("¥%.2f", it.distributionPrice)
                binding.tvGainPrice.text = MDCObjectUtils.setGainPrice(it)
                // Shows the promotion as a deduction, for example 3.0 becomes "-¥3.00".
                binding.tvPromotionPrice.text = String.format("-¥%.2f", it.shopPromotionTotalPrice)
                binding.tvPayPrice.text = String.format("¥ %.2f", it.payMoney)
                binding.tvTradeNo.text = String.format("%s｜复制", it.tradeNo)
                binding.tvCreateTime.text = MDCObjectUtils.setDate(it)
                binding.tvPayWay.text = MDCObjectUtils.payWay(type)

            }, { throwable ->
                ToastUtils.showShort(throwable.message ?: "")
            })
    }


    private fun selectPrint(mallOrderId: Long) {
        //查询已添加的打印机
        val map = HashMap<String, Any>()
        val row = 100
        map["row"] = row
        map["pfAppVersion"] =
            versionName(BaseApp.context)
        map["pfDevice"] = "Android"

        RxHttp.postForm("edcmanageapi/Printer_printerDevices")
            .addAll(map)
            .toObservableResponse<ArrayList<PrintDeviceBean>>()
            .lifeOnMain(this)
            .subscribe({
                val printDeviceBeens = ArrayList<PrintDeviceBean>()
                // Keeps types 1 and 4 as they are. Keeps a type 3 device only if its name matches
                // this phone's Bluetooth adapter name.
                for (printDeviceBean in it) {
                    if (printDeviceBean.deviceType == 1 || printDeviceBean.deviceType == 4) {
                        printDeviceBeens.add(printDeviceBean)
                    } else if (printDeviceBean.deviceType == 3) {//蓝牙
                        val bluetoothName = printDeviceBean.deviceName
                        // For example, an adapter named "ABC" matches only a device named "ABC
                        // 的蓝牙打印机".
                        if (bluetoothName == "${BtHelperClient.from()!!.bluetoothAdapter.name} 的蓝牙打印机") {
                            printDeviceBeens.add(printDeviceBean)
                        }
                    }
                }

                // The same toast is shown when the filter leaves nothing and when the request
                // fails with code -1. Other request failures show nothing.
                if (printDeviceBeens.size == 0) {
                    ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
                } else {
                    XPopup.Builder(getActivity()).asCustom(
                        PrintSelectDF(getActivity(), printDeviceBeens)
                        { printDeviceBean ->
                            when (printDeviceBean.deviceType) {
                                1 -> {
                                    XPopup.Builder(getActivity()).asCustom(
                                        SelectDF(
                                            getActivity(),
                                            mutableListOf("前台打印", "厨房打印", "加菜打印")
                                        ) {
                                            // The lambda gets the index of the chosen option, and
                                            // adding 1 maps it to printStage 1–3. Picking "厨房打印"
                                            // at index 1 sends 2.
                                            printOrderV4(
                                                mallOrderId,
                                                printDeviceBean.printerDevicesId,
                                                it + 1
                                            )
                                        }
                                    ).show()
                                }
                                // These types get their text from the server and print it from
                                // this device instead of asking the server to print.
                                3, 4 -> {
                                    getPrintContent(mallOrderId, printDeviceBean)
                                }
                                else -> ToastUtils.showShort("请重新选择打印机")
                            }
                        }
                    )
                        .show()
                }


            }, { throwable ->
                if (getCode(throwable) == -1) {
                    ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
                }
            })
    }

    fun getPrintContent(mallOrderId: Long, item: PrintDeviceBean) {
        RxHttp.postForm("edcmanageapi/Print_getPrintContent")
            .add("mallOrderId", mallOrderId)
            .add("printerDevicesId", item.printerDevicesId)
            .toObservableResponse<ArrayList<PrintContentBean>>()
            .lifeOnMain(this)
            .subscribe({
                // The network printer is driven on BaseApp's thread pool so that its connection
                // and writes stay off the main thread.
                if (item.deviceType == 4) {
                    BaseApp.fixedThreadPool.execute {
                        val printer = NetPrinter()
                        // Open and Set must come before any text is written.
                        printer.Open(item.ipAddress)
                        printer.Set()
                        // Each line of content is printed with its own alignment and size and is
                        // followed by one line feed.
                        for (printContentBean in it) {
                            printer.PrintText(
                                printContentBean.txt,
                                printContentBean.alignType,
                                printContentBean.txtSizeType,
                                1
                            )
                            printer.PrintNewLines(1)
                        }
                        // Feeds three blank lines, cuts the paper and then closes the connection.
                        // Close is always the last call.
                        printer.PrintNewLines(3)
                        printer.CutPage(1) //切刀
                        printer.Close()
                    }
                } else {
                    // Any non-4 type goes here, and from selectPrint that can only be type 3. The
                    // whole content list goes to PrintService.
                    printService.startAction(it)
                }
            }, { throwable ->
                ToastUtils.showShort(throwable.message ?: "")
            })

    }

    //printStage 1：前台 2：厨房 3：加菜
    fun printOrderV4(mallOrderId: Long, printerDevicesId: Long, printStage: Int) {
        // The server receives the order, the chosen device and the stage: 1 for front desk, 2 for
        // kitchen, 3 for added dishes.
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        map["printerDevicesId"] = printerDevicesId
        map["printStage"] = printStage
        // The wait dialog opens before the request. Only the error callback dismisses it.
        WaitDialog.show("连接打印机...")
        RxHttp.postForm("edcmanageapi/Printer_printOrder_v4")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
            }, { throwable ->
                if (getCode(throwable) == 1) {
                    // The error callback takes a code of 1 as the signal that printing has
                    // started.
                    ToastUtils.showShort("打印中...")
                }
                WaitDialog.dismiss()
            })
    }

}
