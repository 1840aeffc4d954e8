package com.pelvano.mdcm.ui.member

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.MarketStatisticsAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer

/**
 * 管理 -> 营销统计: the coupons written off, by day, and their totals over a range of days (seeded
 * write-offs: today, two days ago, five days ago).
 */
class MarketStatisticsTest : AppTest() {

    private val chinese = DateTimeFormatter.ofPattern("yyyy年M月d日")

    /** The write-offs of days [from]..[to]: how many, what they took off. */
    private fun used(from: LocalDate, to: LocalDate): Pair<Int, Double> = StubServer.withState { s ->
        val used = s.coupons.usedOf(2001).filter { it.usedTime!!.toLocalDate() in from..to }
        used.size to used.sumOf { it.usedDiscountPrice }
    }

    private fun picker(): Dialog {
        waitUntil("date picker") { dialog()?.findViewById<TextView>(R.id.tv_start_time) != null }
        return dialog()!!
    }

    private fun phones(list: RecyclerView): List<String> =
        rows(list, R.id.market_coupon_tv_phone).map { text(it.findViewById(R.id.market_coupon_tv_phone)) }

    /** The records the list holds (fewer show at once). */
    private fun shown(list: RecyclerView): Int = (list.adapter as MarketStatisticsAdapter).data.size

    @Test
    fun statisticsByDateRange() {
        val today = LocalDate.now()
        val screen = fromManager("营销统计", MarketStatisticsActivity::class.java)
        val all = screen.findViewById<RecyclerView>(R.id.statistics_list)
        waitUntil("write-offs") { elapse(100); phones(all).isNotEmpty() }
        // the latest first, the customer's phone masked
        assertEquals("139****0021", phones(all).first())
        // each day's head: that day's count and deduction
        val (todayCount, todayOff) = used(today, today)
        waitUntil("day heads") {
            val first = (all.adapter as MarketStatisticsAdapter).data.first().marketStatisticsTag
            first.tag == today.toString() && first.count == todayCount && first.totalMoney == todayOff
        }

        click(screen.findViewById(R.id.tv_right))
        var picker = picker()
        assertEquals(today.format(chinese), text(picker.view(R.id.tv_start_time)))
        click(picker.view(R.id.tv_sure))
        val result = next(MarketStatisticsScreenActivity::class.java)
        waitUntil("totals of today") { text(result.findViewById(R.id.tv_all_count)) == "$todayCount" }
        assertEquals("%.2f".format(todayOff), text(result.findViewById(R.id.tv_all_price)))
        val list = result.findViewById<RecyclerView>(R.id.statistics_list)
        waitUntil("today's write-offs") { elapse(100); shown(list) == todayCount }

        // the screen's own 筛选: the start a month back
        click(result.findViewById(R.id.tv_right))
        picker = picker()
        drag(picker.view(R.id.pv_start_mother), 1)
        val from = LocalDate.parse(text(picker.view(R.id.tv_start_time)), chinese)
        assertTrue(from <= today)
        click(picker.view(R.id.tv_sure))
        val (count, off) = used(from, today)
        waitUntil("totals from $from") { text(result.findViewById(R.id.tv_all_count)) == "$count" }
        assertEquals("%.2f".format(off), text(result.findViewById(R.id.tv_all_price)))
        waitUntil("write-offs from $from") { elapse(100); shown(list) == count }

        // the statistics page's picker now opens on that range
        settle(1100)
        click(screen.findViewById(R.id.tv_right))
        assertEquals(from.format(chinese), text(picker().view(R.id.tv_start_time)))
    }

    /** Drags [wheel] down by [items] (earlier values), as a finger would. */
    private fun drag(wheel: android.view.View, items: Int) {
        val step = wheel.resources.displayMetrics.scaledDensity * 16 * 2.2f
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 50f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, 50f + step * items, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 50f + step * items, 0))
        elapse(100)
    }
}
