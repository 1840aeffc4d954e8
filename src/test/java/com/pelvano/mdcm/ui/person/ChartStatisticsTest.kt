/*
 * Checks the takings-and-orders chart reached from the person tab against the server's own
 * statistics for each day. days() asks the stub server about each of the last N days up to
 * yesterday, so today's orders never count. assertMoney() compares the total, the best day and the
 * average on screen with figures computed from that list. The tests switch the range between 7 and
 * 30 days, switch to order counts, and place an order on yesterday before reopening the chart. One
 * test touches the right edge of the line chart to read its last point.
 */
package com.pelvano.mdcm.ui.person

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.ItemRequest
import stubserver.OrderCategory
import stubserver.PayMethod
import stubserver.Seed
import stubserver.StubServer

class ChartStatisticsTest : AppTest() {

    /**
     * The last day the chart covers.
     */
    private val yesterday = LocalDate.now().minusDays(1)

    /** The server's takings and paid orders of each of the [days] days up to yesterday. */
    private fun days(days: Int): List<Pair<Double, Int>> = StubServer.withState { s ->
        (days downTo 1).map { LocalDate.now().minusDays(it.toLong()) }.map { day ->
            val f = s.orders.statistics(Seed.SHOP_ID, day.atStartOfDay(), day.atTime(LocalTime.MAX))
            (f["money"] as Double) to (f["orderNum"] as Int)
        }
    }

    private fun ChartStatisticsActivity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ChartStatisticsActivity.assertMoney(days: Int) {
        val f = days(days)
        // The wait targets the total; the other figures are then read once. Example: takings of
        // 10.0, 0.0 and 20.0 over 3 days give "30.00" as the total, "20.00" as the best day and 30
        // / 3 = "10.00" as the average. Days without sales still count in the divisor.
        waitUntil("$days days' takings") { shown(R.id.tv_all_turnover) == "%.2f".format(f.sumOf { it.first }) }
        assertEquals("%.2f".format(f.maxOf { it.first }), shown(R.id.tv_max_turnover))
        assertEquals("%.2f".format(f.sumOf { it.first } / days), shown(R.id.tv_ave_turnover))
        assertEquals("${days}日收入(元)", shown(R.id.tv_price_tag))
    }

    @Test
    fun takingsAndOrdersOverSevenAndThirtyDaysFollowTheOrders() {
        var chart = fromPersonTab(R.id.chart_1_layout, ChartStatisticsActivity::class.java)
        chart.assertMoney(7)
        // substring(5) drops "yyyy-" from the ISO date, leaving "MM-dd" as the screen shows it.
        assertEquals(yesterday.toString().substring(5), chart.shown(R.id.tv_end_date))
        click(chart.findViewById(R.id.tv_date_2))
        // After tv_date_2 is tapped, the figures must match a 30-day range.
        chart.assertMoney(30)
        click(chart.findViewById(R.id.tv_title_2))
        val orders = days(30)
        // tv_title_2 switches to order counts, so the test waits for their layout before reading
        // them.
        waitUntil("30 days' orders") { chart.findViewById<View>(R.id.type_2_layout).visibility == View.VISIBLE }
        assertEquals(orders.sumOf { it.second }.toString(), chart.shown(R.id.tv_all_order))
        assertEquals(orders.maxOf { it.second }.toString(), chart.shown(R.id.tv_max_order))

        // an order paid yesterday evening, then the chart opened again from the person tab
        val before = days(7).sumOf { it.first }
        // The order is placed directly in server state at 20:00 yesterday and paid by Alipay, so
        // it falls inside the 7-day range. payMoney is the amount the takings should grow by.
        val paid = StubServer.withState { s ->
            s.orders.place(s, s.shops.shop(Seed.SHOP_ID), OrderCategory.TAKEOUT, listOf(ItemRequest(5004, 1)),
                yesterday.atTime(20, 0), payMethod = PayMethod.ALIPAY) { it.isPickUp = 1 }.payMoney
        }
        click(chart.findViewById(R.id.iv_back))
        // The chart is opened again from the person tab so its figures are fetched anew.
        chart = fromPersonTab(R.id.chart_1_layout, ChartStatisticsActivity::class.java)
        chart.assertMoney(7)
        // Besides matching the server again, the total must equal the old total plus exactly this
        // order's payment.
        assertEquals("%.2f".format(before + paid), chart.shown(R.id.tv_all_turnover))
    }

    @Test
    fun touchingTheLastPointShowsYesterdaysFigure() {
        val chart = fromPersonTab(R.id.chart_2_layout, ChartStatisticsActivity::class.java)
        val line = chart.findViewById<LineChart>(R.id.line_chart)
        waitUntil("the chart") { line.data != null }
        // Robolectric performs no real layout, so the chart is measured and laid out at 1000x300
        // by hand. Without this, a touch at x=999 would find no point.
        line.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        line.layout(0, 0, 1000, 300)
        val time = SystemClock.uptimeMillis()
        // A single ACTION_DOWN near the right edge selects the last entry, which is yesterday.
        line.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 999f, 150f, 0))
        // The order count is shown as a Float, so 3 orders read as "3.0".
        assertEquals("$yesterday：${days(7).last().second.toFloat()} 笔", chart.shown(R.id.tv_show))
    }
}
