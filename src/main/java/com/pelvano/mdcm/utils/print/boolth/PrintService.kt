/*
 * Prints a list of content beans on a saved Bluetooth printer from a background thread. print
 * saves the printer address, then startAction fills the shared BaseApp.printList and starts the
 * service. onStartCommand reads that address back and starts a ConnectThread. The thread opens an
 * RFCOMM socket with the serial-port UUID. It writes init, a blank line, every bean, two blank
 * lines and a cut, and closes the socket two seconds later. The address must be saved before the
 * service starts, or onStartCommand finds it empty and does nothing.
 */
package com.pelvano.mdcm.utils.print.boolth

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.saveString
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

class PrintService : Service() {

    private var mBluetoothAdapter: BluetoothAdapter? = null

    fun startAction(list: ArrayList<PrintContentBean>) {
        // Clearing first replaces any previous job instead of appending to it.
        BaseApp.printList.clear()
        BaseApp.printList.addAll(list)
        BaseApp.context.startService(Intent(BaseApp.context,PrintService::class.java))
    }

    /**
     * 用选中的蓝牙打印机打印：记下它的地址，再按 [startAction] 打印
     */
    fun print(context: Context?, list: ArrayList<PrintContentBean>, device: PrintDeviceBean) {
        // Saved before startAction because onStartCommand reads the address from preferences, not
        // from the intent.
        saveString(Constants.EXTRA_DEVICE, device.deviceIdentifier)
        startAction(list)
    }

    override fun onCreate() {
        super.onCreate()
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an empty saved address starts no thread; each start command with an
        // address starts a new ConnectThread.
        if (intent != null) {
            // Address of the printer saved in preferences
            val address = getString(Constants.EXTRA_DEVICE)
            if (!TextUtils.isEmpty(address)) {
                // The !! throws if the device has no Bluetooth adapter, since getDefaultAdapter
                // then returns null.
                val device = mBluetoothAdapter!!.getRemoteDevice(address)

                val connectThread = ConnectThread(
                    device,
                    BaseApp.printList,
                    mBluetoothAdapter
                )
                connectThread.start()
                return super.onStartCommand(intent, flags, startId)
            }
        }


        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 打印多个
     *
     */
    private class ConnectThread(
        device: BluetoothDevice?,
        var mPrintContentBeanList: List<PrintContentBean>, var bluetoothAdapter: BluetoothAdapter?
    ) : Thread() {

        private var mmSocket: BluetoothSocket? = null
        private val uuid: UUID
        private var outputStream: OutputStream? = null

        init {
            this.uuid = UUID.fromString(Constants.STR_UUID)

            // With a null device or a failed socket creation, mmSocket stays null and run fails at
            // its first write.
            if (device != null) {
                val tmp: BluetoothSocket?
                try {
                    tmp = device.createRfcommSocketToServiceRecord(uuid)
                    mmSocket = tmp
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        override fun run() {
            // Discovery is cancelled first because an ongoing scan slows the connection attempt.
            bluetoothAdapter?.cancelDiscovery()
            // Connect the device through the socket. This will block until it succeeds or throws an exception.
            try {
                if (mmSocket != null) {
                    mmSocket!!.connect()
                    outputStream = mmSocket!!.outputStream
                }
                // If no socket was created, outputStream is still null here, so the !! throws into
                // the catch below.
                PrintBluetoothUtils.selectInit(outputStream!!)
                PrintBluetoothUtils.printText(outputStream!!, "\n")
                for (bean in mPrintContentBeanList) {
                    bean.printBlueToothNote(outputStream!!)
                }
                PrintBluetoothUtils.printText(outputStream!!, "\n")
                PrintBluetoothUtils.printText(outputStream!!, "\n")
                PrintBluetoothUtils.cutter(outputStream!!)
                // The socket is closed two seconds later on the handler's thread, not right after
                // the last write.
                mHandler.postDelayed(closeSocketTask, 2000)
            } catch (connectException: Exception) {
                Log.e("test", "")
                connectException.printStackTrace()
                // Unable to connect; close the socket and get out
                try {
                    // Drops any pending delayed close before closing directly; a null socket
                    // throws here and is caught.
                    mHandler.removeCallbacks(closeSocketTask)
                    mmSocket!!.close()
                } catch (closeException: Exception) {
                    closeException.printStackTrace()
                }

            }

        }

        /**
         * Handler() binds to the looper of the thread that constructs ConnectThread, which is the
         * main thread in onStartCommand, so closeSocketTask runs there.
         */
        private val mHandler = Handler()

        private val closeSocketTask = Runnable {
            try {
                mmSocket!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
