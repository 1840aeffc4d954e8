/*
 * Exercises the tables tab of the main screen against the stub server. tables() logs in, opens the
 * tab and waits until all ten tables are shown. The helpers read the area list and each area's
 * inner table list through their adapters. They scroll to each row first, so tables that are off
 * screen count too. Each test taps a table, then checks the dialog or the intent that follows, and
 * the table's current order on the server.
 */
package com.pelvano.mdcm.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.OrderAdapter
import com.pelvano.mdcm.adapter.TableAreaAdapter
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.ui.order.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StubServer

class TableFragTest : AppTest() {

    private lateinit var main: MainActivity
    private val root get() = main.supportFragmentManager.fragments.first { it is TableFrag }.requireView()
    private val areas get() = root.findViewById<RecyclerView>(R.id.table_list)

    private fun tables() {
        loginAs()
        launch()
        main = next(MainActivity::class.java)
        click(main.findViewById(R.id.table_layout))
        // Ten is the total of the three areas checked below: 6 + 2 + 2.
        waitUntil("tables") { shown().size == 10 }
    }

    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        // Sixty milliseconds of device time let the list lay out the row it was scrolled to before
        // the view holder is read.
        settle(60)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Area name to the tables it shows, each as "name state". */
    private fun shownAreas(): Map<String, List<String>> = (areas.adapter as TableAreaAdapter).data.indices.associate { i ->
        val area = row(areas, i)
        val tables = area.findViewById<RecyclerView>(R.id.table_list)
        text(area.findViewById(R.id.tv_area)) to (0 until tables.adapter!!.itemCount).map {
            val t = row(tables, it)
            text(t.findViewById(R.id.tv_table_name)) + " " + text(t.findViewById(R.id.tv_table_state))
        }
    }

    private fun shown(): List<String> = shownAreas().values.flatten()

    private fun table(name: String): View {
        // Finds the area that holds the named table, then the table's position in that area's
        // inner list, using adapter data for both.
        val a = (areas.adapter as TableAreaAdapter).data.indexOfFirst { area -> area.tables.any { it.tableName == name } }
        val tables = row(areas, a).findViewById<RecyclerView>(R.id.table_list)
        return row(tables, (areas.adapter as TableAreaAdapter).data[a].tables.indexOfFirst { it.tableName == name })
    }

    private fun orderAt(tableId: Long) = StubServer.withState { it.tables.tables[tableId]!!.currentOrderId }

    @Test
    fun areasAndTablesShowTheirState() {
        tables()
        // A busy table shows its current order's totalRetailPrice after "¥" with two decimals, so
        // 12.5 would read "¥12.50".
        val price = { id: Long -> "¥%.2f".format(StubServer.withState { it.orders.orders[orderAt(id)]!!.totalRetailPrice }) }
        assertEquals(listOf("大厅", "包厢", "露台"), shownAreas().keys.toList())
        assertEquals(listOf("A01 ${price(701)}", "A02 ${price(702)}", "A03 空闲", "A04 空闲", "A05 空闲", "A06 空闲"), shownAreas()["大厅"])
        assertEquals(listOf("B01 已结账", "B02 空闲"), shownAreas()["包厢"])
        assertEquals(listOf("C01 预定", "C02 空闲"), shownAreas()["露台"])
    }

    @Test
    fun openATableOrder() {
        tables()
        click(table("A02"))
        val intent = nextIntent(OrderDetailActivity::class.java)
        assertEquals(orderAt(702), intent.getLongExtra("mallOrderId", 0))
        // The intent carries the table's current order id and the status 31.
        assertEquals(31, intent.getIntExtra("orderStatus", 0))
    }

    @Test
    fun clearAPaidTable() {
        tables()
        click(table("B01"))
        waitUntil("confirmation") { dialog() != null }
        assertEquals("B01已结账，是否清桌?", text(dialog()!!.view(R.id.tv_content)))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("B01 free") { "B01 空闲" in shown() }
        // Clearing B01 sets table 707's current order id to 0.
        assertEquals(0L, orderAt(707))
    }

    @Test
    fun withoutTableOrderingABusyTableOffersAForcedClearOrItsOrder() {
        // Set before login and launch so that the tab loads with mealMethod 0 from the start.
        StubServer.withState { it.shops.shop(2001).mealMethod = 0 }
        tables()
        click(table("A02"))
        waitUntil("confirmation") { dialog() != null }
        assertEquals("A02，是否确认强制清桌？", text(dialog()!!.view(R.id.tv_content)))
        // Cancelling this dialog does more than close it: the table's order detail opens next.
        click(dialog()!!.view(R.id.tv_cancel))
        assertEquals(orderAt(702), nextIntent(OrderDetailActivity::class.java).getLongExtra("mallOrderId", 0))
        settle(1100)
        click(table("A02"))
        waitUntil("confirmation") { dialog() != null }
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("A02 free") { "A02 空闲" in shown() }
    }

    @Test
    fun handlingAnOrderInTheOrderTabRefreshesTheTables() {
        tables()
        click(main.findViewById(R.id.order_layout))
        val orderRoot = main.supportFragmentManager.fragments.first { it is OrderFrag }.requireView()
        val list = orderRoot.findViewById<RecyclerView>(R.id.order_list)
        val id = orderAt(701)
        waitUntil("orders") { (list.adapter as OrderAdapter).data.any { it.mallOrderId == id } }
        val card = row(list, (list.adapter as OrderAdapter).data.indexOfFirst { it.mallOrderId == id })
        // The second action button on the card, then the confirmation, handles table 701's order
        // from the order tab.
        click(card.findViewById(R.id.tv_action_two))
        waitUntil("confirmation") { dialog() != null }
        click(dialog()!!.view(R.id.tv_sure))
        click(main.findViewById(R.id.table_layout))
        // Coming back to the tables tab must show A01 free, with no refresh done by the test
        // itself.
        waitUntil("A01 free") { "A01 空闲" in shown() }
    }
}
