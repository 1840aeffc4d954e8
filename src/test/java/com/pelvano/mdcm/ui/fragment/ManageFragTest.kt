/*
 * Exercises the main screen's management tab against the stub server. manager() logs in, launches,
 * switches to that tab and waits for the grid, so each test starts from a bound grid. figures()
 * reads today's order count and money straight from the server's state. The tests compare the
 * tab's text views with those numbers, and they recompute them after changing server state so the
 * expected values match what the tab loads next.
 */
package com.pelvano.mdcm.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.coupon.CouponManagerActivity
import com.pelvano.mdcm.ui.good.GoodManagerActivity
import com.pelvano.mdcm.ui.main.MainActivity
import com.pelvano.mdcm.ui.member.MarketStatisticsActivity
import com.pelvano.mdcm.ui.member.MemberManagerActivity
import com.pelvano.mdcm.ui.member.RechargeActActivity
import com.pelvano.mdcm.ui.member.VIPMarketingActivity
import com.pelvano.mdcm.ui.other.BusinessStatisticsActivity
import com.pelvano.mdcm.ui.other.EquityCardActivity
import com.pelvano.mdcm.ui.other.NoticeActivity
import com.pelvano.mdcm.ui.product.ProductAnalysisActivity
import java.time.LocalDate
import java.time.LocalTime
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class ManageFragTest : AppTest() {

    private lateinit var main: MainActivity
    /**
     * Looked up on each access, so it follows whichever ManageFrag the activity holds at that
     * moment; it throws if none is attached.
     */
    private val root get() = main.supportFragmentManager.fragments.first { it is ManageFrag }.requireView()
    private fun <V : View> v(id: Int): V = root.findViewById(id)

    private fun manager() {
        loginAs()
        launch()
        main = next(MainActivity::class.java)
        click(main.findViewById(R.id.manage_layout))
        // Waiting for ten children lets the first test take a view holder at each of the ten
        // positions without getting null.
        waitUntil("grid") { v<RecyclerView>(R.id.manager_list).childCount == 10 }
    }

    private fun figures() = LocalDate.now().let { today ->
        StubServer.withState { it.orders.statistics(Seed.SHOP_ID, today.atStartOfDay(), today.atTime(LocalTime.MAX)) }
    }

    @Test
    fun theGridOpensEachScreenAndTheBellTheNotices() {
        manager()
        // Listed in grid order: the entry at index i must show the name paired with it and open
        // the screen paired with it.
        val screens = listOf(
            "商品管理" to GoodManagerActivity::class.java, "会员管理" to MemberManagerActivity::class.java,
            "会员卡" to VIPMarketingActivity::class.java, "充值活动" to RechargeActActivity::class.java,
            "优惠券" to CouponManagerActivity::class.java, "营销统计" to MarketStatisticsActivity::class.java,
            "营业统计" to BusinessStatisticsActivity::class.java, "商品分析" to ProductAnalysisActivity::class.java,
            "权益卡" to EquityCardActivity::class.java, "系统公告" to NoticeActivity::class.java,
        )
        val grid = v<RecyclerView>(R.id.manager_list)
        screens.forEachIndexed { i, (name, screen) ->
            val item = grid.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(name, text(item.findViewById(R.id.tv_function)))
            click(item)
            nextIntent(screen)
        }
        click(v(R.id.iv_msg))
        nextIntent(NoticeActivity::class.java)
    }

    @Test
    fun todaysFiguresAndTheUnreadDotFollowTheServerOnEachReturn() {
        manager()
        var expected = figures()
        waitUntil("figures") { text(v(R.id.tv_order_num)) == expected["orderNum"].toString() }
        // The tab shows money with two decimals, so the expected value is formatted the same way
        // before the comparison.
        assertEquals("%.2f".format(expected["money"]), text(v(R.id.tv_money)))
        waitUntil("unread dot") { v<View>(R.id.iv_not_read).visibility == View.VISIBLE }

        // a paid takeout order comes in and the notices are read elsewhere
        val body = FormBody.Builder().add("items", "[{\"productId\":5001,\"buyCount\":1}]").add("isPickUp", "1").build()
        // Posted directly to the stub's customer endpoint, so the server changes without any
        // action in the app.
        OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl + "stub/customer/newOrder").post(body).build()).execute().close()
        StubServer.withState { s -> s.shops.notices.forEach { it.readBy.add(Seed.OWNER_ID) } }
        // Recomputed after the new order and the read marks, so it holds what the tab must show
        // once the test comes back to it.
        expected = figures()
        // The test leaves for the order tab and then returns, and it expects the new count and the
        // hidden dot only after that return.
        click(main.findViewById(R.id.order_layout))
        settle(1100)
        click(main.findViewById(R.id.manage_layout))
        waitUntil("new figures and no dot") {
            text(v(R.id.tv_order_num)) == expected["orderNum"].toString() && v<View>(R.id.iv_not_read).visibility == View.GONE
        }
        assertEquals("%.2f".format(expected["money"]), text(v(R.id.tv_money)))
    }
}
