/*
 * Drives a screen that finds nearby Bluetooth printers, pairs or unpairs them, and registers or
 * deletes them as printer records on the server. initViewModel builds the list adapter, loads the
 * server records, then makes sure Bluetooth is on, either directly or through the system prompt
 * answered in onActivityResult, before initBluetooth registers the search and pairing listeners
 * and starts a scan. Tapping an item goes through dealDevice, which stores the item in printBean
 * for the pairing callbacks and helpers to use. The "extra_device" preference carries the chosen
 * address from the pairing and search callbacks into addPrinterDevice.
 */
package com.pelvano.mdcm.vm

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.PrintBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.AcPrintBluetoothBinding
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.ClsUtils
import com.pelvano.mdcm.utils.print.OnPairDeviceListener
import com.pelvano.mdcm.utils.print.OnSearchDeviceListener
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.saveString
import com.zb.baselibs.utils.versionName
import kotlinx.coroutines.Job
import org.simple.eventbus.EventBus

class PrintBluetoothViewModel : BaseViewModel() {

  /**
   * Must be assigned before initViewModel, which writes to it at once.
   */
  lateinit var binding: AcPrintBluetoothBinding

  lateinit var adapter: BaseAdapter<PrintBean>
  /**
   * Holds the item last passed to dealDevice; reading it before any call to dealDevice throws,
   * because it is lateinit.
   */
  private lateinit var printBean: PrintBean

  /**
   * Backing list of the adapter, filled by addBluetoothDevice.
   */
  private val printBeans = arrayListOf<PrintBean>()

  /**
   * Server printer records kept by printerDevices; cleanConnect looks up the record to delete
   * here.
   */
  internal val printDeviceBeans = arrayListOf<PrintDeviceBean>()

  internal val sBtHelperClient: BtHelperClient? = BtHelperClient.from()

  override fun initViewModel() {
    binding.title = "添加蓝牙打印机"
    binding.isSearch = true

    // Created before requestEnableBt because the search callbacks notify this adapter.
    adapter = BaseAdapter(activity, R.layout.item_print_bluetooth, printBeans, this)

    printerDevices()
    requestEnableBt()
  }

  override fun back(view: View) {
    super.back(view)
    activity.finish()
  }

  public override fun onDestroy() {
    super.onDestroy()
    sBtHelperClient!!.closeReceiver()
  }

  fun search(view: View) {
    sBtHelperClient!!.startSearch()
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Same request code as requestEnableBt; if the user declines, the screen closes, since
      // nothing can be searched with Bluetooth off.
      1130 -> {//蓝牙返回
        if (resultCode == Activity.RESULT_OK) {
          initBluetooth()
        } else {
          activity.finish()
        }
      }
      else -> {
      }
    }
  }

  /**
   * 打开蓝牙
   */
  private fun requestEnableBt() {
    //开启Bluetooth
    if (!sBtHelperClient!!.bluetoothAdapter.isEnabled) {//如果 Bluetooth 未开启
      val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
      // The result arrives only if the hosting activity forwards it to onActivityResult.
      activity.startActivityForResult(enableIntent, 1130)
    } else {
      initBluetooth()
    }
  }

  private fun initBluetooth() {

    sBtHelperClient!!.searchDevices(object : OnSearchDeviceListener {
      override fun onStartDiscovery() {
        // Emptied at each discovery start so that a repeated search does not list the same device
        // twice.
        printBeans.clear()
        adapter.notifyDataSetChanged()
        binding.isSearch = true
      }

      override fun onNewDeviceFound(device: BluetoothDevice) {
        addBluetoothDevice(device)
      }

      override fun onSearchCompleted(bondedList: List<BluetoothDevice>, newList: List<BluetoothDevice>) {
        binding.isSearch = false
        if (bondedList.isNotEmpty()) {
          // The last bonded device wins. With bonded devices [A, B], B's address is saved and
          // registered.
          val address = bondedList[bondedList.size - 1].address
          saveString("extra_device", address)
          addPrinterDevice()
        }
      }

      override fun onError(e: Exception) {

      }
    })

    sBtHelperClient.setOnPairDeviceListener(object : OnPairDeviceListener {
      override fun bondNone() {
        dismissLoading()
        SCToastUtil.showToast(activity, "取消配对", 2)
        saveString("extra_device", "")
        printBean.isConnect = false
        adapter.notifyDataSetChanged()

      }

      override fun bonding() {
        showLoading(Job(), "配对中...")
      }

      override fun bonded() {
        dismissLoading()
        saveString("extra_device", printBean.address)
        printBean.isConnect = true
        adapter.notifyDataSetChanged()
        addPrinterDevice()
      }
    })
    // Runs after both listeners are set, so no discovery or bond event is missed.
    sBtHelperClient.startSearch()
  }

  private fun addPrinterDevice() {
    val map = hashMapOf<String, String>()
    map["deviceType"] = "3"
    map["deviceName"] = sBtHelperClient!!.bluetoothAdapter.name + " 的蓝牙打印机"
    // Read back from the preference, so saveString must happen before this call.
    map["deviceIdentifier"] = getString("extra_device")
    map["deviceCode"] = getString("deviceCode")
    map["ipAddress"] = ""
    map["pageWidth"] = "0"
    map["channelId"] = getString("channelId")

    mainDataSource.enqueue({ service -> service.addPrinterDevice(map) }) {
      onSuccess {
        printerDevices()
        // Notifies subscribers under this tag that the printer list changed.
        EventBus.getDefault().post("刷新", "mdc_print_list_refresh")
      }
    }
  }

  fun dealDevice(printBean: PrintBean) {
    this.printBean = printBean
    // 1664: 打印设备类型
    if (printBean.type != 1664) return

    if (!printBean.isConnect)
      connectDevice()
    else
      cleanConnect()
  }


  /**
   * 打印机列表
   */
  private fun printerDevices() {
    mainDataSource.enqueue({ service -> service.printerDevices(100, versionName(BaseApp.context), "Android") }) {
      onSuccess { t ->
        val newList = arrayListOf<PrintDeviceBean>()
        t.forEach {
          // Type 1 records are always kept. Type 3 records are kept only when their name matches
          // the name addPrinterDevice builds from this phone's adapter name. toInt throws if
          // deviceType is not numeric.
          if (it.deviceType.toInt() == 1) {
            newList.add(it)
          } else if (it.deviceType.toInt() == 3) {
            val deviceName = it.deviceName
            if (deviceName == sBtHelperClient!!.bluetoothAdapter.name + " 的蓝牙打印机") {
              newList.add(it)
            }
          }
        }
        // Replaces the previous records; it runs from initViewModel and after each registration.
        printDeviceBeans.clear()
        printDeviceBeans.addAll(newList)
      }
    }
  }

  private fun addBluetoothDevice(device: BluetoothDevice) {
    val device_type = device.bluetoothClass.deviceClass
    //过滤只显示打印设备
    if (device_type == 1664) {
      if (device.bondState == BluetoothDevice.BOND_BONDED) {
        // Bonded devices go to the front. If unbonded X is found and then bonded Y, the list
        // becomes [Y, X].
        printBeans.add(0, PrintBean(device))
      } else {
        printBeans.add(PrintBean(device))
      }
      adapter.notifyDataSetChanged()
    }
  }

  private fun connectDevice() {
    // On Android Q and later, pairing goes through ClsUtils. Earlier versions call createBond by
    // reflection. Either way, the outcome arrives later through OnPairDeviceListener, and
    // exceptions are only printed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ClsUtils.pair(printBean.device.address, "0000", sBtHelperClient!!.bluetoothAdapter)
    } else {
      try {
        val method = printBean.device::class.java.getMethod("createBond")
        method.invoke(printBean.device)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun cleanConnect() {
    try {
      val c: Class<BluetoothDevice> = printBean.device.javaClass
      ClsUtils.removeBond(c, printBean.device)
      // Deletes only the first record whose identifier equals the device address.
      if (printDeviceBeans.size > 0) {
        for (bean in printDeviceBeans) {
          if (TextUtils.equals(bean.deviceIdentifier, printBean.device.address)) {
            delPrinterDevices(bean.printerDevicesId)
            break
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun delPrinterDevices(printerDevicesId: Long) {
    mainDataSource.enqueue({ service -> service.delPrinterDevices(printerDevicesId) }) {
      onSuccess {
        // Posts the refresh event without reloading printDeviceBeans.
        EventBus.getDefault().post("刷新", "mdc_print_list_refresh")
      }
    }
  }
}
