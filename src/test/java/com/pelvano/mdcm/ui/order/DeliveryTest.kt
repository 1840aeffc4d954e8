/*
 * Tests sending an accepted takeout order to the shop's delivery service from the order detail: a
 * quoted 达达配送 dispatch with rider tracking and a cancel with a reason, the quote rules, and the
 * 美团配送 and 麦芽甜配送 flows. accepted sets the shop's delivery type on the stub server, creates a
 * takeout order and accepts it, so each test starts from a detail page whose delivery button names
 * the service. Calls to stub/delivery/advance move the stub rider along, and the assertions read
 * the shown texts, the toasts, and the order and delivery records on the stub server.
 */
package com.pelvano.mdcm.ui.order

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.ui.main.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubserver.Seed
import stubserver.StubServer

class DeliveryTest : OrderFlows() {

    /** The shop's delivery service is [sendType] (the app has no setting for it); a takeout order accepted from its detail. */
    private fun accepted(sendType: Int): Pair<Long, OrderDetailActivity> {
        // As the tests show, types 2, 5 and 6 give the buttons 达达配送, 美团配送 and 麦芽甜配送.
        StubServer.withState { it.shops.shop(Seed.SHOP_ID).sendType = sendType }
        val id = takeoutOrder()
        val detail = openFromOrders(id)
        click(detail.findViewById(R.id.tv_action_one))
        // The order counts as accepted once the first action button turns into 确认出餐.
        waitUntil("accepted") { shownText(detail, R.id.tv_action_one) == "确认出餐" }
        return id to detail
    }

    private fun delivery(id: Long) = StubServer.withState { it.deliveries.deliveries.getValue(id) }

    /** Quotes [kg] and sends the order to Dada from its detail. */
    private fun dispatchDada(detail: OrderDetailActivity, kg: String) {
        click(detail.findViewById(R.id.tv_mt_order))
        val edit = dialog()!!
        edit.view<EditText>(R.id.ed_price).setText(kg)
        click(edit.view(R.id.tv_search))
        // The fee reads 配送费：0元 until the quote comes back.
        waitUntil("fee") { text(edit.view(R.id.tv_money)) != "配送费：0元" }
        click(edit.view(R.id.tv_sure))
        waitUntil("sent") { shownText(detail, R.id.tv_mt_order) == "取消配送" }
    }

    /** Cancels the Dada delivery from the detail with the reason in row [reason]. */
    private fun cancelDada(detail: OrderDetailActivity, reason: Int) {
        // The cancel reasons load separately, so the dialog is opened only once the app's list is
        // filled.
        waitUntil("cancel reasons") { BaseApp.cancelReasonList.isNotEmpty() }
        click(detail.findViewById(R.id.tv_mt_order))
        click(row(dialog()!!.view(R.id.reason_list), reason))
        click(dialog()!!.view(R.id.tv_sure))
    }

    @Test
    fun dadaFeeDispatchRiderTrackAndCancelWithAReason() {
        val (id, detail) = accepted(2)
        assertEquals("达达配送", shownText(detail, R.id.tv_mt_order))
        click(detail.findViewById(R.id.tv_mt_order))
        val edit = dialog()!!
        edit.view<EditText>(R.id.ed_price).setText("6")
        click(edit.view(R.id.tv_search))
        // 5 yuan within 3 km, 1 for the kilogram above 5
        waitUntil("fee") { text(edit.view(R.id.tv_money)) == "配送费：6.00元" }
        click(edit.view(R.id.tv_sure))
        waitUntil("sent") { shownText(detail, R.id.tv_mt_order) == "取消配送" }
        assertEquals("操作成功，请等待达达回应！", toast())
        // The fee stored on the delivery is the quoted 6.0.
        assertEquals(6.0, delivery(id).fee, 0.001)

        // Each advance moves the stub delivery one step and returns the rider's details, which
        // serve as the expected values.
        val rider = stubData("stub/delivery/advance", "mallOrderId" to id)
        click(detail.findViewById(R.id.tv_mt_detail))
        waitUntil("track") { dialog()?.findViewById<View>(R.id.logistic_list) != null }
        val track = dialog()!!
        assertEquals(rider.get("riderName").asString, text(track.view(R.id.tv_name)))
        assertEquals(rider.get("riderPhone").asString, text(track.view(R.id.tv_mobile)))
        // The track lists the newest step first, so the rider taking the order appears above the
        // dispatch.
        assertEquals(listOf("骑手已接单", "发单成功"), rowTexts(track.view(R.id.logistic_list), R.id.tv_status))
        click(track.view(R.id.iv_close))

        settle(1100)
        // Row 2 of the reasons is stored as 顾客取消了订单.
        cancelDada(detail, 2)
        waitUntil("cancelled") { shownText(detail, R.id.tv_mt_order) == "达达配送" }
        assertEquals("取消成功，请等待达达回应！", toast())
        assertEquals(5, serverOrder(id).eleStatus)
        assertEquals("顾客取消了订单", delivery(id).cancelReason)
    }

    @Test
    fun dadaNeedsAFreshQuoteAndARiderAtTheShopCannotBeCancelled() {
        val (id, detail) = accepted(2)
        click(detail.findViewById(R.id.tv_mt_order))
        val edit = dialog()!!
        // Confirming without a quote is refused.
        click(edit.view(R.id.tv_sure))
        assertEquals("请先查询配送价格", toast())
        edit.view<EditText>(R.id.ed_price).setText("2")
        click(edit.view(R.id.tv_search))
        // 2 kg is within the base weight, so the fee is the plain 5.00.
        waitUntil("fee") { text(edit.view(R.id.tv_money)) == "配送费：5.00元" }
        // Changing the weight after quoting voids the quote, so confirming again asks for a new
        // one and no delivery is created.
        edit.view<EditText>(R.id.ed_price).setText("3")
        settle(1100)
        click(edit.view(R.id.tv_sure))
        assertEquals("请先查询配送价格", toast())
        assertFalse(StubServer.withState { it.deliveries.deliveries.containsKey(id) })
        edit.dismiss()

        dispatchDada(detail, "3")
        // the rider takes it and reaches the shop while the screen still offers to cancel
        stubData("stub/delivery/advance", "mallOrderId" to id)
        stubData("stub/delivery/advance", "mallOrderId" to id)
        settle(1100)
        cancelDada(detail, 0)
        settle()
        // This cancel is refused: the server status stays 3 and the button still offers to cancel.
        assertEquals(3, serverOrder(id).eleStatus)
        assertEquals("取消配送", shownText(detail, R.id.tv_mt_order))
    }

    @Test
    fun eleSendRiderDetailAndCancel() {
        val (id, detail) = accepted(5)
        assertEquals("美团配送", shownText(detail, R.id.tv_mt_order))
        click(detail.findViewById(R.id.tv_mt_order))
        // This service sends at once, with no quote dialog.
        waitUntil("sent") { shownText(detail, R.id.tv_mt_order) == "取消配送" }
        assertEquals("操作成功，请等待美团回应！", toast())

        val rider = stubData("stub/delivery/advance", "mallOrderId" to id)
        click(detail.findViewById(R.id.tv_mt_detail))
        waitUntil("detail") { dialog()?.findViewById<View>(R.id.status_list) != null }
        val info = dialog()!!
        assertEquals(rider.get("riderName").asString, text(info.view(R.id.tv_courier_name)))
        assertEquals(rider.get("riderPhone").asString, text(info.view(R.id.tv_courier_phone)))
        assertEquals(listOf("骑手已接单", "发单成功"), rowTexts(info.view<RecyclerView>(R.id.status_list), R.id.tv_status))
        click(info.view(R.id.iv_close))

        settle(1100)
        click(detail.findViewById(R.id.tv_mt_order))
        // Cancelling here needs no reason dialog either.
        waitUntil("cancelled") { shownText(detail, R.id.tv_mt_order) == "美团配送" }
        assertEquals("取消成功，请等待美团回应！", toast())
        assertEquals(99, serverOrder(id).eleStatus)
    }

    @Test
    fun maiyatianIsSentByHandAndShowsItsPage() {
        val (id, detail) = accepted(6)
        assertEquals("麦芽甜配送", shownText(detail, R.id.tv_mt_order))
        click(detail.findViewById(R.id.tv_mt_order))
        // After sending, the button is hidden rather than turned into a cancel button.
        waitUntil("sent") { detail.findViewById<View>(R.id.tv_mt_order).visibility == View.GONE }
        assertEquals("操作成功，请等待麦芽甜回应！", toast())
        assertEquals(10, serverOrder(id).mytStatus)

        click(detail.findViewById(R.id.tv_mt_detail))
        // The detail opens a web page at the order's stored detail URL instead of a dialog.
        val web = nextIntent(WebActivity::class.java)
        assertEquals("配送详情", web.getStringExtra("webTitle"))
        assertEquals(serverOrder(id).orderDetailUrl, web.getStringExtra("webUrl"))
    }
}
