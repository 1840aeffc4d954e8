/*
 * Checks the product analysis screen against figures computed from the stub server's orders.
 * sold(day) sums the charged items of the seeded shop's paid orders on a day into units per goods
 * name. assertRanking waits until the shown ranking carries those same totals, then checks the
 * order of the counts. One test adds a take-away order through a stub endpoint and steps back a
 * day and forward again to reload today. Both tests also open ProductAnalysisMoreActivity and
 * expect it to follow the same rules.
 */
package com.pelvano.mdcm.ui.product

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.other.figures
import com.pelvano.mdcm.ui.other.money
import com.pelvano.mdcm.ui.other.shown
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class ProductAnalysisTest : AppTest() {

    /**
     * Taken when the test instance is created; JUnit creates a new instance for each test.
     */
    private val today = LocalDate.now()

    /** Units sold of each good on [day], from the server's paid orders. */
    private fun sold(day: LocalDate): Map<String, Int> = StubServer.withState { s ->
        s.orders.ofShop(Seed.SHOP_ID).filter { it.isPaidIncome && it.createTime.toLocalDate() == day }
            .flatMap { it.items }.filter { it.charged }
            .groupBy { it.goodsName }.mapValues { (_, items) -> items.sumOf { it.buyCount } }
    }

    /** The ranking rows shown: name (without its "1." rank) to units. */
    private fun Activity.ranking(): List<Pair<String, Int>> =
        rows(findViewById<RecyclerView>(R.id.goods_list), R.id.tv_count).map {
            // substringAfter drops the "1." rank prefix; a name with no dot is kept whole.
            it.findViewById<TextView>(R.id.tv_name).text.toString().substringAfter(".") to
                it.findViewById<TextView>(R.id.tv_count).text.toString().toInt()
        }

    private fun Activity.assertRanking(day: LocalDate, descending: Boolean = true) {
        val expected = sold(day)
        // toMap ignores order, so this waits only for matching totals; goods with the same name
        // would collapse into one entry.
        waitUntil("the ranking of $day") { ranking().toMap() == expected }
        val counts = ranking().map { it.second }
        // Order is checked apart from the totals; for example, counts 5, 3, 3 pass as descending,
        // and 3, 5 do not.
        assertEquals(if (descending) counts.sortedDescending() else counts.sorted(), counts)
    }

    @Test
    fun todaysFiguresAndRankingFollowTheOrdersAndTheWholeRankingOpens() {
        val screen = open(managerTab(), "商品分析", ProductAnalysisActivity::class.java)
        var f = figures(today)
        // figures(today) supplies the expected order count and takings; money formats the takings
        // as the screen shows them.
        waitUntil("today's figures") { screen.shown(R.id.tv_order_num) == f["orderNum"].toString() }
        assertEquals(money(f["money"]), screen.shown(R.id.tv_money))
        screen.assertRanking(today)

        // a customer takes away five 酸梅汤; the day is shown again (back a day and forward)
        val before = sold(today)["酸梅汤"] ?: 0
        // Five of product 5009, picked up by the customer; the test expects them counted under
        // 酸梅汤.
        stub("stub/customer/newOrder", "items" to "[{\"productId\":5009,\"buyCount\":5}]", "isPickUp" to "1")
        // Stepping back a day and forward again makes the screen load today once more.
        click(screen.findViewById(R.id.tv_last))
        settle(1100)
        click(screen.findViewById(R.id.tv_next))
        screen.assertRanking(today)
        assertEquals(before + 5, screen.ranking().toMap()["酸梅汤"])
        // Recomputed so the takings include the new order.
        f = figures(today)
        waitUntil("today's takings") { screen.shown(R.id.tv_money) == money(f["money"]) }

        // 查看更多: the whole ranking of the same day, each row's takings
        click(screen.findViewById(R.id.tv_look))
        val more = next(ProductAnalysisMoreActivity::class.java)
        more.assertRanking(today)
        val row = rows(more.findViewById(R.id.goods_list), R.id.tv_count).first { it.findViewById<TextView>(R.id.tv_name).text.endsWith("酸梅汤") }
        // Each row's takings are units times 8.0 with two decimals; for example, 3 earlier units
        // give 8.0 × 8 = 64.00.
        assertEquals("%.2f".format(8.0 * (before + 5)), row.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun sortingAndDaysWithAndWithoutSales() {
        val screen = open(managerTab(), "商品分析", ProductAnalysisActivity::class.java)
        screen.assertRanking(today)
        // sort_layout flips the ranking to ascending, and the order is kept when the day changes.
        click(screen.findViewById(R.id.sort_layout))
        screen.assertRanking(today, descending = false)

        // not past today; back to yesterday; a day with no sale shows no ranking and no "more"
        val date = screen.shown(R.id.tv_date)
        // On today, tv_next does not move the date.
        click(screen.findViewById(R.id.tv_next))
        settle()
        assertEquals(date, screen.shown(R.id.tv_date))
        click(screen.findViewById(R.id.tv_last))
        screen.assertRanking(today.minusDays(1), descending = false)
        settle(1100)
        click(screen.findViewById(R.id.tv_last))
        // Two days back there are no sales, so the 查看更多 link is hidden and no ranking rows are
        // bound.
        waitUntil("no sales two days ago") { screen.findViewById<View>(R.id.tv_look).visibility == View.GONE }
        assertTrue(screen.ranking().isEmpty())

        // the whole ranking sorts too
        click(screen.findViewById(R.id.tv_next))
        waitUntil("more") { screen.findViewById<View>(R.id.tv_look).visibility == View.VISIBLE }
        click(screen.findViewById(R.id.tv_look))
        val more = next(ProductAnalysisMoreActivity::class.java)
        more.assertRanking(today.minusDays(1))
        click(more.findViewById(R.id.sort_layout))
        // Sorting on the full ranking flips it to ascending in the same way.
        more.assertRanking(today.minusDays(1), descending = false)
    }
}
