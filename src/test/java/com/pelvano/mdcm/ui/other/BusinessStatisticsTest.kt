package com.pelvano.mdcm.ui.other

import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class BusinessStatisticsTest : AppTest() {

    private val today = LocalDate.now()

    /** The top panel: today's figures. */
    private fun BusinessStatisticsActivity.assertToday(f: Map<String, Any>) {
        waitUntil("today's figures") { shown(R.id.tv_order_num) == f["orderNum"].toString() }
        assertEquals(money(f["money"]), shown(R.id.tv_money))
        assertEquals(money(f["totalRetailPrice"]), shown(R.id.tv_total_price))
        assertEquals(money(f["promotionPrice"]), shown(R.id.tv_promotion_price))
        assertEquals(money(f["avgPrice"]), shown(R.id.tv_avg_price))
        assertEquals(money(f["refundMoney"]), shown(R.id.tv_refund_money))
    }

    /** The lower panel: the chosen range, with the takings by way of payment. */
    private fun BusinessStatisticsActivity.assertRange(f: Map<String, Any>) {
        waitUntil("the range's figures") {
            shown(R.id.tv_sta_order_num) == f["orderNum"].toString() && shown(R.id.tv_sta_money) == money(f["money"])
        }
        assertEquals(money(f["totalRetailPrice"]), shown(R.id.tv_sta_total_price))
        assertEquals(money(f["refundMoney"]), shown(R.id.tv_sta_refund_money))
        assertEquals(money(f["payByCash"]), shown(R.id.tv_sta_pay_by_cash))
        assertEquals(money(f["payByWechat"]), shown(R.id.tv_sta_pay_by_wechat))
        assertEquals(money(f["payByAlipay"]), shown(R.id.tv_sta_pay_by_ali))
        assertEquals(money(f["payByMember"]), shown(R.id.tv_sta_pay_by_member))
    }

    @Test
    fun todayAndYesterdayAsTheOrdersMakeThem() {
        val main = managerTab()
        var screen = open(main, "营业统计", BusinessStatisticsActivity::class.java)
        screen.assertToday(figures(today))
        screen.assertRange(figures(today.minusDays(1)))
        val money = screen.shown(R.id.tv_money).toDouble()
        val count = screen.shown(R.id.tv_order_num).toInt()

        // a customer takes away two 宫保鸡丁 paid in cash; the screen, opened again, counts it
        val order = stub("stub/customer/newOrder", "items" to "[{\"productId\":5001,\"buyCount\":2}]",
            "isPickUp" to "1", "payType" to "1").getAsJsonObject("data")
        click(screen.findViewById(R.id.iv_back))
        settle(1100)
        screen = open(main, "营业统计", BusinessStatisticsActivity::class.java)
        waitUntil("the new order counted") { screen.shown(R.id.tv_order_num) == (count + 1).toString() }
        assertEquals("%.2f".format(money + order.get("payMoney").asDouble), screen.shown(R.id.tv_money))
        screen.assertToday(figures(today))
    }

    @Test
    fun theLastSevenDaysAndAChosenRange() {
        val screen = open(managerTab(), "营业统计", BusinessStatisticsActivity::class.java)
        screen.assertRange(figures(today.minusDays(1)))
        // the opening asks for yesterday twice; the second answer lands before the tab changes
        settle()
        click(screen.findViewById(R.id.tv_op_2))
        screen.assertRange(figures(today.minusDays(7), today))

        // 自定义: the picker opens on today; confirming it shows today in the lower panel
        click(screen.findViewById(R.id.tv_op_3))
        click(dialog()!!.view(R.id.tv_sure))
        screen.assertRange(figures(today))
    }
}
