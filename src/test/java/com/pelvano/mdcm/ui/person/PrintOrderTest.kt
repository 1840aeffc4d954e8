/*
 * Tests printing an order on the shop's cloud, Bluetooth and network printers, from the orders
 * tab, the order detail and the search results, built on PrintTest. Each test logs in and sets up
 * printers: a paired Bluetooth device saved as this phone's printer, or a NetPrinterStub on a
 * loopback address. ordersTab() then places an order and waits until the list shows it. The
 * printer is chosen in a dialog, plus a print kind from the wheel on the detail screen. Results
 * are read from the server's receipts for each stage, from the Bluetooth output or from the stub's
 * jobs.
 */
package com.pelvano.mdcm.ui.person

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.itheima.wheelpicker.WheelPicker
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.ui.fragment.OrderFrag
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.ui.order.OrderDetailActivity
import com.pelvano.mdcm.ui.order.OrderSearchActivity
import com.pelvano.mdcm.utils.saveString
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubprinter.NetPrinterStub
import stubserver.PrintStage
import stubserver.PrinterType
import stubserver.StubServer
import java.io.IOException
import kotlin.random.Random

class PrintOrderTest : PrintTest() {

    /**
     * Id of the order that placeOrder() made. ordersTab() sets it and card() reads it, so
     * ordersTab() must run first.
     */
    private var order = 0L

    /** The order of placeOrder() on the orders tab, with the printers the shop has. */
    private fun ordersTab(): Pair<MainActivity, RecyclerView> {
        order = placeOrder()
        val main = main()
        // The list belongs to the OrderFrag attached to MainActivity, and first throws if that
        // fragment is missing.
        val list = main.supportFragmentManager.fragments.first { it is OrderFrag }.requireView().findViewById<RecyclerView>(R.id.order_list)
        waitUntil("the order on the orders tab") { order in orderIds(list) }
        return main to list
    }

    /**
     * Reads ids straight from the adapter's data, which holds every order even when its row is not
     * bound.
     */
    @Suppress("UNCHECKED_CAST")
    private fun orderIds(list: RecyclerView) = (list.adapter as BaseQuickAdapter<Order, *>).data.map { it.mallOrderId }

    private fun card(list: RecyclerView): View {
        // Scrolls the order's position into view and settles, so a ViewHolder is bound there.
        // findViewHolderForAdapterPosition returns null for an unbound position, and the !! then
        // throws. indexOf gives -1 when the order is absent.
        val i = orderIds(list).indexOf(order)
        list.scrollToPosition(i)
        settle(60)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The printers PrintSelectDF offers. */
    private fun offered(): List<String> {
        // Waits until a dialog holding the device list is showing.
        waitUntil("printer choice") { dialog()?.findViewById<View>(R.id.device_list) != null }
        return names(dialog()!!.view(R.id.device_list))
    }

    private fun choose(printer: String) {
        offered()
        click(row(dialog()!!.view(R.id.device_list), printer))
    }

    /** SelectDF: 前台打印 (0), 厨房打印 (1), 加菜打印 (2) */
    private fun kind(index: Int) {
        // The wheel's position is set directly instead of being dragged as pick() does, and the
        // choice is then confirmed.
        waitUntil("print kinds") { dialog()?.findViewById<View>(R.id.wheel_select) != null }
        dialog()!!.view<WheelPicker>(R.id.wheel_select).setSelectedItemPosition(index)
        click(dialog()!!.view(R.id.tv_sure))
    }

    /** This phone's Bluetooth printer, paired and added on an earlier visit to the printers. */
    private fun pairedBluetoothPrinter() {
        // Three things are set up here: the server lists the printer, the shadow adapter knows the
        // device as bonded, and extra_device names it as the printer saved on this phone. The last
        // test shows that a server entry alone is not offered.
        addPrinter(PrinterType.BLUETOOTH, BT_NAME, BT_ADDRESS)
        btDevice(BT_ADDRESS, "GP-58", 1664, bonded = true)
        saveString("extra_device", BT_ADDRESS)
    }

    /** The order's lines and amounts, each on a line of its own. */
    private fun assertFrontReceipt(text: String) {
        // Lines are trimmed, and each pattern must match a whole line. " +" allows any run of
        // spaces before the amount, and the parentheses are escaped for the regex. For example,
        // "宫保鸡丁(微辣) x2      ￥56.00" matches.
        val lines = text.lines().map { it.trim() }
        listOf("宫保鸡丁\\(微辣\\) x2 +￥56.00", "拍黄瓜 x1 +￥12.00", "实付 +￥68.00").forEach { line ->
            assertTrue("$line in\n$text", lines.any { Regex(line).matches(it) })
        }
    }

    /** A network printer at an address of this machine, on the port the app uses (9100). */
    private fun netPrinter() = NetPrinterStub(9100, "127.0.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}").start()

    @Test
    fun printFromTheOrdersTabOnEachKindOfPrinter() {
        // The stub is started before the try, so finally always has one to close. Any 127.x.y.z
        // address reaches this machine, so the stub listens on a random one with the fixed port
        // 9100.
        val printer = netPrinter()
        try {
            loginAs()
            pairedBluetoothPrinter()
            addPrinter(PrinterType.NET, "后厨网口", DEVICE_ID, ip = printer.host)
            val (_, list) = ordersTab()

            click(card(list).findViewById(R.id.ll_print))
            // All three printers are offered, in this order: the cloud printer, the Bluetooth one,
            // then the network one.
            assertEquals(listOf("前台云打印机", BT_NAME, "后厨网口"), offered())
            choose("前台云打印机")
            // A cloud print shows up as a FRONT-stage receipt on the server.
            waitUntil("the cloud receipt") { receipts(order, PrintStage.FRONT).isNotEmpty() }
            assertFrontReceipt(receipts(order, PrintStage.FRONT).single())

            // Time passes before each further print, and the card is looked up again because the
            // list may have rebound.
            settle(1100)
            click(card(list).findViewById(R.id.ll_print))
            choose(BT_NAME)
            // runPrintService() runs the print service by hand so the Bluetooth job is sent; the
            // text is then read back from the Bluetooth output.
            runPrintService()
            assertFrontReceipt(bluetoothText("￥68.00"))

            settle(1100)
            click(card(list).findViewById(R.id.ll_print))
            choose("后厨网口")
            waitUntil("the network printer's job") { printer.jobs().isNotEmpty() }
            assertFrontReceipt(printer.printedText())
            // The Bluetooth and network prints add no server receipt, so only the cloud one is
            // there.
            assertEquals(1, receipts(order, PrintStage.FRONT).size)
        } finally {
            printer.close()
        }
    }

    @Test
    fun printFromOrderDetailOnTheCloudPrinterInTheKindChosenAndOnTheBluetoothPrinter() {
        loginAs()
        pairedBluetoothPrinter()
        val (_, list) = ordersTab()
        click(card(list))
        val detail = next(OrderDetailActivity::class.java)
        waitUntil("the order's lines") { "宫保鸡丁" in shownTexts(detail) }

        click(detail.findViewById(R.id.print_layout))
        choose("前台云打印机")
        // Kind 1 is the kitchen slip, which lists the items without prices.
        kind(1)
        waitUntil("the kitchen receipt") { receipts(order, PrintStage.KITCHEN).isNotEmpty() }
        val kitchen = receipts(order, PrintStage.KITCHEN).single()
        assertTrue(kitchen, kitchen.startsWith("厨房单") && kitchen.contains("宫保鸡丁(微辣) x2") && kitchen.contains("拍黄瓜 x1"))
        assertFalse(kitchen, kitchen.contains("￥"))
        // The tip confirms that the cloud job was accepted.
        assertTip("打印中...")

        settle(1100)
        click(detail.findViewById(R.id.print_layout))
        choose(BT_NAME)
        runPrintService()
        assertFrontReceipt(bluetoothText("￥68.00"))
    }

    @Test
    fun printFoundOrderOnTheNetworkPrinterOfThe80mmPaper() {
        val printer = netPrinter()
        try {
            loginAs()
            // width = "80" selects 80 mm paper, whose separator lines are 48 columns wide.
            addPrinter(PrinterType.NET, "后厨网口", DEVICE_ID, ip = printer.host, width = "80")
            val (main, _) = ordersTab()
            click(main.findViewById(R.id.search_layout))
            val search = next(OrderSearchActivity::class.java)
            val tradeNo = StubServer.withState { it.orders.orders[order]!!.tradeNo }
            search.findViewById<EditText>(R.id.ed_search).setText(tradeNo)
            // Fires the keyboard's search action, which starts the search by trade number.
            search.findViewById<EditText>(R.id.ed_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val found = search.findViewById<RecyclerView>(R.id.order_list)
            waitUntil("the order found") { orderIds(found) == listOf(order) }

            click(card(found).findViewById(R.id.ll_print))
            // Without a paired Bluetooth printer, only the cloud and network printers are offered.
            assertEquals(listOf("前台云打印机", "后厨网口"), offered())
            choose("后厨网口")
            waitUntil("the network printer's job") { printer.jobs().isNotEmpty() }
            val text = printer.printedText()
            assertFrontReceipt(text)
            // 80 mm paper: 48 columns
            assertTrue(text, text.lines().contains("-".repeat(48)))
        } finally {
            printer.close()
        }
    }

    @Test
    fun anUnreachablePrinterPrintsNothing() {
        loginAs()
        pairedBluetoothPrinter()
        // Marks the shop's cloud printer offline in server state, so the print request is refused.
        StubServer.withState { s -> s.printers.printers.values.first { it.deviceType == PrinterType.CLOUD }.online = false }
        val (_, list) = ordersTab()
        click(card(list))
        val detail = next(OrderDetailActivity::class.java)

        // the cloud printer is offline: the server refuses, the wait ends without "打印中..."
        click(detail.findViewById(R.id.print_layout))
        choose("前台云打印机")
        kind(0)
        // The connecting text and the dialog must both be gone before checking that nothing was
        // printed.
        waitUntil("the wait dialog gone") { "连接打印机..." !in shownTexts(detail) && dialog() == null }
        assertTrue(receipts(order, PrintStage.FRONT).isEmpty())
        assertNotEquals("打印中...", tip())

        // the Bluetooth printer is off: the connection fails and nothing is sent
        shadowOf(socket).setConnectException(IOException("printer off"))
        socket.close()
        settle(1100)
        click(detail.findViewById(R.id.print_layout))
        choose(BT_NAME)
        runPrintService()
        settle(500)
        // Nothing was written to the socket, and the detail screen stays open after the failure.
        assertEquals(0, shadowOf(socket).outputStreamSink.available())
        assertFalse(detail.isFinishing)
    }

    @Test
    fun theAdditionKindPrintsOnlyTheLastAddition() {
        loginAs()
        val (_, list) = ordersTab()
        click(card(list))
        val detail = next(OrderDetailActivity::class.java)

        // no addition yet: refused
        click(detail.findViewById(R.id.print_layout))
        choose("前台云打印机")
        kind(2)
        // Kind 2 with no addition yet is refused, and no ADDITION receipt exists.
        waitUntil("the wait dialog gone") { dialog() == null }
        assertTrue(receipts(order, PrintStage.ADDITION).isEmpty())

        // the customer adds 米饭 x2
        val body = FormBody.Builder().add("mallOrderId", "$order").add("items", "[{\"productId\":5007,\"buyCount\":2}]").build()
        // The addition comes from outside the app, through the stub's customer endpoint, with the
        // items in the form body.
        OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + "stub/customer/addItems").post(body).build()).execute().close()
        settle(1100)
        click(detail.findViewById(R.id.print_layout))
        choose("前台云打印机")
        kind(2)
        waitUntil("the addition receipt") { receipts(order, PrintStage.ADDITION).isNotEmpty() }
        val added = receipts(order, PrintStage.ADDITION).single()
        // The addition slip lists only the added item and none of the order's earlier lines.
        assertTrue(added, added.startsWith("加菜单") && added.contains("米饭 x2"))
        assertFalse(added, added.contains("宫保鸡丁"))
    }

    @Test
    fun onlyThisPhonesBluetoothPrintersAreOffered() {
        loginAs()
        // A Bluetooth printer from another phone is on the server but was never paired here. The
        // cloud printer is removed, so nothing else can be offered.
        addPrinter(PrinterType.BLUETOOTH, "小王的手机 的蓝牙打印机", "00:11:22:33:44:55")
        StubServer.withState { s -> s.printers.printers.values.removeIf { it.deviceType == PrinterType.CLOUD } }
        val (main, list) = ordersTab()

        click(card(list).findViewById(R.id.ll_print))
        // With nothing to offer, only the tip shows and no dialog opens.
        waitUntil("the tip") { tip() == "暂无可选择的蓝牙打印机，请先去设置打印机" }
        assertTrue(dialog() == null)

        // the printers screen lists it all the same
        val printers = printers(main)
        waitUntil("printers") { names(printers.findViewById(R.id.print_list)) == listOf("小王的手机 的蓝牙打印机") }
    }
}
