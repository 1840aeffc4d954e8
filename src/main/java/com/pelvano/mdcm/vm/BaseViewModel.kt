/*
 * Base view model that gives screen view models shared helpers: a permission check, showing and
 * hiding the soft keyboard, and a flow for printing an order. Printing starts in selectPrint,
 * which fetches the printer list through mainDataSource, filters it and lets the user pick a
 * device in a dialog. A cloud printer goes to printOrderV4 with a chosen stage. Other types go to
 * getPrintContent, which downloads the lines and sends them either to a network printer on a pool
 * thread or to printService. The keyboard and dialog helpers all use the inherited activity.
 */
package com.pelvano.mdcm.vm

import android.content.pm.PackageManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.dialog.PrintSelectDF
import com.pelvano.mdcm.http.ApiService
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.boolth.PrintService
import com.pelvano.mdcm.utils.print.netprint.NetPrinter
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.SelectDF
import com.zb.baselibs.http.MainDataSource
import com.zb.baselibs.http.viewmodel.IUIActionEvent
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.inputMethodManager
import com.zb.baselibs.utils.versionName
import com.zb.baselibs.vm.BaseLibsViewModel

abstract class BaseViewModel :BaseLibsViewModel(){
    /**
     * Created with each view model; getPrintContent hands it the downloaded content for every
     * device type except 4.
     */
    val printService=PrintService()
    lateinit var imm:InputMethodManager
    /**
     * Built lazily on first request and passes this view model as the IUIActionEvent the data
     * source works with; open so subclasses can supply their own.
     */
    open val mainDataSource: MainDataSource<ApiService> by lazy { MainDataSource(this as IUIActionEvent, ApiService::class.java) }
    open fun  right(view:View){}
    open fun  back(view:View){}
    abstract fun initViewModel()
    /**
     * Stops at the first permission that is not granted and returns false, so later ones are not
     * checked; with no arguments the loop never runs and the result is true.
     */
    open fun  checkPermissionGranted(vararg permissions:String):Boolean{
        var flag=true
        for (p in permissions){
            if (ActivityCompat.checkSelfPermission(BaseApp.context, p)!=PackageManager.PERMISSION_GRANTED){
                flag=false
                return flag
            }
        }
        return flag
    }
    /**
     * Makes the view focusable and gives it focus before asking the window to show the soft input,
     * so the keyboard has a target.
     */
    open fun showKeyBoard(v:View){
        v.isFocusable=true
        v.isFocusableInTouchMode=true
        v.requestFocus()
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    open fun hintKeyBoard(view:View){
        // imm is fetched again on every call, so the lateinit field is set before it is read here.
        imm=activity.inputMethodManager()
        if (imm.isActive){
            imm.hideSoftInputFromWindow(view.windowToken,InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }
    //该方法用于隐藏当前界面的虚拟键盘
    open fun hintKeyBoard2() {
        //拿到InputMethodManager
        imm = activity.inputMethodManager()
        //如果window上view获取焦点 && view不为空
        if (imm.isActive && activity.currentFocus != null) {
            if (activity.currentFocus!!.windowToken != null) {
                //拿到view的token 不为空
                imm.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }


    /**
     * Obtained once when the view model is built; selectPrint reads its adapter name to find this
     * phone's Bluetooth printer.
     */
    val sBtHelperClient: BtHelperClient? = BtHelperClient.from()

    fun selectPrint(mallOrderId: Long) {
        mainDataSource.enqueue({it.printerDevices(100,BaseApp.context.versionName(),"Android")}) {
            it.onSuccess {
                val list=ArrayList<PrintDeviceBean>()
                for (item in it){
                    // Keeps type 1 devices and only those type 3 devices whose name is this
                    // phone's adapter name plus the fixed suffix; every other device is left out.
                    if (item.deviceType==1){
                        list.add(item)
                    }else if (item.deviceType==3 && item.deviceName==sBtHelperClient!!.bluetoothAdapter.name+" 的蓝牙打印机"){
                        list.add(item)
                    }
                }
                // An empty filtered list shows a toast instead of the selection dialog.
                if (list.size==0){
                    SCToastUtil.showToast(activity,"暂无可选择的蓝牙打印机，请先去设置打印机",2)
                }else{
                    PrintSelectDF(activity).setDate_2(list).setCallBack(object :PrintSelectDF.CallBack{
                        override fun sure(printDeviceBean:PrintDeviceBean) {
                            when(printDeviceBean.deviceType){
                                1->{  //云打印
                                    SelectDF(activity).setData(MineApp.cloudList).setSelectBack(object :SelectDF.SelectBack{
                                        override fun selectPosition(position:Int) {
                                            // The list position is zero-based and the stage is
                                            // one-based, so choosing the first entry of
                                            // MineApp.cloudList sends printStage 1.
                                            printOrderV4(mallOrderId,printDeviceBean.printerDevicesId,position+1)
                                        }
                                    }).show(activity.supportFragmentManager)
                                }
                                3,4->{  //蓝牙 网络
                                    getPrintContent(mallOrderId,printDeviceBean)
                                }
                                else->{
                                    SCToastUtil.showToast(activity,"请重新选择打印机",2)
                                }
                            }
                        }
                    }).show(activity.supportFragmentManager)
                }
            }
            // Only the no-data failure shows a message here.
            it.onFailed {
                if (it.isNoData){
                    SCToastUtil.showToast(activity,"暂无可选择的打印机，请先去设置打印机",2)
                }
            }
        }
    }



    /**
     * @param printerDevicesId 打印机设备id
     * @param printStage 打印阶段
     */
    fun printOrderV4(mallOrderId:Long,printerDevicesId:Long,printStage:Int){
        // All three values go into one map as strings, so order 42, device 7 and stage 2 are sent
        // as "42", "7" and "2".
        val map=HashMap<String,String>()
        map.put("mallOrderId",mallOrderId.toString())
        map.put("printerDevicesId",printerDevicesId.toString())
        map.put("printStage",printStage.toString())
        mainDataSource.enqueueLoading ({it.printOrderV4(map)},"连接打印机..."){
            it.onSuccess {
                SCToastUtil.showToast(activity,"正在打印...",2)
            }
        }
    }


    private fun getPrintContent(mallOrderId:Long,item: PrintDeviceBean) {
        mainDataSource.enqueue({it.getPrintContent(mallOrderId,item.printerDevicesId)}) { request ->
            request.onSuccess {
                // Type 4 prints over the network on a pool thread, so the printer calls stay off
                // the calling thread.
                if (item.deviceType==4){
                    BaseApp.fixedThreadPool.execute({
                        val printer = NetPrinter()
                        printer.Open(item.ipAddress)
                        printer.Set()
                        // This loop variable hides the device parameter. Each line is printed with
                        // its own alignment and size, then followed by one new line. After the
                        // last line come three blank lines and a cut, and then the printer is
                        // closed.
                        for (item in it){
                            printer.PrintText(item.txt,item.alignType,item.txtSizeType,1)
                            printer.PrintNewLines(1)
                        }
                        printer.PrintNewLines(3)
                        printer.CutPage(1)
                        printer.Close()
                    })
                }else{
                    printService.startAction(it)
                }
            }
        }
    }



}
