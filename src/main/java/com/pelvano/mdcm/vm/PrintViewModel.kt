/*
 * Shows the account's printers in a list, loads them from the server when the screen starts, and
 * opens the add screen from the title button. initViewModel builds the adapter over
 * printDeviceBeans, which printerDevices refills and delPrinterDevices shrinks, so every change
 * passes through that one list followed by an adapter notify. Deleting first tries to unpair the
 * Bluetooth device by its identifier, and the server delete runs whether or not that works. The
 * Bluetooth helper's receiver is closed in onDestroy.
 */
package com.pelvano.mdcm.vm

import android.bluetooth.BluetoothDevice
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.PrintAddActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.AcPrintBinding
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.versionName
import android.view.View
import org.jetbrains.anko.startActivity
import java.lang.reflect.Method

class PrintViewModel:BaseViewModel(){

    lateinit var binding: AcPrintBinding

    lateinit var adapter: BaseAdapter<PrintDeviceBean>

    /**
     * This list is shared with the adapter and changed in place, so the adapter always sees the
     * current rows.
     */
    private val printDeviceBeans = ArrayList<PrintDeviceBean>() // 打印列表

    /**
     * The helper is used for unpairing in dealPrint and for closing its receiver in onDestroy.
     */
    private val sBtHelperClient = BtHelperClient.from()

    override fun initViewModel() {

        binding.setTitle("打印机")
        binding.setRight("添加")

        adapter = BaseAdapter<PrintDeviceBean>(getActivity(), R.layout.item_print, printDeviceBeans,this)

        printerDevices()
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    /**
     * 添加设备
     */
    override fun right(view: View) {
        super.right(view)
        getActivity().startActivity<PrintAddActivity>()
    }

    override fun onDestroy() {
        super.onDestroy()
        sBtHelperClient!!.closeReceiver() // 取消注册广播
    }

    /**
     * removeBond is called by reflection. Any exception, such as getRemoteDevice rejecting a
     * malformed address, still leads to the server delete, so entries whose identifier is not a
     * Bluetooth address are deleted too.
     */
    fun dealPrint(printDeviceBean: PrintDeviceBean) {
        // 移除蓝牙绑定
        try {
            val device: BluetoothDevice = sBtHelperClient!!.bluetoothAdapter.getRemoteDevice(printDeviceBean.deviceIdentifier)
            val m: Method = device.javaClass.getMethod("removeBond")
            m.invoke(device)
            // 删除打印机（设备）
            delPrinterDevices(printDeviceBean)
        } catch (e: Exception) {
            // 删除打印机（设备）
            delPrinterDevices(printDeviceBean)
        }
    }

    /**
     * 删除打印机（设备）
     */
    private fun delPrinterDevices(printDeviceBean: PrintDeviceBean) {
        (mainDataSource as RemoteDataSource).enqueue({
            it.delPrinterDevices(printDeviceBean.printerDevicesId)
        }){
            onSuccess {
                // The row is removed locally only after the server confirms the delete.
                printDeviceBeans.remove(printDeviceBean)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取打印机列表
     */
    fun printerDevices(){

        (mainDataSource as RemoteDataSource).enqueueLoading({
            val versionName  = versionName(BaseApp.context)
            it.printerDevices(100,versionName,"Android")
        },"获取打印机列表..."){
            onSuccess { it1->
                printDeviceBeans.clear()
                // The adapter is notified right after clearing, so it holds no stale positions
                // while the list refills.
                adapter.notifyDataSetChanged()
                for(printDeviceBean in it1){
                    // Entries with an empty identifier are skipped first, because dealPrint
                    // unpairs by this identifier.
                    if( printDeviceBean.deviceIdentifier.isEmpty() ) continue
                    // Types 1 and 4 are kept as they are, type 3 only when its name contains
                    // "蓝牙打印机", and any other type is dropped. For example, a type 3 entry named
                    // "收银机" is skipped.
                    if( printDeviceBean.deviceType==1 || printDeviceBean.deviceType==4 ){
                        printDeviceBeans.add(printDeviceBean)
                    }else if( printDeviceBean.deviceType==3 ){ // 只添加蓝牙打印机
                        if( printDeviceBean.deviceName.contains("蓝牙打印机")){
                            printDeviceBeans.add(printDeviceBean)
                        }
                    }
                }
                // The range covers only the new size, because the earlier full notify already
                // cleared the old rows.
                adapter.notifyItemRangeChanged(0,printDeviceBeans.size)
            }
        }
    }

}
