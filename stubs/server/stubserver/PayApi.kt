// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: an order paid at the counter by the customer's pay code or by a member card
// (ui/order/OrderDetailActivity, dialog/OrderVipPayDF). The payer stands in by rule (PayCode,
// MemberModel.kt): an 18-digit code starting 10..15 pays from WeChat, 25..30 from Alipay, each code
// once; any other code is refused. A fresh code: stub/payer/payCode (MemberApi.kt). The screen then
// polls Order_orderInfo until the order is finished (40).
package stubserver

import java.time.LocalDateTime

fun registerPay(routes: Routes) {
    // mallOrderId, auth_code (the scanned pay code): a member's recharge (MemberApi.kt), else an order
    // of the shop -> paid by the code's wallet and finished; data null (the app takes code 1 in its
    // error path). A refused code: code 0, the order stays unpaid.
    routes.api("edcmanageapi/Pay_userPayScan") { call ->
        payRechargeByCode(call) ?: run {
            val state = call.state
            val order = state.orders.order(call.shop.shopId, call.long("mallOrderId"))
            checkOpen(order)
            val method = PayCode.take(state, call.str("auth_code"))
            checkout(state, order, method, LocalDateTime.now(), call.user.id)
            ok(msg = "支付成功")
        }
    }

    // OrderVipPayDF's 支付: mallOrderId, shopMemberId -> the order's amount out of the member's wallet
    // (the card switched on and not expired, the wallet enough), the order finished; data null
    routes.api("edcmanageapi/Order_payByShopMemberCard") { call ->
        val state = call.state
        val order = state.orders.order(call.shop.shopId, call.long("mallOrderId"))
        checkOpen(order)
        val member = state.members.member(order.shopId, call.long("shopMemberId"))
        val card = state.cards.cards[member.shopMemberCardId]
        if (card == null || card.isEnable != 1 || card.isExpired(LocalDateTime.now().toLocalDate())) {
            throw Fail(Codes.ERROR, "该会员卡已禁用或过期")
        }
        val now = LocalDateTime.now()
        state.members.consume(state, member, order.payMoney, now)
        order.shopMemberId = member.shopMemberId
        checkout(state, order, PayMethod.MEMBER, now, call.user.id)
        ok(msg = "支付成功")
    }
}
