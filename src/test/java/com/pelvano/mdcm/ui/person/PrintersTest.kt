/*
 * Drives the printer settings screens against the stub server, using PrintTest's logged-in phone
 * and its shadowed Bluetooth. Each test opens the printer list from the person tab, reaches an add
 * screen through addScreen, then fills forms or sends broadcasts as the system would. It then
 * checks both the rows on screen and the printer records the server holds, which printersOf reads.
 * Network printing goes to a local NetPrinterStub; Bluetooth pairing changes the bond state of the
 * shadowed devices.
 */
package com.pelvano.mdcm.ui.person

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.itheima.wheelpicker.WheelPicker
import com.pelvano.mdcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubprinter.NetPrinterStub
import stubserver.PrinterType
import stubserver.StubServer

class PrintersTest : PrintTest() {

    /**
     * PrintActivity and PrintBluetoothActivity both use this list id, so one helper reads either
     * screen.
     */
    private fun list(screen: Activity): RecyclerView = screen.findViewById(R.id.print_list)

    /**
     * Filtering by deviceType lets a check on network printers ignore Bluetooth records and the
     * reverse.
     */
    private fun printersOf(type: Int) = StubServer.withState { s -> s.printers.printers.values.filter { it.deviceType == type } }

    /**
     * tv_right on the printer list opens the add screen, and the given layout picks the kind of
     * printer; the caller takes the next screen with next().
     */
    private fun addScreen(list: PrintActivity, layout: Int) {
        click(list.findViewById(R.id.tv_right))
        click(next(PrintAddActivity::class.java).findViewById(layout))
    }

    /**
     * Only the name and address are filled, and empty strings are set as given, which the
     * validation test relies on.
     */
    private fun netForm(name: String, ip: String): PrintNetActivity {
        val net = next(PrintNetActivity::class.java)
        net.findViewById<EditText>(R.id.ed_dev).setText(name)
        net.findViewById<EditText>(R.id.ed_ip).setText(ip)
        return net
    }

    @Test
    fun addANetworkAndABluetoothPrinterSeeBothListedThenDeleteOne() {
        // The list starts with the cloud printer alone, so later checks can name every row in
        // order.
        val list = printers(main())
        waitUntil("the cloud printer") { names(list(list)) == listOf("前台云打印机") }

        // a network printer: what it is for, its address, paper 80 mm
        addScreen(list, R.id.net_layout)
        val net = netForm("后厨网口", "127.0.0.9")
        click(net.findViewById(R.id.size_layout))
        // Wheel position 1 is 80 mm paper, as the tv_size check confirms; the pick only applies on
        // tv_sure.
        dialog()!!.view<WheelPicker>(R.id.wheel_select).setSelectedItemPosition(1)
        click(dialog()!!.view(R.id.tv_sure))
        assertEquals("80", text(net.findViewById(R.id.tv_size)))
        click(net.findViewById(R.id.tv_add))
        waitUntil("the network printer listed") { names(list(list)) == listOf("前台云打印机", "后厨网口") }
        assertEquals("添加成功", tip())
        assertTrue(net.isFinishing)
        // single() also proves the add made exactly one network record; deviceCode is the
        // ANDROID_ID that PrintTest.phone() stored.
        val added = printersOf(PrinterType.NET).single()
        assertEquals(listOf("127.0.0.9", "80", DEVICE_ID), listOf(added.ipAddress, "${added.pageWidth}", added.deviceCode))

        // a Bluetooth printer found by a search (a phone nearby is no printer), paired
        settle(1100)
        // The search starts as soon as the screen opens, because phone() turned the adapter on.
        addScreen(list, R.id.bluetooth_layout)
        val bt = next(PrintBluetoothActivity::class.java)
        assertTrue(adapter.isDiscovering)
        // Class 1664 marks a printer and 524 a phone; only the printer reaches the list.
        val printer = btDevice(BT_ADDRESS, "GP-58", 1664)
        broadcast(BluetoothDevice.ACTION_FOUND, printer)
        broadcast(BluetoothDevice.ACTION_FOUND, btDevice("00:11:22:33:44:55", "小王的手机", 524))
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        assertEquals("重新搜索", text(bt.findViewById(R.id.tv_remind)))
        assertEquals(listOf("GP-58"), names(list(bt)))
        assertEquals("点击连接", text(row(list(bt), "GP-58").findViewById(R.id.tv_action)))
        click(row(list(bt), "GP-58").findViewById(R.id.tv_action))
        // The tap pairs with PIN 0000, and the bond succeeds at once because btDevice set
        // createdBond on the shadow.
        assertEquals("0000", String(shadowOf(printer).pin))
        assertEquals(BluetoothDevice.BOND_BONDED, printer.bondState)
        // The record is added after this bond broadcast, and its row is named BT_NAME, made from
        // the phone's name, not GP-58.
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, printer, BluetoothDevice.BOND_BONDED)
        waitUntil("the Bluetooth printer listed") { names(list(list)) == listOf("前台云打印机", "后厨网口", BT_NAME) }
        assertEquals("已配对", text(row(list(bt), "GP-58").findViewById(R.id.tv_action)))
        assertEquals(BT_ADDRESS, printersOf(PrinterType.BLUETOOTH).single().deviceIdentifier)

        // the network printer deleted
        click(bt.findViewById(R.id.iv_back))
        click(row(list(list), "后厨网口").findViewById(R.id.tv_action))
        waitUntil("the network printer gone") { names(list(list)) == listOf("前台云打印机", BT_NAME) }
        assertTrue(printersOf(PrinterType.NET).isEmpty())
    }

    @Test
    fun withBluetoothOffTheSearchAsksToTurnItOnAndClosesIfRefused() {
        // The adapter is off before the screens open, so the Bluetooth screen must ask the system
        // to enable it.
        shadowOf(adapter).setEnabled(false)
        val list = printers(main())
        addScreen(list, R.id.bluetooth_layout)
        val refused = next(PrintBluetoothActivity::class.java)
        val ask = shadowOf(refused).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.action)
        assertFalse(adapter.isDiscovering)
        // A refusal closes the screen, and no search is ever started.
        shadowOf(refused).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        assertTrue(refused.isFinishing)

        settle(1100)
        addScreen(list, R.id.bluetooth_layout)
        val accepted = next(PrintBluetoothActivity::class.java)
        // The adapter is turned on before the OK result arrives, and the search follows from
        // handling that result.
        shadowOf(adapter).setEnabled(true)
        shadowOf(accepted).receiveResult(shadowOf(accepted).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(adapter.isDiscovering)
        assertFalse(accepted.isFinishing)
    }

    @Test
    fun pairedPrintersFoundAreAddedAPairingCancelledIsNotAndUnpairingDeletes() {
        // addPrinter posts with the login's user and session, so loginAs() must run first.
        loginAs()
        // paired and added on an earlier visit; another paired in the phone's settings only
        val earlierId = addPrinter(PrinterType.BLUETOOTH, BT_NAME, BT_ADDRESS)
        // GP-58 has the same address as the earlier record and is bonded; GP-80 is bonded but has
        // no record; XP-58 is neither.
        val earlier = btDevice(BT_ADDRESS, "GP-58", 1664, bonded = true)
        val settings = btDevice("00:11:22:AA:BB:DD", "GP-80", 1664, bonded = true)
        val fresh = btDevice("00:11:22:AA:BB:EE", "XP-58", 1664)
        val list = printers(main())
        addScreen(list, R.id.bluetooth_layout)
        val bt = next(PrintBluetoothActivity::class.java)
        listOf(earlier, settings, fresh).forEach { broadcast(BluetoothDevice.ACTION_FOUND, it) }
        // They are found in the order GP-58, GP-80, XP-58, but the rows come out with GP-80 first.
        assertEquals(listOf("GP-80", "GP-58", "XP-58"), names(list(bt)))
        // a pairing finished in the phone's settings, before any row was tapped here
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, settings, BluetoothDevice.BOND_BONDED)

        // the search ends: the last paired printer found is added
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        // The whole list is compared, so GP-80 must be added once and GP-58, which already had a
        // record, not again.
        waitUntil("GP-80 added") { printersOf(PrinterType.BLUETOOTH).map { it.deviceIdentifier } == listOf(BT_ADDRESS, settings.address) }

        // pairing XP-58 is cancelled on the printer
        click(row(list(bt), "XP-58").findViewById(R.id.tv_action))
        // The app sees the cancel as BONDING followed by NONE for the tapped device.
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, fresh, BluetoothDevice.BOND_BONDING)
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, fresh, BluetoothDevice.BOND_NONE)
        assertEquals("取消配对", tip())
        assertEquals("点击连接", text(row(list(bt), "XP-58").findViewById(R.id.tv_action)))

        // GP-58 unpaired: its record goes
        click(row(list(bt), "GP-58").findViewById(R.id.tv_action))
        // Tapping a bonded device removes its bond, and the app then deletes its record.
        assertEquals(BluetoothDevice.BOND_NONE, earlier.bondState)
        waitUntil("GP-58 deleted") { printersOf(PrinterType.BLUETOOTH).none { it.printerDevicesId == earlierId } }
        // settle() lets any further requests finish, so the next check proves only GP-58's record
        // went.
        settle()
        assertEquals(listOf(settings.address), printersOf(PrinterType.BLUETOOTH).map { it.deviceIdentifier })

        // GP-80, added in this visit, unpaired: its record goes too
        settle(1100)
        // A record made during this same visit is also deleted when the device is unpaired.
        click(row(list(bt), "GP-80").findViewById(R.id.tv_action))
        waitUntil("GP-80 deleted") { printersOf(PrinterType.BLUETOOTH).isEmpty() }
    }

    @Test
    fun theNetworkPrinterFormChecksWhatIsTypedAndPrintsATestPage() {
        // It is closed in finally, so it stops even when an assertion fails.
        val printer = NetPrinterStub().start()
        try {
            val list = printers(main())
            addScreen(list, R.id.net_layout)
            val net = netForm("", "")
            // With both fields empty, the test-print button stops at the address.
            click(net.findViewById(R.id.tv_right))
            assertEquals("请输入设备ip地址", tip())
            // An address of three parts is rejected as malformed.
            net.findViewById<EditText>(R.id.ed_ip).setText("192.168.1")
            click(net.findViewById(R.id.tv_add))
            assertEquals("请输入正确的设备ip地址", tip())
            // The address is now valid but the name is empty, so adding fails on the missing usage
            // field.
            net.findViewById<EditText>(R.id.ed_ip).setText("127.0.0.9")
            settle(1100)
            click(net.findViewById(R.id.tv_add))
            assertEquals("请输入设备应用场景", tip())
            settle()
            // None of the refused attempts may leave a server record.
            assertTrue(printersOf(PrinterType.NET).isEmpty())

            // the test page goes to the address and port typed
            net.findViewById<EditText>(R.id.ed_ip).setText(printer.address)
            settle(1100)
            click(net.findViewById(R.id.tv_right))
            assertTrue(printer.awaitJobs(1, 10000))
            // Blank lines are dropped, so the test page must hold exactly this one line.
            assertEquals(listOf("网络打印机测试打印"), printer.printedText().lines().filter { it.isNotBlank() })
        } finally {
            printer.close()
        }
    }
}
