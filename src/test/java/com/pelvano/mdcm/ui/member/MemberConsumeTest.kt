/*
 * Drives the member statistics flow: from the member list it opens the figures screen and checks
 * the seeded totals, then opens the bill list and its per-day heads, then goes back to a member's
 * page to count their coupons. Each step waits on one shown value before reading the others,
 * because the values appear only some time after the screen opens.
 */
package com.pelvano.mdcm.ui.member

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.MemberOrderAdapter
import com.pelvano.mdcm.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w360dp-h1200dp")
class MemberConsumeTest : AppTest() {

    @Test
    fun figuresBillsWithTheirDaysTotalsAndTheMembersCoupons() {
        val list = members()
        click(list.findViewById(R.id.tv_sta))
        val figures = next(MemberConsumeActivity::class.java)
        waitUntil("figures") { text(figures.findViewById(R.id.tv_total_member_num)) == "3" }
        val shown = listOf(R.id.tv_today_recharge_money, R.id.tv_total_consume, R.id.tv_total_recharge, R.id.tv_total_remain, R.id.tv_total_member_use)
            .map { text(figures.findViewById(it)) }
        assertEquals(listOf("0.00", "11.50", "150.00", "120.50", "49.50"), shown)

        click(figures.findViewById(R.id.tv_look))
        val bills = next(MemberOrderListActivity::class.java).findViewById<RecyclerView>(R.id.member_order_list)
        val online = row(bills, R.id.tv_order_money, "+100.00")
        assertEquals(listOf("线上充值", "张伟", "充100元送20元"), listOf(R.id.tv_order_type, R.id.tv_member_name, R.id.tv_remark).map { text(online.findViewById(it)) })
        row(bills, R.id.tv_order_money, "-11.50")
        // each bill carries its day's totals, drawn as the head of that day
        val adapter = bills.adapter as MemberOrderAdapter
        // The day totals reach the adapter after the rows do, so the wait polls the adapter's data
        // rather than the views, and holds only when four bills all carry a date.
        waitUntil("days' totals") { elapse(50); adapter.data.size == 4 && adapter.data.all { it.memberDateStatistics.date.isNotEmpty() } }
        // distinct collapses bills of the same day into one triple, so two bills on one day give a
        // single entry; the order follows the bills in the adapter.
        val days = adapter.data.map { Triple(it.memberDateStatistics.date, it.memberDateStatistics.total_recharge, it.memberDateStatistics.total_consume) }.distinct()
        val today = DateUtil.getNow("yyyy-MM-dd")
        // Days are counted back from the test's own today, so the seeded bills land on today, one
        // day before and three days before, whatever date the test runs on.
        assertEquals(listOf(Triple(today, 0.0, 11.5), Triple(DateUtil.getOtherDate(today, -1), 50.0, 0.0), Triple(DateUtil.getOtherDate(today, -3), 100.0, 38.0)), days)

        val detail = memberPage("张伟", list)
        waitUntil("coupons counted") { text(detail.findViewById(R.id.tv_packet)) == "2张" }
        click(detail.findViewById(R.id.coupon_layout))
        val coupons = next(MemberCouponListActivity::class.java).findViewById<RecyclerView>(R.id.coupon_list)
        row(coupons, R.id.tv_title, "新客立减")
        // Only children with a title view are counted, so exactly two coupon rows must be bound.
        assertEquals(2, coupons.children.count { it.findViewById<View>(R.id.tv_title) != null })
    }
}
