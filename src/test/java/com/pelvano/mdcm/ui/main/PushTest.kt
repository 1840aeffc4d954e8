/*
 * Feeds push payloads to the app's DemoIntentService as the push SDK does and checks what follows
 * on the main screen: the notification, the sound and the receipts on this phone's printers.
 * Orders are created on the stub server first, through placeOrder or by posting as a customer with
 * OkHttp, and their stub status shows whether the shop took them automatically. A MediaPlayer
 * create listener collects every player's shadow so played can report which sound resources
 * actually ran. Network printers are local stubs that each test starts and closes in finally;
 * cloud receipts are read back from the stub server.
 */
package com.pelvano.mdcm.ui.main

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.widget.Switch
import com.google.gson.JsonParser
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTTransmitMessage
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.getui.DemoIntentService
import com.pelvano.mdcm.ui.fragment.PersonFrag
import com.pelvano.mdcm.ui.person.PrintTest
import com.pelvano.mdcm.utils.getInteger
import com.pelvano.mdcm.utils.saveString
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubprinter.NetPrinterStub
import stubserver.PrintStage
import stubserver.PrinterType
import stubserver.StubServer

/** Pushed orders reach the main screen: notification, order sound, auto-print on this phone's printers. */
class PushTest : PrintTest() {

    /** The players msgSound created, in order. */
    private val players = ArrayList<ShadowMediaPlayer>()

    /** The sounds played: msgSound starts each, then stops and releases it after 2 s. */
    private fun played(): List<Int> {
        // its sleep moves the device's clock on, so the main thread may mark a player completed as it stops
        val over = setOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.STOPPED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED)
        waitUntil("the sounds played out") { players.all { it.state in over } }
        // Only players whose position moved past 0 count, so one created but never started is
        // dropped; the list keeps creation order, so later pushes add to earlier ones.
        return players.filter { it.currentPositionRaw > 0 }.map { it.sourceResId }
    }

    /** The intent service the SDK hands its messages to (one for the app's run). */
    private val service by lazy { Robolectric.buildService(DemoIntentService::class.java).create().get() }

    @Before
    fun sounds() {
        // a new process has found none of its printers yet
        BaseApp.printDeviceBeans.clear()
        // Every data source reports a 2000 ms length and needs no preparation time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // The players field belongs to the test instance, so each test starts with an empty list.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    /** The pass-through message the push server sends for an order. */
    private fun payload(order: Long, category: Int, noticeType: Int, autoTake: Int) = JSONObject()
        .put("title", "新订单").put("description", "您有新的订单")
        .put("custom_content", JSONObject().put("Activity", JSONObject().put("ActivityName", "OrderNotifyActivity")
            .put("orderCategory-Long", category).put("noticeType-Integer", noticeType)
            .put("isAutoTake", autoTake).put("mallOrderId-Long", order)))
        .toString()

    /** Hands [payload] to the app's intent service as the SDK does. */
    private fun push(payload: String) = service.onReceiveMessageData(service, GTTransmitMessage(payload.toByteArray()))

    /**
     * Read afresh on each access, so it lists every notification posted so far.
     */
    private val notifications: List<Notification>
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Posts the pairs as a form to the stub path from outside the app and returns data.mallOrderId
     * from the JSON answer; a missing body or data object throws.
     */
    private fun customer(path: String, vararg params: Pair<String, String>): Long {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        return OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + path).post(body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("mallOrderId").asLong }
    }

    /** A takeout order of 宫保鸡丁 x1 (￥28.00), paid. */
    private fun takeout() = customer("stub/customer/newOrder", "items" to "[{\"productId\":5001,\"buyCount\":1}]",
        "buyerName" to "张三", "buyerPhone" to "13900000000", "buyerAddress" to "人民路1号", "isPickUp" to "1")

    /**
     * Turns auto-take on for shop 2001; only orders placed afterwards are taken automatically, as
     * the 19 and 20 statuses in the takeout test show.
     */
    private fun autoAccept() = StubServer.withState { it.shops.shop(2001).isAutoTake = 1 }

    private fun status(order: Long) = StubServer.withState { it.orders.orders[order]!!.status }

    @Test
    fun aPushedNewOrderShowsItsNotificationPlaysTheSoundAndPrintsOnThisPhonesNetworkPrinter() {
        val printer = NetPrinterStub().start()
        try {
            loginAs()
            autoAccept()
            addPrinter(PrinterType.NET, "前台网口", DEVICE_ID, ip = printer.address)
            main()
            val order = placeOrder()
            assertEquals(31, status(order))
            // the SDK hands its messages to the service the app declares
            app.packageManager.getServiceInfo(ComponentName(app, DemoIntentService::class.java), 0)

            push(payload(order, 5, 1, 1))
            // single also asserts that the push posted exactly one notification; its content
            // intent opens MainActivity.
            val intent = shadowOf(notifications.single().contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            assertEquals(listOf(R.raw.order_new), played())

            waitUntil("the receipt") { printer.jobs().isNotEmpty() }
            val lines = printer.printedText().lines().map { it.trim() }
            // Each entry is a regular expression matched against the trimmed receipt lines: \\(
            // keeps the parentheses literal and ' +' allows any padding before the price.
            listOf("宫保鸡丁\\(微辣\\) x2 +￥56.00", "拍黄瓜 x1 +￥12.00", "实付 +￥68.00").forEach { line ->
                assertTrue("$line in\n$lines", lines.any { Regex(line).matches(it) })
            }
        } finally {
            printer.close()
        }
    }

    @Test
    fun aPushedAdditionPlaysTheAddedDishesSound() {
        main()
        val order = placeOrder()
        // Adds two of product 5007 to the placed order on the stub before the addition is pushed.
        customer("stub/customer/addItems", "mallOrderId" to "$order", "items" to "[{\"productId\":5007,\"buyCount\":2}]")

        // Notice type 2 on this category gives the added-dishes sound and, as for a new order, one
        // notification.
        push(payload(order, 5, 2, 0))
        assertEquals(1, notifications.size)
        assertEquals(listOf(R.raw.order_add), played())
    }

    @Test
    fun aMessageThatIsNotJsonShowsNothing() {
        main()
        push("您有新的订单，请注意查收")
        // Gives the service time to act before asserting that nothing was posted and that no
        // player was even created.
        settle()
        assertTrue(notifications.isEmpty())
        assertTrue(players.isEmpty())
    }

    @Test
    fun pushIsTurnedOffAndOnInThePersonTab() {
        val main = main()
        click(main.findViewById(R.id.person_layout))
        val switch = main.supportFragmentManager.fragments.first { it is PersonFrag }.requireView().findViewById<Switch>(R.id.switch_getui)
        assertFalse(switch.isChecked)
        fun touch() {
            // The switch is held pressed only for the click, as under a finger, and 1100 ms then
            // pass before the next touch.
            switch.isPressed = true
            click(switch)
            switch.isPressed = false
            settle(1100)
        }
        touch()
        assertTrue(PushManager.getInstance().isInitialized && PushManager.getInstance().isPushOn)
        touch()
        assertFalse(switch.isChecked)
        assertFalse(PushManager.getInstance().isPushOn)
        // Off is stored as 0 under getui; the relaunch below shows that the on state also survives
        // a restart.
        assertEquals(0, getInteger("getui"))
        touch()
        assertTrue(PushManager.getInstance().isPushOn)

        // the next start shows it on
        main.finish()
        launch()
        val again = next(MainActivity::class.java)
        click(again.findViewById(R.id.person_layout))
        val person = again.supportFragmentManager.fragments.first { it is PersonFrag }.requireView()
        assertTrue(person.findViewById<Switch>(R.id.switch_getui).isChecked)
    }

    @Test
    fun takeoutPlaysTheNewOrderSoundAndPrintsOnlyWhenAcceptedAutomatically() {
        val printer = NetPrinterStub().start()
        try {
            loginAs()
            addPrinter(PrinterType.NET, "前台网口", DEVICE_ID, ip = printer.address)
            main()
            val waiting = takeout()
            assertEquals(19, status(waiting))
            // takeout: the new-order sound whatever the notice type
            push(payload(waiting, 3, 2, 0))
            assertEquals(listOf(R.raw.order_new), played())
            // A second's wait shows that no receipt comes for an order that was not taken
            // automatically.
            settle(1000)
            assertTrue(printer.jobs().isEmpty())

            autoAccept()
            val accepted = takeout()
            assertEquals(20, status(accepted))
            push(payload(accepted, 3, 1, 1))
            // played keeps every player since the test began, so the second order_new follows the
            // first.
            assertEquals(listOf(R.raw.order_new, R.raw.order_new), played())
            waitUntil("the receipt") { printer.jobs().isNotEmpty() }
            // takeout posts isPickUp 1, which the receipt prints as 顾客自取.
            assertTrue(printer.printedText(), printer.printedText().contains("顾客自取"))

            // another category: no sound, nothing printed
            printer.clear()
            push(payload(accepted, 4, 1, 1))
            settle(1000)
            // Still two players: the category 4 push created no player at all, not merely a silent
            // one.
            assertEquals(2, players.size)
            assertTrue(printer.jobs().isEmpty())
        } finally {
            printer.close()
        }
    }

    @Test
    fun anAutoAcceptedOrderPrintsOnEachKindOfThisPhonesPrintersAndNoOtherPhones() {
        val mine = NetPrinterStub().start()
        val others = NetPrinterStub().start()
        try {
            loginAs()
            autoAccept()
            // the shop's cloud printer, bound from this phone
            StubServer.withState { s -> s.printers.printers.values.first { it.deviceType == PrinterType.CLOUD }.deviceCode = DEVICE_ID }
            addPrinter(PrinterType.NET, "前台网口", DEVICE_ID, ip = mine.address)
            // added from another phone
            val theirs = addPrinter(PrinterType.NET, "小王的网口", DEVICE_ID, ip = others.address)
            // Replacing the device code makes this printer belong to another phone, so its stub
            // must get no jobs.
            StubServer.withState { it.printers.printers[theirs]!!.deviceCode = "0123456789abcdef" }
            // A bonded Bluetooth printer, its address also saved under extra_device, is the third
            // kind of printer this phone uses.
            addPrinter(PrinterType.BLUETOOTH, BT_NAME, BT_ADDRESS)
            btDevice(BT_ADDRESS, "GP-58", 1664, bonded = true)
            saveString("extra_device", BT_ADDRESS)
            main()
            val order = placeOrder()

            push(payload(order, 5, 1, 1))
            // The cloud receipt is not on a local stub; it is checked through receipts for the
            // order's FRONT stage on the stub server.
            waitUntil("the cloud receipt") { receipts(order, PrintStage.FRONT).isNotEmpty() }
            assertTrue(receipts(order, PrintStage.FRONT).single().contains("实付"))
            waitUntil("the toast") { tip() == "云打印机正在打印中..." }
            waitUntil("the network receipt") { mine.jobs().isNotEmpty() }
            // runPrintService is called before the Bluetooth text is read, while the network and
            // cloud receipts arrived without it.
            runPrintService()
            assertTrue(bluetoothText("￥68.00").contains("拍黄瓜 x1"))
            settle(500)
            // Half a second more gives the other phone's printer a chance to receive a job before
            // it is checked empty.
            assertTrue(others.jobs().isEmpty())

            // the next order, at another table, prints on the same printers
            mine.clear()
            // A second order on table 706, posted as a customer and pushed the same way, must
            // reach the same network and cloud printers.
            val next = customer("stub/customer/newOrder", "tableId" to "706", "items" to "[{\"productId\":5005,\"buyCount\":1}]")
            push(payload(next, 5, 1, 1))
            waitUntil("the next network receipt") { mine.jobs().isNotEmpty() }
            waitUntil("the next cloud receipt") { receipts(next, PrintStage.FRONT).isNotEmpty() }
            assertTrue(others.jobs().isEmpty())
        } finally {
            mine.close()
            others.close()
        }
    }
}
