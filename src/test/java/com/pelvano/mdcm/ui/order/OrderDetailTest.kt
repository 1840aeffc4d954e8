/*
 * Drives the order detail screen against the stub server. Each test creates or picks an order,
 * opens it from the orders tab through OrderFlows, taps buttons and dialogs, and then checks both
 * the views and the server's copy of the order. Dine-in tests mostly start from acceptedDineIn,
 * which waits until the server shows the order waiting to pay. That way checkout, return and
 * payment tests share the same state and the same 60.00 total. Tests that pay end on
 * OrderPaySuccessActivity; tests that are refused check that the order stays unpaid.
 */
package com.pelvano.mdcm.ui.order

import android.Manifest
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.member.MemberAddNextActivity
import com.pelvano.mdcm.ui.member.MemberRechargeActivity
import com.pelvano.mdcm.utils.saveString
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.OrderStatus
import stubserver.PayMethod
import stubserver.PayStatus
import stubserver.Seed
import stubserver.StubServer

class OrderDetailTest : OrderFlows() {

    @Test
    fun openAnOrderFromTheOrdersTabAndAcceptIt() {
        // takeoutOrder buys 宫保鸡丁 x2 and 米饭 x1 for delivery, so the rows show 2 × 28.00 = 56.00 and
        // 2.00.
        val id = takeoutOrder()
        val detail = openFromOrders(id)
        val products = detail.findViewById<RecyclerView>(R.id.product_list)
        assertEquals(listOf("宫保鸡丁", "米饭"), rowTexts(products, R.id.tv_product_name))
        assertEquals(listOf("x2", "x1"), rowTexts(products, R.id.tv_product_count))
        assertEquals(listOf("¥56.00", "¥2.00"), rowTexts(products, R.id.tv_product_price))
        assertEquals("外卖订单", shownText(detail, R.id.tv_table))
        assertEquals("收货人 周先生", shownText(detail, R.id.tv_clint_name))
        // The phone 13911112222 is drawn split 3-4-4 with spaces.
        assertEquals("139 1111 2222", shownText(detail, R.id.tv_phone))
        assertEquals("示例路9号", shownText(detail, R.id.tv_address))
        assertEquals("多放葱", shownText(detail, R.id.tv_remark))
        assertEquals("¥ 58.00", shownText(detail, R.id.tv_good_price))
        assertEquals("¥2.50", shownText(detail, R.id.tv_box_price))
        assertEquals("¥4.00", shownText(detail, R.id.tv_delivery_price))
        // The total adds goods, box fee and delivery: 58.00 + 2.50 + 4.00 = 64.50. Goods and total
        // have a space after ¥; the fees do not.
        assertEquals("¥ 64.50", shownText(detail, R.id.tv_pay_price))
        assertEquals("取消订单", shownText(detail, R.id.tv_action_two))

        // Accepting moves the server's order to MEAL and turns the first button into 确认出餐. The
        // wait watches the button, then the server status is read once.
        assertEquals("确认接单", shownText(detail, R.id.tv_action_one))
        click(detail.findViewById(R.id.tv_action_one))
        waitUntil("accepted") { shownText(detail, R.id.tv_action_one) == "确认出餐" }
        assertEquals(OrderStatus.MEAL, serverOrder(id).status)
    }

    /** A dine-in order opened from the orders tab and accepted there (31: waiting to pay). */
    private fun acceptedDineIn(): Pair<Long, OrderDetailActivity> {
        val id = dineInOrder()
        val detail = openFromOrders(id)
        click(detail.findViewById(R.id.tv_action_one))
        // Waits on both the server status and the second button showing 待结账, so callers get a
        // detail already redrawn after the accept.
        waitUntil("accepted") { serverOrder(id).status == OrderStatus.WAITING_PAY && shownText(detail, R.id.tv_action_two) == "待结账" }
        return id to detail
    }

    /**
     * Fills ed_price in whichever price dialog is open and confirms it; it serves both a new price
     * and a discount rate.
     */
    private fun edit(value: String) {
        dialog()!!.view<EditText>(R.id.ed_price).setText(value)
        click(dialog()!!.view(R.id.tv_sure))
    }

    @Test
    fun checkoutReturnsAnItemChangesThePriceGivesADiscountAndTakesCash() {
        val (id, detail) = acceptedDineIn()
        assertTrue(detail.findViewById<android.view.View>(R.id.tv_tui).isShown)
        // tv_tui opens the returns dialog, which lists the order's returnable lines.
        click(detail.findViewById(R.id.tv_tui))
        val returns = dialog()!!
        val returnable = returns.view<RecyclerView>(R.id.product_list)
        assertEquals(listOf("宫保鸡丁", "米饭"), rowTexts(returnable, R.id.tv_product_name))
        // Row 1 is 米饭 x2. The number dialog opens at the full count, and one tap on iv_down brings
        // it to 1.
        click(row(returnable, 1))
        click(dialog()!!.view(R.id.iv_down))
        assertEquals("1", text(dialog()!!.view(R.id.tv_number)))
        click(dialog()!!.view(R.id.tv_tui))
        // The returns list stays open and redraws row 1 with what is still returnable: 2 - 1 = 1.
        waitUntil("one returned") { text(returnable.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv_count)) == "1" }
        click(returns.view(R.id.iv_cancel))
        // Closing the returns dialog reloads the detail: 60.00 minus one 米饭 at 2.00 gives 58.00.
        waitUntil("reloaded") { shownText(detail, R.id.tv_pay_price) == "¥ 58.00" }
        val products = detail.findViewById<RecyclerView>(R.id.product_list)
        // The returned portion gets its own row, marked [退], after the original lines.
        assertEquals(listOf("宫保鸡丁", "米饭", "[退]米饭"), rowTexts(products, R.id.tv_product_name))

        click(detail.findViewById(R.id.tv_change))
        click(dialog()!!.view(R.id.gj_layout))
        // gj_layout sets a new price; 50 against the 58.00 due shows as a promotion of 58.00 -
        // 50.00 = 8.00.
        edit("50")
        waitUntil("price changed") { shownText(detail, R.id.tv_pay_price) == "¥ 50.00" }
        assertEquals("-¥8.00", shownText(detail, R.id.tv_promotion_price))
        settle(1100)
        click(detail.findViewById(R.id.tv_change))
        click(dialog()!!.view(R.id.gzk_layout))
        // The rate works on 58.00, not on the 50.00 set before: 58.00 × 0.8 = 46.40, where 50.00 ×
        // 0.8 would be 40.00.
        edit("0.8")
        waitUntil("discounted") { shownText(detail, R.id.tv_pay_price) == "¥ 46.40" }

        click(detail.findViewById(R.id.tv_pay))
        click(dialog()!!.view(R.id.money_layout))
        assertEquals("确认已收取现金？", text(dialog()!!.view(R.id.tv_content)))
        click(dialog()!!.view(R.id.tv_sure))
        // After the cash confirm the success screen opens, and the server holds the order as
        // finished, paid in cash, with 46.40 paid.
        val paid = next(OrderPaySuccessActivity::class.java)
        waitUntil("paid screen") { shownText(paid, R.id.tv_money) == "46.40" }
        assertEquals("现金支付", shownText(paid, R.id.tv_pay_way))
        val order = serverOrder(id)
        assertEquals(OrderStatus.FINISH, order.status)
        assertEquals(PayMethod.CASH, order.payMethod)
        assertEquals(46.4, order.payMoney, 0.001)
    }

    @Test
    fun aWholeLineGivenAwayLeavesTheListAndPricesStayWithinTheOrder() {
        val (id, detail) = acceptedDineIn()
        click(detail.findViewById(R.id.tv_tui))
        val returns = dialog()!!
        val returnable = returns.view<RecyclerView>(R.id.product_list)
        // Row 0 is 宫保鸡丁, whose dialog opens at its full count of 2; tv_zeng then gives that whole
        // count away.
        click(row(returnable, 0))
        assertEquals("2", text(dialog()!!.view(R.id.tv_number)))
        click(dialog()!!.view(R.id.tv_zeng))
        // A fully given-away line leaves the returns list, so only 米饭 remains.
        waitUntil("given away") { (returnable.adapter as RecyclerView.Adapter<*>).itemCount == 1 }
        assertEquals(listOf("米饭"), rowTexts(returnable, R.id.tv_product_name))
        click(returns.view(R.id.iv_cancel))
        // Only 米饭 x2 is charged now: 2 × 2.00 = 4.00. The gift stays in the detail list marked
        // [赠].
        waitUntil("reloaded") { shownText(detail, R.id.tv_pay_price) == "¥ 4.00" }
        assertEquals(listOf("[赠]宫保鸡丁", "米饭"), rowTexts(detail.findViewById(R.id.product_list), R.id.tv_product_name))

        click(detail.findViewById(R.id.tv_change))
        click(dialog()!!.view(R.id.gj_layout))
        // A new price of 10 is above the 4.00 due; after settling, both the screen and the server
        // keep 4.00.
        edit("10")
        settle()
        assertEquals("¥ 4.00", shownText(detail, R.id.tv_pay_price))
        assertEquals(4.0, serverOrder(id).payMoney, 0.001)
        settle(1100)
        click(detail.findViewById(R.id.tv_change))
        click(dialog()!!.view(R.id.gzk_layout))
        // A rate of 1.2 is outside 0 (excluded) to 1. The toast says so, and the server records no
        // promotion.
        edit("1.2")
        assertEquals("折扣异常，请输入0-1之间的数，不包含0", toast())
        assertEquals(0, serverOrder(id).promotions.size)
    }

    @Test
    fun aCustomersPayCodeScannedPaysTheOrder() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (id, detail) = acceptedDineIn()
        // The stub server issues an authCode for an Alipay payer, and that code is what the
        // scanner is fed.
        val code = stubData("stub/payer/payCode", "payType" to PayMethod.ALIPAY).get("authCode").asString
        click(detail.findViewById(R.id.tv_pay))
        click(dialog()!!.view(R.id.code_layout))
        scanCode(code)
        val paid = next(OrderPaySuccessActivity::class.java)
        // No return or discount came first, so the full dine-in total of 60.00 is paid.
        waitUntil("paid screen") { shownText(paid, R.id.tv_money) == "60.00" }
        assertEquals("扫码支付", shownText(paid, R.id.tv_pay_way))
        assertEquals(PayMethod.ALIPAY, serverOrder(id).payMethod)
        assertEquals(OrderStatus.FINISH, serverOrder(id).status)
    }

    @Test
    fun aRefusedPayCodeLeavesTheOrderUnpaidAndTheWaitEndsWithATip() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (id, detail) = acceptedDineIn()
        click(detail.findViewById(R.id.tv_pay))
        click(dialog()!!.view(R.id.code_layout))
        scanCode("990000000000000000")
        // the screen asks for the order every 3 s, 11 times, before it gives up
        waitUntil("the wait ends", 60000) {
            // Each check moves the main looper's clock on one second so the screen's timed
            // requests run; 11 requests 3 s apart need about 33 checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            toast() == "扫码支付失败，请确认客户是否支付成功"
        }
        // Giving up neither closes the detail nor changes the order: it stays waiting to pay and
        // unpaid.
        assertFalse(detail.isFinishing)
        assertEquals(OrderStatus.WAITING_PAY, serverOrder(id).status)
        assertEquals(PayStatus.UNPAID, serverOrder(id).payStatus)
    }

    @Test
    fun aMemberCardPaysAtTheMembersPrices() {
        val (id, detail) = acceptedDineIn()
        click(detail.findViewById(R.id.tv_pay))
        assertEquals("使用会员", text(dialog()!!.view(R.id.tv_way)))
        click(dialog()!!.view(R.id.vip_layout))
        dialog()!!.view<EditText>(R.id.ed_phone).setText("13900000011")
        click(dialog()!!.view(R.id.tv_sure))
        // Looking the member up reprices the order and brings a dialog with the wallet; at 9.0折,
        // 60.00 × 0.9 = 54.00.
        waitUntil("member's prices") { shownText(detail, R.id.tv_pay_price) == "¥ 54.00" && dialog()?.findViewById<android.view.View>(R.id.tv_wallet) != null }
        val pay = dialog()!!
        assertEquals("张伟", text(pay.view(R.id.tv_name)))
        assertEquals("金卡 9.0折", text(pay.view(R.id.tv_discount)))
        assertEquals("¥120.50", text(pay.view(R.id.tv_wallet)))
        click(pay.view(R.id.tv_pay))
        val paid = next(OrderPaySuccessActivity::class.java)
        waitUntil("paid screen") { shownText(paid, R.id.tv_money) == "54.00" }
        assertEquals("会员支付", shownText(paid, R.id.tv_pay_way))
        val order = serverOrder(id)
        assertEquals(PayMethod.MEMBER, order.payMethod)
        assertEquals(9001L, order.shopMemberId)
        // The wallet paid the 54.00: 120.50 - 54.00 = 66.50.
        assertEquals(66.5, StubServer.withState { it.members.members.getValue(9001L).wallet }, 0.001)
    }

    @Test
    fun aPhoneWithNoMemberIsOfferedARegistrationAndAShortWalletARecharge() {
        val (id, detail) = acceptedDineIn()
        click(detail.findViewById(R.id.tv_pay))
        click(dialog()!!.view(R.id.vip_layout))
        dialog()!!.view<EditText>(R.id.ed_phone).setText("13912345678")
        click(dialog()!!.view(R.id.tv_sure))
        // An unknown phone brings a 开通会员 offer naming the number; confirming opens
        // MemberAddNextActivity with that phone as its extra.
        waitUntil("offer") { dialog()?.let { text(it.view(R.id.tv_title)) } == "开通会员" }
        assertEquals("无该手机号会员（13912345678），是否去开通", text(dialog()!!.view(R.id.tv_content)))
        click(dialog()!!.view(R.id.tv_sure))
        assertEquals("13912345678", nextIntent(MemberAddNextActivity::class.java).getStringExtra("phone"))

        // 李娜 has nothing in her wallet
        settle(1100)
        click(detail.findViewById(R.id.tv_pay))
        click(dialog()!!.view(R.id.vip_layout))
        dialog()!!.view<EditText>(R.id.ed_phone).setText("13900000012")
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("pay dialog") { dialog()?.findViewById<android.view.View>(R.id.tv_wallet) != null && shownText(detail, R.id.tv_pay_price) == "¥ 54.00" }
        click(dialog()!!.view(R.id.tv_pay))
        // With 54.00 due and an empty wallet, paying asks for a recharge. Confirming opens
        // MemberRechargeActivity for member 9002, and the order stays unpaid.
        assertEquals("余额不足，请充值", text(dialog()!!.view(R.id.tv_content)))
        click(dialog()!!.view(R.id.tv_sure))
        assertEquals(9002L, nextIntent(MemberRechargeActivity::class.java).getLongExtra("shopMemberId", 0))
        assertEquals(PayStatus.UNPAID, serverOrder(id).payStatus)
    }

    @Test
    fun aRefundRequestIsPaidBackOnlyWithTheManagersPassword() {
        // Saved under loginPass before the screen opens; the correct entry later is this same
        // value.
        saveString("loginPass", Seed.OWNER_PASSWORD)
        // Picks the first seeded order already asking for a refund; first throws if there is none.
        val id = StubServer.withState { s -> s.orders.orders.values.first { it.status == OrderStatus.APPLY_REFUND }.mallOrderId }
        val detail = openFromOrders(id, R.id.tv_order_take, "退款")
        assertEquals("同意退款", shownText(detail, R.id.tv_action_two))
        assertEquals("原路退回", shownText(detail, R.id.tv_action_one))
        click(detail.findViewById(R.id.tv_action_one))
        val password = dialog()!!
        password.view<EditText>(R.id.ed_pass).setText("wrong-pass")
        // A wrong password gives a toast and leaves the dialog open, so the same dialog is filled
        // in again.
        click(password.view(R.id.tv_sure))
        assertEquals("密码错误", toast())
        settle(1100)
        password.view<EditText>(R.id.ed_pass).setText(Seed.OWNER_PASSWORD)
        click(password.view(R.id.tv_sure))
        // Refunding the original way marks both the order status and the pay status REFUNDED.
        waitUntil("refunded") { shownText(detail, R.id.tv_slogan) == "已退款" }
        assertEquals(OrderStatus.REFUNDED, serverOrder(id).status)
        assertEquals(PayStatus.REFUNDED, serverOrder(id).payStatus)
    }

    @Test
    fun cancellingAWaitingOrderAsksFirst() {
        val id = dineInOrder()
        val detail = openFromOrders(id)
        // On a waiting order the second action is cancel, which asks first in a 取消订单 dialog.
        click(detail.findViewById(R.id.tv_action_two))
        assertEquals("取消订单", text(dialog()!!.view(R.id.tv_title)))
        click(dialog()!!.view(R.id.tv_sure))
        waitUntil("cancelled") { serverOrder(id).status == OrderStatus.CANCEL }
        // Cancelling frees table 703: its currentOrderId goes back to 0.
        assertEquals(0L, StubServer.withState { it.tables.tables.getValue(703L).currentOrderId })
    }
}
