package com.pelvano.mdcm.ui.person

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Parcel
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.utils.getLong
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.print.BtHelperClient
import com.pelvano.mdcm.utils.print.boolth.Constants
import com.pelvano.mdcm.utils.print.boolth.PrintService
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubprinter.NetPrinterStub
import stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * What the printing tests share: the phone (Bluetooth on and named, its device id, the permissions it
 * was given on an earlier visit), a customer's order, printers added by an earlier run of the app,
 * Bluetooth printers in reach, and the print service the app starts.
 */
abstract class PrintTest : AppTest() {

    /** The adapter the app holds (BtHelperClient keeps the first one it got). */
    val adapter: BluetoothAdapter get() = BtHelperClient.from().bluetoothAdapter

    @Before
    fun phone() {
        shadowOf(adapter).setEnabled(true)
        adapter.setName(PHONE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_PHONE_STATE
        )
    }

    @After
    fun closeBluetooth() = BtHelperClient.from().closeReceiver()

    fun main(): MainActivity {
        loginAs()
        launch()
        return next(MainActivity::class.java)
    }

    fun printers(main: MainActivity): PrintActivity {
        click(main.findViewById(R.id.person_layout))
        click(main.findViewById(R.id.print_layout))
        return next(PrintActivity::class.java)
    }

    fun names(list: RecyclerView): List<String> = rows(list, R.id.tv_print_name).map { text(it.findViewById(R.id.tv_print_name)) }

    fun row(list: RecyclerView, name: String): View = rows(list, R.id.tv_print_name).first { text(it.findViewById(R.id.tv_print_name)) == name }

    /** A customer at table A05 orders 宫保鸡丁 (微辣) x2 and 拍黄瓜 x1: ￥68.00. */
    fun placeOrder(): Long {
        val items = "[{\"productId\":5001,\"buyCount\":2,\"specDesc\":\"微辣\"},{\"productId\":5005,\"buyCount\":1}]"
        return post("stub/customer/newOrder", "tableId" to "705", "items" to items).get("mallOrderId").asLong
    }

    /** A printer as an earlier run of the app added it (needs loginAs()). */
    fun addPrinter(type: Int, name: String, identifier: String, ip: String = "", width: String = "58"): Long {
        post("edcmanageapi/Printer_addPrinterDevice", "userId" to getLong("newUserId").toString(), "sessionId" to getString("sessionId"),
            "deviceType" to "$type", "deviceName" to name, "deviceIdentifier" to identifier, "deviceCode" to DEVICE_ID,
            "ipAddress" to ip, "pageWidth" to width, "channelId" to "")
        return StubServer.withState { s -> s.printers.printers.values.last().printerDevicesId }
    }

    private fun post(path: String, vararg params: Pair<String, String>): com.google.gson.JsonObject {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val json = OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + path).post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return if (json.get("data").isJsonObject) json.getAsJsonObject("data") else json
    }

    /** The text of the cloud printer's receipts of [mallOrderId] in [stage]. */
    fun receipts(mallOrderId: Long, stage: Int): List<String> = StubServer.withState { s ->
        s.printers.receipts.filter { it.mallOrderId == mallOrderId && it.printStage == stage }.map { it.text }
    }

    /** A Bluetooth device in reach: [deviceClass] 1664 a printer, 524 a phone. */
    fun btDevice(address: String, name: String, deviceClass: Int, bonded: Boolean = false): BluetoothDevice {
        val device = adapter.getRemoteDevice(address)
        val parcel = Parcel.obtain()
        parcel.writeInt(deviceClass)
        parcel.setDataPosition(0)
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        parcel.recycle()
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(if (bonded) BluetoothDevice.BOND_BONDED else BluetoothDevice.BOND_NONE)
        // the printer takes a pairing request
        shadowOf(device).setCreatedBond(true)
        return device
    }

    /** What the system broadcasts while searching and pairing. */
    fun broadcast(action: String, device: BluetoothDevice? = null, bondState: Int? = null) {
        val intent = Intent(action)
        device?.let { intent.putExtra(BluetoothDevice.EXTRA_DEVICE, it) }
        bondState?.let { intent.putExtra(BluetoothDevice.EXTRA_BOND_STATE, it) }
        app.sendBroadcast(intent)
        settle(100)
    }

    /** The socket of every Bluetooth device (Robolectric keeps one). */
    val socket: BluetoothSocket
        get() = adapter.getRemoteDevice(BT_ADDRESS).createRfcommSocketToServiceRecord(UUID.fromString(Constants.STR_UUID))

    /** Runs the print service the app started, as the system would. */
    fun runPrintService() {
        var intent: Intent? = null
        waitUntil("start of PrintService") {
            intent = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == PrintService::class.java.name }
            intent != null
        }
        Robolectric.buildService(PrintService::class.java, intent).create().startCommand(0, 1)
    }

    /** What the Bluetooth printer received, read until it holds [until]. */
    fun bluetoothText(until: String): String {
        val sink = shadowOf(socket).outputStreamSink
        val bytes = ByteArrayOutputStream()
        waitUntil("Bluetooth printer text $until") {
            while (sink.available() > 0) bytes.write(sink.read())
            NetPrinterStub.decode(bytes.toByteArray()).contains(until)
        }
        return NetPrinterStub.decode(bytes.toByteArray())
    }

    companion object {
        /** This phone's Bluetooth name and device id */
        const val PHONE = "店长的手机"
        const val DEVICE_ID = "9774d56d682e549c"
        const val BT_ADDRESS = "00:11:22:AA:BB:CC"
        const val BT_NAME = "$PHONE 的蓝牙打印机"
    }
}
