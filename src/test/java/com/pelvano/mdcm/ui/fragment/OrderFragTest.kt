/*
 * Drives the order tab of the main screen against the stub server. orders() logs in, stores the
 * password that the refund dialog checks against, launches, and waits for the first list. The
 * helpers read tabs and order cards through their adapters. They scroll to each row before reading
 * it, so rows that are off screen count too. Each test acts on an order that it picks from the
 * server's state. It then waits for the tab labels, which carry counts from the server, and checks
 * the order's status on the server.
 */
package com.pelvano.mdcm.ui.fragment

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.OrderAdapter
import com.pelvano.mdcm.adapter.TabAdapter
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.utils.saveString
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.OrderCategory
import stubserver.Seed
import stubserver.StubServer

class OrderFragTest : AppTest() {

    private lateinit var root: View
    private val tabs get() = root.findViewById<RecyclerView>(R.id.tab_list)
    private val list get() = root.findViewById<RecyclerView>(R.id.order_list)

    /**
     * The saved password is a parameter so that one test can make it differ from the owner's real
     * password.
     */
    private fun orders(savedPassword: String = Seed.OWNER_PASSWORD) {
        loginAs()
        // what the login screen keeps of the last login, read by the manager-password dialog
        saveString("loginPass", savedPassword)
        launch()
        val main = next(MainActivity::class.java)
        root = main.supportFragmentManager.fragments.first { it is OrderFrag }.requireView()
        waitUntil("order list") { (list.adapter as OrderAdapter).data.isNotEmpty() }
    }

    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        // the list lays out on the next frame, which comes as the device's clock moves on
        waitUntil("row $i") { elapse(20); rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Every tab is read through row(), so a tab scrolled out of the strip is still read.
     */
    private fun tabTexts(): List<String> = (tabs.adapter as TabAdapter).data.indices.map { text(row(tabs, it).findViewById(R.id.tv_tab)) }

    private fun shownIds(): List<Long> = (list.adapter as OrderAdapter).data.map { it.mallOrderId }

    /**
     * All three conditions must hold together: the tab count, every label with its count, and a
     * non-empty order list.
     */
    private fun waitTabs(vararg texts: String) = waitUntil("tabs ${texts.toList()}") {
        (tabs.adapter as TabAdapter).data.size == texts.size && tabTexts() == texts.toList() && (list.adapter as OrderAdapter).data.isNotEmpty()
    }

    /**
     * Matches on orderStatusName, which has no count, so "待接单" finds the tab labelled "待接单2".
     */
    private fun tab(name: String) = click(row(tabs, (tabs.adapter as TabAdapter).data.indexOfFirst { it.orderStatusName == name }))

    /**
     * Positions come from the adapter's data, so the card is found by order id even when it is not
     * drawn yet.
     */
    private fun card(mallOrderId: Long): View = row(list, shownIds().indexOf(mallOrderId))

    /**
     * Picks the last matching order in the server map's iteration order, and it throws if none
     * matches.
     */
    private fun order(status: Int, category: Int): Long = StubServer.withState { s ->
        s.orders.orders.values.last { it.status == status && it.orderCategory == category }.mallOrderId
    }

    private fun statusOf(id: Long) = StubServer.withState { it.orders.orders[id]!!.status }

    @Test
    fun countsAndListsPerStatusAndCategoryComeFromTheServer() {
        orders()
        // In every tab row checked in this file, the first count is the sum of the counted tabs
        // after it, e.g. 2+1+2=5 here and 1+2=3 after the switch below.
        waitTabs("进行中5", "待接单2", "待买单1", "待出餐2", "全部")
        // The list shows the orders with status 19, 20 or 31 in the reverse of the server map's
        // order.
        assertEquals(StubServer.withState { s -> s.orders.orders.values.filter { it.status in setOf(19, 20, 31) }.map { it.mallOrderId }.reversed() }, shownIds())

        // a customer orders at table A03: the list of the waiting tab shows it
        val body = FormBody.Builder().add("tableId", "703").add("items", "[{\"productId\":5001,\"buyCount\":1}]").build()
        OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + "stub/customer/newOrder").post(body).build()).execute().close()
        tab("待接单")
        val waiting = StubServer.withState { s -> s.orders.orders.values.filter { it.status == 19 }.map { it.mallOrderId }.reversed() }
        waitUntil("waiting orders") { shownIds() == waiting }
        // The tab now shows three status-19 orders, which includes the one just posted.
        assertEquals(3, waiting.size)

        // Switching to the other category swaps the set of tabs and adds one labelled with a
        // refund count of 1.
        click(root.findViewById(R.id.tv_order_take))
        waitTabs("进行中3", "待接单1", "待出餐2", "退款1", "全部")
        tab("全部")
        waitUntil("first page") { shownIds().size == 10 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The all-orders list loads 10 orders first, and scrolling to its end brings in the rest
        // up to 12.
        waitUntil("second page") { shownIds().size == 12 }
        // Each order loaded in the all-orders list must be a takeout order on the server.
        assertTrue(StubServer.withState { s -> s.orders.orders.values.filter { it.orderCategory == OrderCategory.TAKEOUT }.map { it.mallOrderId } }
            .containsAll(shownIds()))

        click(root.findViewById(R.id.tv_order_in))
        waitTabs("进行中3", "待接单2", "待买单1", "退款", "全部")
    }

    @Test
    fun acceptAWaitingTakeoutOrderThenFinishIt() {
        orders()
        val id = order(19, OrderCategory.TAKEOUT)
        assertEquals("确认接单", text(card(id).findViewById(R.id.tv_action_one)))
        click(card(id).findViewById(R.id.tv_action_one))
        // Accepting moves one order from the second tab to the fourth (2 to 1, 2 to 3), so the
        // first count stays 5.
        waitTabs("进行中5", "待接单1", "待买单1", "待出餐3", "全部")
        assertEquals(20, statusOf(id))
        assertEquals("确认出餐", text(card(id).findViewById(R.id.tv_action_one)))
        click(card(id).findViewById(R.id.tv_action_one))
        waitTabs("进行中4", "待接单1", "待买单1", "待出餐2", "全部")
        // Finishing takes the order off the ongoing tabs, so the first count drops to 4 and the
        // card leaves the list.
        assertEquals(30, statusOf(id))
        assertTrue(id !in shownIds())
    }

    @Test
    fun acceptingADineInOrderLeavesItWaitingToPay() {
        orders()
        val id = order(19, OrderCategory.DINE_IN)
        click(card(id).findViewById(R.id.tv_action_one))
        waitTabs("进行中5", "待接单1", "待买单2", "待出餐2", "全部")
        // For a dine-in order, accepting sets status 31 instead of 20, and the second action then
        // reads "待结账".
        assertEquals(31, statusOf(id))
        assertEquals("待结账", text(card(id).findViewById(R.id.tv_action_two)))
    }

    @Test
    fun cancelAWaitingOrderAfterConfirming() {
        orders()
        val id = order(19, OrderCategory.DINE_IN)
        click(card(id).findViewById(R.id.tv_action_two))
        waitUntil("confirmation") { dialog() != null }
        assertEquals("取消订单", text(dialog()!!.view(R.id.tv_title)))
        click(dialog()!!.view(R.id.tv_sure))
        waitTabs("进行中4", "待接单1", "待买单1", "待出餐2", "全部")
        assertEquals(-20, statusOf(id))
        // Cancelling also sets table 701's current order id to 0.
        assertEquals(0L, StubServer.withState { it.tables.tables[701]!!.currentOrderId })
    }

    @Test
    fun refundARefundRequestWithTheManagerPassword() {
        orders()
        click(root.findViewById(R.id.tv_order_take))
        waitTabs("进行中3", "待接单1", "待出餐2", "退款1", "全部")
        tab("退款")
        val id = order(-21, OrderCategory.TAKEOUT)
        waitUntil("refund requests") { shownIds() == listOf(id) }
        assertEquals("原路退回", text(card(id).findViewById(R.id.tv_action_one)))
        click(card(id).findViewById(R.id.tv_action_one))
        waitUntil("password dialog") { dialog() != null }
        dialog()!!.view<EditText>(R.id.ed_pass).setText(Seed.OWNER_PASSWORD)
        click(dialog()!!.view(R.id.tv_sure))
        waitTabs("进行中3", "待接单1", "待出餐2", "退款", "全部")
        // After the manager password is accepted, the server sets status -50 and a positive refund
        // amount, and the refund tab loses its count.
        assertEquals(-50, statusOf(id))
        assertTrue(StubServer.withState { it.orders.orders[id]!!.refundMoney } > 0.0)
    }

    @Test
    fun aWrongManagerPasswordIsRefused() {
        orders(savedPassword = "old-pass")
        click(root.findViewById(R.id.tv_order_take))
        waitTabs("进行中3", "待接单1", "待出餐2", "退款1", "全部")
        val id = order(-21, OrderCategory.TAKEOUT)
        tab("退款")
        waitUntil("refund requests") { shownIds() == listOf(id) }
        click(card(id).findViewById(R.id.tv_action_one))
        waitUntil("password dialog") { dialog() != null }
        val d = dialog()!!
        // not the password of the last login: refused on the phone
        d.view<EditText>(R.id.ed_pass).setText(Seed.OWNER_PASSWORD)
        click(d.view(R.id.tv_sure))
        // The dialog checks the entry against the saved login password first, so the real owner
        // password is refused with a tip and the dialog stays open.
        assertEquals("密码错误", tip())
        assertTrue(d.isShowing)
        // the last login's password, which is no longer the manager's: refused by the server
        settle(1100)
        d.view<EditText>(R.id.ed_pass).setText("old-pass")
        click(d.view(R.id.tv_sure))
        settle(1000)
        // The saved password passes the check on the phone but not the server's, so the order
        // stays at -21 and stays in the list.
        assertEquals(-21, statusOf(id))
        assertEquals(listOf(id), shownIds())
    }

    @Test
    fun unfoldingACardLoadsItsLinesAndFoldsTheOtherCard() {
        orders()
        val (first, second) = shownIds().take(2)
        click(card(first).findViewById(R.id.ll_fold))
        // Each unfolded card shows "收起", and it shows "展开完整订单" again once it is folded.
        waitUntil("lines of the first") { text(card(first).findViewById(R.id.tv_fold)) == "收起" }
        val lines = card(first).findViewById<RecyclerView>(R.id.product_list)
        // The unfolded card has as many product rows as the order has items on the server.
        assertEquals(StubServer.withState { it.orders.orders[first]!!.items.size }, lines.adapter!!.itemCount)
        click(card(second).findViewById(R.id.ll_fold))
        waitUntil("lines of the second") { text(card(second).findViewById(R.id.tv_fold)) == "收起" }
        assertEquals("展开完整订单", text(card(first).findViewById(R.id.tv_fold)))
    }
}
