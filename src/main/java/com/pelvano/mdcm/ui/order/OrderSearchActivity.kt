/*
 * Searches a shop's orders by keyword and lets staff act on each row of a paged result list. A
 * keyboard search or pull-to-refresh resets paging and calls allOrdersForShop, and scrolling to
 * the end asks for the next page; a request counter drops replies from superseded searches. Row
 * buttons pick an action from the order status and from the order's or the shop's sendType: status
 * posts, refunds, delivery dispatch or cancel, detail dialogs, dialing, navigation and printing.
 * After most actions orderInfo re-fetches the order and patches the same adapter row in place. The
 * fields lastOrder/lastPosition and mPosition are shared by the click handlers, orderInfo and the
 * EventBus handler.
 */
package com.pelvano.mdcm.ui.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.OrderSearchAdapter
import com.pelvano.mdcm.bean.DDInfo
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.AcOrderSearchBinding
import com.pelvano.mdcm.dialog.CancelSelectDF
import com.pelvano.mdcm.dialog.EditDF
import com.pelvano.mdcm.dialog.EleDetailDF
import com.pelvano.mdcm.dialog.LogisticDF
import com.pelvano.mdcm.dialog.MapSelectDF
import com.pelvano.mdcm.dialog.PrintSelectDF
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.dialog.SelectDF
import com.pelvano.mdcm.http.code
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.main.WebActivity
import com.pelvano.mdcm.utils.DealOrderUtil
import com.pelvano.mdcm.utils.clipboard
import com.pelvano.mdcm.utils.encode
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.openDial
import com.pelvano.mdcm.utils.otherWise
import com.pelvano.mdcm.utils.versionName
import com.pelvano.mdcm.utils.yes
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.boolth.PrintService
import com.pelvano.mdcm.utils.print.netprint.NetPrinter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.toObservableResponse

/**
 * 描述：搜索界面
 */
class OrderSearchActivity:BaseScreenActivity() {

    /**
     * The row whose isFold was last set by a fold toggle or by orderInfo; before another row
     * changes, this one gets isFold=false, so only the tracked row keeps it set.
     */
    private var lastOrder:Order?=null
    /**
     * Next page to request; it is reset to 1 on refresh and raised by one after each successful
     * page, e.g. 1 → 2 once the first results arrive, so load-more asks for page 2.
     */
    private var pageNo=1
    /**
     * Raised for every list request; a reply is applied only if the id it captured still equals
     * this value, so results for an older keyword that arrive late are dropped.
     */
    private var listRequestId: Int = 0
    /**
     * Index of the row last opened in the detail screen, or -1 after a refresh; updateOrder reads
     * it when event 1008 arrives.
     */
    private var mPosition = -1
    /**
     * Adapter index of lastOrder, used to redraw that row when its isFold is cleared.
     */
    private var lastPosition=-1
    private lateinit var binding:AcOrderSearchBinding
    /**
     * Built lazily on first access in initView; it wires load-more to fetch the next page and
     * routes row clicks and child clicks to the handlers below.
     */
    private val orderAdapter:OrderSearchAdapter by lazy {
        OrderSearchAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            // Records the position so a later 1008 event can reload this row, then opens the
            // detail screen with the order's id and status.
            setOnItemClickListener { adapter, view, position ->
                mPosition = position
                startActivity(Intent(getActivity(), OrderDetailActivity::class.java).apply {
                    putExtra("mallOrderId",getItem(position).mallOrderId)
                    putExtra("orderStatus",getItem(position).orderStatus)
                })
            }
            // Only views listed here raise the child-click callback, so a new row button needs its
            // id added here as well as a branch below.
            addChildClickViewIds(R.id.tv_action_one,R.id.tv_action_two,R.id.tv_mt_order,
                R.id.tv_mt_detail,R.id.iv_call,R.id.iv_navigation,R.id.tv_trade_no,
                R.id.ll_print,R.id.ll_fold)
            setOnItemChildClickListener { adapter, view, position ->
                val order = data[position]
                when(view.id){
                    R.id.tv_action_one->{
                        // Status -21 goes through a password prompt (mode 5) before the refund
                        // call; every other status posts a new status directly.
                        if(order.orderStatus==-21){
                            // 同意退单
                            XPopup.Builder(getActivity()).asCustom(
                                EditDF(getActivity(),5,order.mallOrderId,{password->
                                    refundMallOrder(order,position,password)
                                },{})
                            ).show()
                        }else{
                            // Target status from the current one: 19 becomes 31 for orderCategory
                            // 5 and 20 otherwise, 20 becomes 30, anything else 31. For example an
                            // order at 19 with category 3 is posted as 20.
                            handleOrder(order,position,when(order.orderStatus){
                                19-> if(order.orderCategory==5) 31 else 20
                                20-> 30
                                else-> 31
                            })
                        }
                    }
                    R.id.tv_action_two->{
                        // Only statuses 19 and -21 act here: 19 posts -20 after the user confirms
                        // the reminder dialog, and -21 posts -50 with no prompt.
                        if(order.orderStatus==19){
                            // 取消订单
                            XPopup.Builder(getActivity()).asCustom(
                                RemindDialog(getActivity(),"取消订单","取消订单后，请及时处理退款，避免影响店铺信誉。",false,{
                                    handleOrder(order,position,-20)
                                })).show()
                        }else if(order.orderStatus==-21){
                            handleOrder(order,position,-50)
                        }
                    }
                    R.id.tv_mt_order->{
                        // The order's own sendType wins when non-zero, and 0 falls back to the
                        // shop setting from BaseApp; an order with sendType 0 at a shop with
                        // sendType 2 takes the second branch.
                        when(if(order.sendType!=0) order.sendType else BaseApp.getShopInfo().sendType){
                            // eleStatus 99, or 0 with no eleOrderNo, sends a new delivery; 0 with
                            // an eleOrderNo, and every other status, cancels it.
                            5->{
                                // 美团饿了么
                                if(order.eleStatus==99){
                                    // 发单
                                    createEleOrder(order,position)
                                }else if(order.eleStatus==0&&order.eleOrderNo.isNotEmpty()){
                                    // 取消配送
                                    cancelEleOrder(order,position)
                                }else if(order.eleStatus==0&&order.eleOrderNo.isEmpty()){
                                    // 发单
                                    createEleOrder(order,position)
                                }else{
                                    // 取消配送
                                    cancelEleOrder(order,position)
                                }
                            }
                            2->{
                                // 达达
                                if(order.eleOrderNo.isNotEmpty()&&order.eleStatus==0||
                                    order.eleOrderNo.isEmpty()||(order.eleStatus==5||
                                    order.eleStatus==7||order.eleStatus==10|| order.eleStatus==1000)){
                                    XPopup.Builder(getActivity()).asCustom(
                                        EditDF(getActivity(),4,order.mallOrderId,{
                                            addAfterQuery(order,position)
                                        },{})
                                    ).show()
                                }else if((order.eleStatus==1|| order.eleStatus==2)&&BaseApp.getCancelReasonList().isNotEmpty()){
                                    XPopup.Builder(getActivity()).asCustom(
                                        CancelSelectDF(getActivity()){
                                            XPopup.Builder(getActivity()).asCustom(
                                                RemindDialog(getActivity(),"取消配送","取消原因：${it.reason}，是否取消配送？",false,{
                                                    cancelDadaOrder(order,position,it.id,it.reason)// 取消配送
                                                })).show()
                                        }).show()
                                }
                            }
                            6->{
                                // 麦芽田
                                if(order.mytStatus==0||order.mytStatus==1||order.mytStatus==70||order.mytStatus==60){
                                    // 申请配送，立即发单
                                    manualIssuance(order,position)
                                }
                            }
                        }
                    }
                    R.id.tv_mt_detail->{
                        when(if(order.sendType!=0) order.sendType else BaseApp.getShopInfo().sendType){
                            5->{
                                // 美团饿了么
                                getEleOrderDetail(order.mallOrderId)
                            }
                            2->{
                                // 达达
                                GlobalScope.launch(Dispatchers.Main) {
                                    runCatching { getDDOrderInfo(order.mallOrderId) }
                                }
                            }
                            6->{
                                // 麦芽田
                                startActivity(Intent(getActivity(), WebActivity::class.java).apply {
                                    putExtra("webTitle","配送详情")
                                    // Opens the order's own orderDetailUrl in the web screen.
                                    putExtra("webUrl",order.orderDetailUrl)
                                })
                            }
                        }
                    }
                    R.id.iv_call->{
                        openDial(BaseApp.getContext(),order.buyerPhone)
                    }
                    R.id.iv_navigation->{
                        // 地图选择
                        XPopup.Builder(getActivity()).asCustom(
                            MapSelectDF(getActivity(),order.latitude,order.longitude,order.buyerAddress,BaseApp.getShopInfo().latitude,
                                BaseApp.getShopInfo().longitude,BaseApp.getShopInfo().shopAddress))
                            .show()
                    }
                    R.id.tv_trade_no->{
                        // 复制订单号
                        BaseApp.getContext().clipboard(order.tradeNo)
                        ToastUtils.showShort("订单编号：${order.tradeNo}，已复制到粘贴板")
                    }
                    R.id.ll_print->{
                        // 选择打印
                        selectPrint(order.mallOrderId)
                    }
                    R.id.ll_fold->{
                        // 展开/收起
                        if(order.isFold){
                            if(lastOrder!=null&&lastPosition!=position){
                                lastOrder!!.isFold=false
                                notifyItemChanged(lastPosition)
                            }
                            lastOrder=order
                            lastPosition=position
                            order.isFold=false
                            notifyItemChanged(position)
                        }else{
                            // With no product lines loaded yet the row is not toggled locally;
                            // orderInfo fetches them and sets isFold itself.
                            if(order.products.isNotEmpty()){
                                if(lastOrder!=null&&lastPosition!=position){
                                    lastOrder!!.isFold=false
                                    notifyItemChanged(lastPosition)
                                }
                                lastOrder=order
                                lastPosition=position
                                order.isFold=true
                                notifyItemChanged(position)
                            }else{
                                orderInfo(order,position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Enables the EventBus subscription, inflates the view binding, and connects back, keyboard
     * search and pull-to-refresh to the search flow.
     */
    override fun initView() {
        setNeedEvenBus(true)
        binding= AcOrderSearchBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.tvBack.onClickDelayed {
            // 返回
            hintKeyBoard2(getActivity())
            finish()
        }
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            when(actionId){
                // Only the keyboard's search action starts a new search; other editor actions are
                // ignored.
                EditorInfo.IME_ACTION_SEARCH->{
                    // 搜索
                    getRefreshData(true)
                    hintKeyBoard2(getActivity())
                }
            }
            // Returning false reports the action as not consumed, so the system's default handling
            // of the editor action still runs.
            return@setOnEditorActionListener false
        }
        binding.orderList.apply {
            layoutManager=LinearLayoutManager(context)
            adapter=orderAdapter
        }
        // Pull-to-refresh restarts the search from page 1 with the current text.
        binding.refreshLayout.setOnRefreshListener{ getRefreshData(true) }
    }

    /**
     * With isRefresh true, an empty keyword stops both indicators and returns without a request;
     * otherwise paging and the list are reset first. With false (load-more) there is no check, and
     * the current pageNo is requested with the current text.
     */
    private fun getRefreshData(isRefresh:Boolean){
        isRefresh.yes{
            if(binding.edSearch.text.isEmpty()){
                ToastUtils.showShort("请输入搜索信息")
                binding.refreshLayout.finishRefresh()
                orderAdapter.loadMoreModule.loadMoreComplete()
                return
            }
            mPosition=-1
            pageNo=1
            // Clearing the rows makes stored positions stale, which is why mPosition is reset just
            // above.
            orderAdapter.setList(arrayListOf())
        }
        allOrdersForShop()
    }

    private fun allOrdersForShop(){
        // Raises the counter and keeps the new value. Two quick searches get ids 1 and 2; when the
        // reply for id 1 comes after id 2 began, both callbacks return early for it.
        val requestId = ++listRequestId
        // Posts the page number, a fixed page size of 10, categories "3,5" and the current text as
        // keyWord.
        RxHttp.postForm("edcmanageapi/Order_allOrdersSimple").addAll(hashMapOf("pageNo" to pageNo,"row" to 10,"orderCategorys" to "3,5",
            "keyWord" to binding.edSearch.text.toString()))
            .toObservableResponse<ArrayList<Order>>().lifeOnMain(this)
            .subscribe({
                if (requestId != listRequestId) return@subscribe
                (pageNo==1).yes { orderAdapter.setList(it) }.otherWise {  orderAdapter.addData(it)}
                binding.refreshLayout.finishRefresh()
                orderAdapter.loadMoreModule.loadMoreComplete()
                pageNo+=1
            },{
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // A failed page marks load-more as ended, so scrolling requests no more pages
                // until a refresh resets the list.
                orderAdapter.loadMoreModule.loadMoreEnd()
            })
    }

    /**
     * Runs on the main thread, so it can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusEntity: EventBusEntity) {
        // Type 1007 restarts the search, 1008 reloads the row last opened, and other types are
        // ignored.
        when (eventBusEntity.eventType) {
            1007-> {
                // 刷新订单列表
                getRefreshData(true)
            }
            1008-> { // 更新订单
                updateOrder()
            }
        }
    }

    /**
     * Reloads the last opened row only when it has isFold set; with mPosition -1 or isFold false
     * it does nothing.
     */
    private fun updateOrder() {
        if (mPosition != -1) {
            val order = orderAdapter.data[mPosition]
            if (order.isFold) {
                orderInfo(order,mPosition)
            }
        }
    }

    /**
     * The password is passed through encode and upper-cased with the default locale before
     * sending. Only when the second callback's code is 1 does it post event 1003 and reload the
     * row through orderInfo; the wait dialog is closed in that callback.
     */
    fun refundMallOrder(order: Order, position: Int, managerPassWord:String){
        WaitDialog.show("原路退回...")
        RxHttp.postForm("edcmanageapi/Order_refundMallOrder").addAll(hashMapOf("mallOrderId" to order.mallOrderId,
            "managerPassWord" to encode(managerPassWord).uppercase(Locale.getDefault()))).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1){
                    EventBus.getDefault().post(EventBusEntity(1003,"刷新餐桌列表"))
                    orderInfo(order,position)
                }
                WaitDialog.dismiss()
            })
    }

    /**
     * Posts the target status for the order; the reply is handled like refundMallOrder's: code 1
     * posts event 1003 and reloads the row.
     */
    fun handleOrder(order: Order, position: Int, orderStatus:Int){
        WaitDialog.show("处理订单...")
        RxHttp.postForm("edcmanageapi/Order_handleOrder").addAll(hashMapOf("mallOrderId" to order.mallOrderId,
            "orderStatus" to orderStatus)).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1){
                    EventBus.getDefault().post(EventBusEntity(1003,"刷新餐桌列表"))
                    orderInfo(order,position)
                }
                WaitDialog.dismiss()
            })
    }

    /**
     * Sends the order id as originId; on code 1 it shows a toast and reloads the row. No wait
     * dialog is shown.
     */
    fun addAfterQuery(order: Order, position: Int){
        RxHttp.postForm("edcmanageapi/Dada_addAfterQuery").add("originId",order.mallOrderId).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1){
                    ToastUtils.showShort("操作成功，请等待达达回应！")
                    orderInfo(order,position)
                }
            })
    }

    /**
     * Sends the reason id and text chosen in CancelSelectDF; on code 1 it shows a toast and
     * reloads the row.
     */
    fun cancelDadaOrder(order: Order, position: Int,cancelReasonId:Int,cancelReason:String){
        RxHttp.postForm("edcmanageapi/Dada_cancelDadaOrder").addAll(hashMapOf("mallOrderId" to order.mallOrderId,
            "cancelReasonId" to cancelReasonId,"cancelReason" to cancelReason)).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1){
                    ToastUtils.showShort("取消成功，请等待达达回应！")
                    orderInfo(order,position)
                }
            })
    }

    /**
     * Sends the order id; on code 1 it shows a toast and reloads the row, the same pattern as
     * cancelEleOrder below.
     */
    private fun createEleOrder(order: Order, position: Int){
        RxHttp.postForm("edcmanageapi/Ship_createEleOrder").addAll(hashMapOf("mallOrderId" to order.mallOrderId)).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1){
                    ToastUtils.showShort("操作成功，请等待美团回应！")
                    orderInfo(order,position)
                }
            })
    }

    private fun cancelEleOrder(order: Order, position: Int){
        RxHttp.postForm("edcmanageapi/Ship_cancelEleOrder").addAll(hashMapOf("mallOrderId" to order.mallOrderId)).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1){
                    ToastUtils.showShort("取消成功，请等待美团回应！")
                    orderInfo(order,position)
                }
            })
    }

    /**
     * Sends the order id as originId; on code 1 it shows a toast and reloads the row.
     */
    private fun manualIssuance(order: Order, position: Int){
        RxHttp.postForm("edcmanageapi/Maiyatian_manualIssuance").addAll(hashMapOf("originId" to order.mallOrderId)).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1){
                    ToastUtils.showShort("操作成功，请等待麦芽甜回应！")
                    orderInfo(order,position)
                }
            })
    }

    /**
     * Runs the two requests one after the other; if either fails, the exception leaves this
     * function before any dialog. The tracking list is reversed in place before it is passed to
     * LogisticDF.
     */
    suspend fun getDDOrderInfo(mallOrderId: Long){
        val info=RxHttp.postForm("edcmanageapi/Dada_getOrderInfo").add("mallOrderId",mallOrderId).toAwaitResponse<DDInfo>().await()
        val logistic=RxHttp.postForm("edcmanageapi/Dada_getlogistics").add("mallOrderId",mallOrderId).toAwaitResponse<ArrayList<DDLogistic>>().await()
        logistic.reverse()
        XPopup.Builder(getActivity()).asCustom(LogisticDF(getActivity(),info,logistic)).show()
    }

    /**
     * The status list is reversed in place before display; on failure the error message is shown
     * as a toast.
     */
    private fun getEleOrderDetail(mallOrderId:Long){
        RxHttp.postForm("edcmanageapi/Ship_getEleOrderDetail").add("mallOrderId",mallOrderId).toObservableResponse<EleDetail>().lifeOnMain(this)
            .subscribe({
                it.status.reverse()
                XPopup.Builder(getActivity()).asCustom(EleDetailDF(getActivity(),it)).show()
            }, {
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * Fetches the full order and copies only the product lines, box price, gain, shop promotion
     * total, paid amount and trade number into the existing adapter item, so its other fields keep
     * their list values. It sets isFold, runs DealOrderUtil.trimOrder on the item, clears a
     * different previously tracked row, makes this row the tracked one and redraws it.
     */
    private fun orderInfo(order:Order, position: Int){
        WaitDialog.show("获取订单详情...")
        RxHttp.postForm("edcmanageapi/Order_orderInfo").add("mallOrderId",order.mallOrderId).toObservableResponse<Order>().lifeOnMain(this)
            .subscribe({
                if(lastOrder!=null&&lastPosition!=position){ lastOrder!!.isFold=false;orderAdapter.notifyItemChanged(lastPosition) }
                lastOrder=order; lastPosition=position
                // Writes into whatever item sits at position when the reply arrives.
                orderAdapter.data[position].apply {
                    products=it.products
                    foodBoxPrice=it.foodBoxPrice
                    gainMoney=it.gainMoney
                    shopPromotionTotalPrice=it.shopPromotionTotalPrice
                    payMoney=it.payMoney
                    tradeNo=it.tradeNo
                    isFold=true
                    DealOrderUtil.trimOrder(this)
                }
                orderAdapter.notifyItemChanged(position)
                WaitDialog.dismiss()
            },{
                WaitDialog.dismiss()
            })
    }

    /**
     * Requests up to 100 printer devices with the app version and platform, keeps types 1, 3 and
     * 4, and shows a chooser. When none are left, or the request fails with code -1, a toast asks
     * the user to set up a printer.
     */
    private fun selectPrint(mallOrderId:Long){
        RxHttp.postForm("edcmanageapi/Printer_printerDevices").addAll(hashMapOf("row" to 100,"pfAppVersion" to versionName(
            BaseApp.getContext()),"pfDevice" to "Android")).toObservableResponse<ArrayList<PrintDeviceBean>>().lifeOnMain(this)
            .subscribe({
                val printFixedList= arrayListOf<PrintDeviceBean>()
                it.forEach { print->
                    if(print.deviceType!=1&&print.deviceType!=3&&print.deviceType!=4) return@forEach
                    // A type 3 device is kept only when its name equals this phone's Bluetooth
                    // adapter name followed by " 的蓝牙打印机", so entries registered under another
                    // adapter name are skipped.
                    if(print.deviceType == 3 && print.deviceName!=BtHelperClient.from()!!.getBluetoothAdapter().name+" 的蓝牙打印机")
                        return@forEach
                    printFixedList.add(print)
                }
                if(printFixedList.size==0){
                    ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
                }else{
                    XPopup.Builder(getActivity()).asCustom(PrintSelectDF(getActivity(),printFixedList){item->
                        when(item.deviceType){
                            1->{
                                val data = mutableListOf<String>()
                                data.apply {
                                    add("前台打印")
                                    add("厨房打印")
                                    add("加菜打印")
                                }
                                XPopup.Builder(getActivity()).asCustom(SelectDF(getActivity(),data) { pos ->
                                    printOrderV4(mallOrderId, item.printerDevicesId, pos + 1)
                                }).show()
                            }
                            3,4->{
                                getPrintContent(mallOrderId,item)
                            }
                            else->{ ToastUtils.showShort("请重新选择打印机") }
                        }
                    }).show()
                }
            },{
                if(it.code==-1) ToastUtils.showShort("暂无可选择的蓝牙打印机，请先去设置打印机")
            })
    }

    /**
     * One PrintService instance is kept for the activity and reused for every non-network print.
     */
    val printService= PrintService()

    /**
     * 获取打印内容
     */
    fun getPrintContent(mallOrderId: Long, item: PrintDeviceBean){
        // Fetches the lines to print for this order and device; only a success callback is
        // supplied.
        RxHttp.postForm("edcmanageapi/Print_getPrintContent").add("mallOrderId",mallOrderId)
            .add("printerDevicesId",item.printerDevicesId).toObservableResponse<ArrayList<PrintContentBean>>().lifeOnMain(this)
            .subscribe {
                // Type 4 prints to a network printer at ipAddress on BaseApp.fixedThreadPool
                // rather than the main thread: each line with its alignment and size plus a
                // newline, then three blank lines, a cut and close. Other types hand the lines to
                // printService.
                if(item.deviceType==4){
                    BaseApp.fixedThreadPool.execute {
                        val printer= NetPrinter()
                        printer.Open(item.ipAddress)
                        printer.Set()
                        it.forEach { content->
                            printer.PrintText(content.txt,content.alignType,content.txtSizeType,1)
                            printer.PrintNewLines(1)
                        }
                        printer.PrintNewLines(3)
                        printer.CutPage(1)
                        printer.Close()
                    }
                }else{
                    printService.startAction(it)
                }
            }
    }

    /**
     * Asks the server to print the order on printerDevicesId at printStage 1 to 3; code 1 shows a
     * printing toast, and the wait dialog is closed in that callback.
     */
    fun printOrderV4(mallOrderId: Long, printerDevicesId:Long, printStage:Int){
        WaitDialog.show("连接打印机...")
        RxHttp.postForm("edcmanageapi/Printer_printOrder_v4").addAll(hashMapOf("mallOrderId" to mallOrderId,"printerDevicesId" to printerDevicesId,
            "printStage" to printStage)).toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({

            },{
                if(it.code==1) ToastUtils.showShort("打印中...")
                WaitDialog.dismiss()
            })
    }
}
