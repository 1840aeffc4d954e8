/*
 * A screen for pairing Bluetooth printers and keeping the server's printer list in step with the
 * phone. initView builds the UI, loads the server records with printerDevices, then either starts
 * Bluetooth at once or asks the user to turn it on. initBluetooth sets the search and pairing
 * listeners and starts discovery, and only devices of class 1664 are listed. A row's action button
 * stores the row in printBean and mPosition, which the pairing callbacks read later. On bonding,
 * the address is saved under "extra_device" and registered on the server, and unpairing deletes
 * the matching server record.
 */
package com.pelvano.mdcm.ui.person

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.PrintBluetoothAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.PrintBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.AcPrintBluetoothBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.BooleanExt
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.saveString
import com.pelvano.mdcm.utils.versionName
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.ClsUtils
import com.pelvano.mdcm.utils.print.OnPairDeviceListener
import com.pelvano.mdcm.utils.print.OnSearchDeviceListener

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp

class PrintBluetoothActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcPrintBluetoothBinding
    private lateinit var printBean: PrintBean
    /**
     * One helper handles discovery, the adapter and pairing callbacks for the whole screen, and
     * its receiver is closed in onDestroy.
     */
    private val sBtHelperClient = BtHelperClient.from()
    /**
     * Stays -1 until the first row click, then is the row index passed to notifyItemChanged when
     * the bond state changes.
     */
    private var mPosition = -1
    /**
     * Server printer records from printerDevices, which cleanConnect searches by device address to
     * find the record to delete.
     */
    private val printDeviceBeans = arrayListOf<PrintDeviceBean>()
    private val mAdapter by lazy {
        PrintBluetoothAdapter().apply {
            addChildClickViewIds(R.id.tv_action)
            // The action toggles pairing: a row that is not connected starts pairing, a connected
            // one is unpaired.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_action) {
                    printBean = data[position]
                    mPosition = position
                    // 1664 (0x0680): Bluetooth class of imaging printers
                    if (printBean.type == 1664) {
                        if (!printBean.isConnect) {
                            connectDevice()
                        } else {
                            cleanConnect()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        val inflater = LayoutInflater.from(getActivity())
        binding = AcPrintBluetoothBinding.inflate(inflater)
        setContentView(binding.root)
        binding.apply {
            titleLayout.tvTitle.text = "添加蓝牙打印机"
            titleLayout.ivBack.onClickDelayed { finish() }
            search(true)
            // Only restarts discovery; results still go through the listeners set up in
            // initBluetooth.
            searchLayout.onClickDelayed { sBtHelperClient.startSearch() }
            printList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }
        // Loaded before Bluetooth starts, so the records are ready if the user unpairs a device
        // straight away.
        printerDevices()
        requestEnableBt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listeners set in initBluetooth refer to this activity, so the helper's receiver is
        // closed when the screen is destroyed.
        sBtHelperClient.closeReceiver()
    }

    private fun search(isSearch: Boolean) {
        binding.progressBar.visibility = if (isSearch) View.VISIBLE else View.GONE
        // Wraps the flag in BooleanExt, so search(true) shows the spinner and the Success text,
        // and search(false) hides it and shows the OtherWise text.
        val ext: BooleanExt<String> = if (isSearch) Success("搜索中...") else OtherWise
        binding.tvRemind.text = when (ext) {
            is Success -> ext.data
            OtherWise -> "重新搜索"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1130: request code used when asking to enable Bluetooth
        if (requestCode == 1130) {
            if (resultCode == Activity.RESULT_OK) {
                initBluetooth()
            } else {
                // The screen cannot discover devices without Bluetooth, so declining the request
                // closes it.
                finish()
            }
        }
    }

    private fun requestEnableBt() {
        //判断蓝牙是否开启，返回false代表没有开启
        if (sBtHelperClient.bluetoothAdapter.isEnabled) {
            initBluetooth()
        } else {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            getActivity().startActivityForResult(intent, 1130)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initBluetooth() {
        sBtHelperClient.searchDevices(object : OnSearchDeviceListener {
            override fun onStartDiscovery() {
                // Clears the old rows on each new discovery, so searching again does not list the
                // same devices twice.
                mAdapter.setList(arrayListOf())
                search(true)
            }

            override fun onNewDeviceFound(device: BluetoothDevice) {
                addBluetoothDevice(device)
            }

            override fun onSearchCompleted(
                bondedList: List<BluetoothDevice>,
                newList: List<BluetoothDevice>
            ) {
                search(false)
                if (bondedList.isNotEmpty()) {
                    // Saves the address of the last bonded device and registers it, even when
                    // nothing was paired from this screen.
                    saveString("extra_device", bondedList[bondedList.size - 1].address)
                    addPrinterDevice()
                }
            }

            override fun onError(e: Exception) {
            }

        })

        sBtHelperClient.setOnPairDeviceListener(object : OnPairDeviceListener {
            override fun bondNone() {
                WaitDialog.dismiss()
                ToastUtils.showShort("取消配对")
                saveString("extra_device", "")
                // printBean is lateinit, so a bond change before any row click would throw here;
                // the check returns after the toast and the cleared address.
                if (!::printBean.isInitialized) return
                printBean.isConnect = false
                mAdapter.notifyItemChanged(mPosition)
            }

            override fun bonding() {
                WaitDialog.show("配对中...")
            }

            override fun bonded() {
                WaitDialog.dismiss()
                if (!::printBean.isInitialized) return
                // Saves this device's address first, because addPrinterDevice reads "extra_device"
                // as the device identifier.
                saveString("extra_device", printBean.address)
                printBean.isConnect = true
                mAdapter.notifyItemChanged(mPosition)
                addPrinterDevice()
            }
        })
        // Discovery starts only after both listeners are in place, so no early callback is lost.
        sBtHelperClient.startSearch()
    }

    /**
     * 企业打印机列表
     */
    private fun printerDevices() {
        val paramMap = hashMapOf<String, Any>()
        paramMap["row"] = 100
        paramMap["pfAppVersion"] = BaseApp.context.versionName()
        paramMap["pfDevice"] = "Android"
        // The second callback of each request in this screen is not given, so a failed load leaves
        // the old printDeviceBeans as they were.
        RxHttp.postForm("edcmanageapi/Printer_printerDevices")
            .addAll(paramMap)
            .toObservableResponse<ArrayList<PrintDeviceBean>>()
            .lifeOnMain(this)
            .subscribe(
                {
                    val beans = arrayListOf<PrintDeviceBean>()
                    it.forEach { printDeviceBean ->
                        when (printDeviceBean.deviceType) {
                            // Records of type 1 are all kept, records of type 3 only when their
                            // name matches the one addPrinterDevice builds from this phone's
                            // adapter name, and any other type is dropped.
                            1 -> {
                                beans.add(printDeviceBean)
                            }
                            3 -> {
                                if (printDeviceBean.deviceName == "${sBtHelperClient.bluetoothAdapter.name} 的蓝牙打印机") {
                                    beans.add(printDeviceBean)
                                }
                            }
                        }
                    }
                    // This replaces the previous records; it runs on start and after each registration.
                    printDeviceBeans.clear()
                    printDeviceBeans.addAll(beans)
                })
    }

    @SuppressLint("MissingPermission")
    private fun addBluetoothDevice(btDevice: BluetoothDevice) {
        // Only devices of the printer class 1664 get a row.
        if (btDevice.bluetoothClass.deviceClass == 1664) {
            // Bonded devices go to the top and others are added at the end, so finding unbonded A
            // and then bonded B gives the order B, A.
            if (btDevice.bondState == BluetoothDevice.BOND_BONDED) {
                mAdapter.addData(0, PrintBean(btDevice))
            } else {
                mAdapter.addData(PrintBean(btDevice))
            }
        }
    }

    private fun connectDevice() {
        @SuppressLint("MissingPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and up, pairing is done by ClsUtils.pair with the fixed PIN "0000";
            // older versions call createBond on the device by reflection.
            ClsUtils.pair(printBean.device.address, "0000", sBtHelperClient.bluetoothAdapter)
        } else {
            try {
                @SuppressLint("PrivateApi")
                val createBondMethod = printBean.device.javaClass.getMethod("createBond")
                createBondMethod.invoke(printBean.device)
            } catch (e: Exception) {
                // A failed call is only printed, and the row stays as it was because only the bond
                // callbacks change isConnect.
                e.printStackTrace()
            }
        }
    }

    private fun cleanConnect() {
        try {
            // The bond is removed first, and the server record is deleted even if the bond
            // callback never arrives.
            ClsUtils.removeBond(printBean.device.javaClass, printBean.device)
            if (printDeviceBeans.size > 0) {
                for (printDeviceBean in printDeviceBeans) {
                    // The identifier was saved from the device address in addPrinterDevice, so the
                    // first record with the same address is the one deleted.
                    if (TextUtils.equals(
                            printDeviceBean.deviceIdentifier,
                            printBean.device.address
                        )
                    ) {
                        delPrinterDevices(printDeviceBean.printerDevicesId)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("MissingPermission")
    private fun addPrinterDevice() {
        val map = hashMapOf<String, Any>().apply {
            this["deviceType"] = "3"
            this["deviceName"] = "${sBtHelperClient.bluetoothAdapter.name} 的蓝牙打印机"
            // Uses the address saved under "extra_device", by bonded() or by onSearchCompleted,
            // just before this call.
            this["deviceIdentifier"] = getString("extra_device")
            this["deviceCode"] = getString("deviceCode")
            this["ipAddress"] = ""
            this["pageWidth"] = "0"
            this["channelId"] = getString("channelId")
        }

        RxHttp.postForm("edcmanageapi/Printer_addPrinterDevice")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
            }, {
                // Only the second callback acts: when getCode() returns 1, the server list is
                // reloaded and an EventBus event is posted to other listeners.
                if (it.getCode() == 1) {
                    printerDevices()
                    EventBus.getDefault().post(EventBusEntity(1026, "刷新"))
                }
            })
    }

    private fun delPrinterDevices(printerDevicesId: Long) {
        RxHttp.postForm("edcmanageapi/Printer_delPrinterDevices")
            .add("printerDevicesId", printerDevicesId)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
            }, {
                // Same check as in addPrinterDevice, but printDeviceBeans is not reloaded here, so
                // the deleted record stays in it.
                if (it.getCode() == 1) {
                    EventBus.getDefault().post(EventBusEntity(1026, "刷新"))
                }
            })
    }
}
