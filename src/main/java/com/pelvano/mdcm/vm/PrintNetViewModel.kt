/*
 * Collects a network printer's IP address, usage name and paper width through the bound layout,
 * lets the user send a test print, and registers the printer with the server. initViewModel needs
 * `binding` to be set first, because it fills in the two width options and blank fields.
 * sizeAction writes the chosen width back into the binding, and add validates the fields and then
 * posts them. When the server accepts the printer, it posts an EventBus message tagged for list
 * refresh and closes the screen.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.databinding.AcPrintNetBinding
import com.pelvano.mdcm.utils.print.netprint.NetPrinter
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.SelectDF
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getString
import org.simple.eventbus.EventBus

class PrintNetViewModel:BaseViewModel(){

    lateinit var binding: AcPrintNetBinding

    /**
     * These are the options offered by sizeAction, and the dialog's returned position indexes
     * straight into this list.
     */
    private val sizeList = ArrayList<String>() // 纸张尺寸

    /**
     * `binding` must already be set, since touching a lateinit field before that throws. sizeStr
     * starts at "58", so pageWidth is never blank when saving.
     */
    override fun initViewModel() {

        sizeList.add("58")
        sizeList.add("80")

        binding.setTitle("添加网口打印机")
        binding.setRight("测试打印")

        binding.setMacStr("")
        binding.ipStr = ""
        binding.devStr = ""
        binding.sizeStr = "58"
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    /**
     * 测试打印
     */
    override fun right(view: View) {
        super.right(view)
        // A test print only requires a non-empty IP, while the full pattern check runs in check()
        // when saving.
        if( binding.ipStr!!.length==0 ){
            SCToastUtil.showToast(getActivity(),"请输入设备ip地址",2)
            return
        }
        // The printer calls run on BaseApp's shared pool, not the UI thread, in a fixed order:
        // open, configure, feed, two text lines, feed, cut, close.
        BaseApp.fixedThreadPool.execute {
            val printer = NetPrinter()
            printer.Open(binding.ipStr!!)
            printer.Set()
            printer.PrintNewLines(1)
            printer.PrintText("网络打印机", 1, 0, 1)
            printer.PrintText("测试打印", 1, 0, 1)
            printer.PrintNewLines(2)
            printer.CutPage(1)
            printer.Close()
        }
    }

    /**
     * 纸张尺寸
     */
    fun sizeAction(view: View){
        // The selected position maps to sizeList, so the dialog shows the sizes in the same order.
        SelectDF(getActivity()).setData(sizeList).setSelectBack(object : SelectDF.SelectBack {
            override fun selectPosition(position: Int) {
                binding.sizeStr = sizeList[position]
            }
        }).show(getActivity().supportFragmentManager)
    }

    fun add(view: View){
        if( check() ){
            addPrinterDevice()
        }
    }

    /**
     * 校验
     */
    private fun check():Boolean{
        // Kotlin's matches requires the whole string to fit MineApp.ip, not just a part of it.
        if( !binding.ipStr!!.matches(MineApp.ip) ){
            SCToastUtil.showToast(getActivity(),"请输入正确的设备ip地址",2)
            return false
        }
        if( binding.devStr!!.length==0 ){
            SCToastUtil.showToast(getActivity(),"请输入设备应用场景",2)
            return false
        }
        return true
    }

    /**
     * 添加打印机
     */
    private fun addPrinterDevice(){
        // deviceIdentifier and deviceCode both get the same stored "deviceCode" value, and type
        // "4" is one the printer list keeps without name filtering.
        val map = HashMap<String,String>()
        map["deviceType"] = "4"
        map["deviceName"] = binding.devStr!!
        map["deviceIdentifier"] = getString("deviceCode")
        map["deviceCode"] = getString("deviceCode")
        map["ipAddress"] = binding.ipStr!!
        map["pageWidth"] = binding.sizeStr!!
        map["channelId"] = getString("channelId")

        (mainDataSource as RemoteDataSource).enqueue({
            it.addPrinterDevice(map)
        }){
            // Only success is handled, and the refresh post goes out before this activity
            // finishes.
            onSuccess {
                SCToastUtil.showToast(getActivity(),"添加成功",2)
                EventBus.getDefault().post("刷新","mdc_print_list_refresh")
                getActivity().finish()
            }
        }
    }

}
