/*
 * Shows the printers registered on the server and lets the user unpair and delete them. initView
 * builds the title bar and the list, then printerDevices fetches up to 100 entries and rebuilds
 * the adapter from the filtered result. Tapping an item's action view first tries to unbond the
 * Bluetooth device, then calls delPrinterDevices, which removes the row only when the server
 * answers with code 1. An EventBus event of type 1026 triggers a fresh fetch, and the Bluetooth
 * helper's receiver is closed in onDestroy.
 */
package com.pelvano.mdcm.ui.person

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.PrintAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.databinding.AcPrintBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.versionName
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class PrintActivity : BaseScreenActivity(true) {

    /**
     * Obtained once per activity; the click handler and onDestroy both use it through !!.
     */
    private val sBtHelperClient = BtHelperClient.from()

    /**
     * Created lazily on first access, which happens in initView when it becomes the list's
     * adapter; only the tv_action child view is registered for clicks.
     */
    private val mAdapter by lazy {
        PrintAdapter().apply {
            addChildClickViewIds(R.id.tv_action)
            setOnItemChildClickListener { _, view, position ->
                val printDeviceBean = data[position]
                if (view.id == R.id.tv_action) {
                    try {
                        // Unpair the device through the hidden removeBond API before deleting it
                        val device = sBtHelperClient!!.bluetoothAdapter.getRemoteDevice(printDeviceBean.deviceIdentifier)
                        val removeBond = device.javaClass.getMethod("removeBond")
                        removeBond.invoke(device)
                        delPrinterDevices(printDeviceBean, position)
                    } catch (e: Exception) {
                        // Any exception from the device lookup or the reflective call, such as an
                        // identifier that is not a valid Bluetooth address, still leads to the
                        // same server-side delete.
                        delPrinterDevices(printDeviceBean, position)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread; event type 1026 reloads the list, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1026 -> {
                printerDevices()
            }
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcPrintBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "打印机"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "添加"

        onClickDelayed(binding.titleLayout.ivBack) { finish() }

        onClickDelayed(binding.titleLayout.tvRight) {
            startActivity(Intent(getActivity(), PrintAddActivity::class.java))
        }
        binding.printList.layoutManager = LinearLayoutManager(binding.printList.context)
        binding.printList.adapter = mAdapter
        // Initial load; within this class, later reloads come only from the 1026 event.
        printerDevices()
    }

    override fun onDestroy() {
        super.onDestroy()
        sBtHelperClient!!.closeReceiver()
    }

    private fun delPrinterDevices(printDeviceBean: PrintDeviceBean, position: Int) {
        RxHttp.postForm("edcmanageapi/Printer_delPrinterDevices")
            .add("printerDevicesId", printDeviceBean.printerDevicesId)
            .toObservableResponse<Any>().lifeOnMain(this).subscribe(
                {},
                {
                    // A delete is reported back through the error path with code 1
                    if (getCode(it) == 1) {
                        // The row is removed at the position captured when it was clicked, then
                        // the range from there to the end is refreshed; e.g. deleting position 2
                        // of 5 leaves 4 items and refreshes positions 2 and 3.
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                        mAdapter.notifyItemRangeChanged(position, mAdapter.data.size - position)
                    }
                })
    }

    private fun printerDevices() {
        val params = HashMap<String, Any>()
        // Asks for up to 100 rows and sends the app version and the platform name with the
        // request.
        params["row"] = 100
        params["pfAppVersion"] = BaseApp.context.versionName()
        params["pfDevice"] = "Android"

        RxHttp.postForm("edcmanageapi/Printer_printerDevices")
            .addAll(params)
            .toObservableResponse<ArrayList<PrintDeviceBean>>()
            .lifeOnMain(this).subscribe(
                {
                    // The list is cleared before refilling, so each response replaces what was
                    // shown; an empty response leaves an empty list.
                    mAdapter.setList(ArrayList())
                    for (printDeviceBean in it) {
                        // Only entries with a device identifier are shown. Types 1 and 4 are always
                        // kept, and type 3 only when its name contains the Bluetooth printer label.
                        // Any other type is dropped.
                        if (printDeviceBean.deviceIdentifier.isNotEmpty()) {
                            if (printDeviceBean.deviceType == 1 || printDeviceBean.deviceType == 4) {
                                mAdapter.addData(printDeviceBean)
                            } else if (printDeviceBean.deviceType == 3) {
                                if (printDeviceBean.deviceName.contains("蓝牙打印机")) {
                                    mAdapter.addData(printDeviceBean)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AcPrintBinding
}
