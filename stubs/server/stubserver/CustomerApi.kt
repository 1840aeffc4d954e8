// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: requests of callers that stand in for the people the app never is: customers (they place
// orders, add dishes, ask for refunds) and the tests. All under /stub/, GET or POST, no session.
//
//   stub/customer/newOrder     place an order, as a customer at a table or ordering takeout
//       shopId        the shop (default: the seeded shop, Seed.SHOP_ID)
//       tableId       dine-in at this table (shoppingTableId also accepted)
//       orderCategory 5 dine-in, 3 takeout (default: 5 with a table, else 3)
//       items         JSON array, e.g. [{"productId":5001,"buyCount":2,"specDesc":"微辣"}]
//                     ("goodsId" instead of "productId" takes the good's first SKU; buyCount default 1)
//       peopleNum     dine-in: number of people (default 1)
//       isPickUp      1: takeout picked up by the customer / dine-in taken away (no table)
//       buyerName, buyerPhone, buyerAddress, latitude, longitude   takeout (phone and address needed
//                     for delivery)
//       buyerMark     the customer's note
//       paid          takeout only (dine-in pays at checkout): 1 paid online (default), 0 unpaid (10)
//       payType       1 cash, 2 WeChat (default), 3 Alipay, 4 member card
//     -> the order (Order bean with its lines). It starts at 19 (or 20 / 31 when the shop accepts
//        automatically, 10 unpaid); a closed shop, a busy table or missing stock answers code 0.
//   stub/customer/addItems     a customer at a table orders more (the app shows "加餐")
//       mallOrderId or tableId, items (as above) -> the order
//   stub/customer/applyRefund  a customer asks for the money back of a paid order (-> -21)
//       mallOrderId, reason -> the order
//   stub/ping                  -> data "stubserver"
//   stub/reset                 back to the seed
//   stub/sms?phone=            -> {phone, code, purpose, sendTime} of the last SMS to that phone (-1: none)
//   stub/captcha?imageCaptchaToken=  -> {imageCaptchaToken, code} (-1: none)
package stubserver

import com.google.gson.JsonParser
import java.time.LocalDateTime

fun registerCustomer(routes: Routes) {
    routes.open("stub/ping") { ok(StubServer.PING) }

    routes.open("stub/reset") {
        StubServer.reset()
        ok()
    }

    routes.open("stub/sms") { call ->
        val sms = call.state.account.lastSms(call.str("phone")) ?: return@open empty("没有发给该手机号的短信")
        ok(bean("phone" to sms.phone, "code" to sms.code, "purpose" to sms.purpose, "sendTime" to Times.format(sms.sendTime)))
    }

    routes.open("stub/captcha") { call ->
        val captcha = call.state.account.captchas[call.str("imageCaptchaToken")] ?: return@open empty("没有该图形验证码")
        ok(bean("imageCaptchaToken" to captcha.token, "code" to captcha.code))
    }

    routes.open("stub/customer/newOrder") { call ->
        val state = call.state
        val shop = state.shops.shop(call.long("shopId", Seed.SHOP_ID))
        if (shop.isBusiness != 1) throw Fail(Codes.ERROR, "店铺休息中，暂不接单")
        val tableId = if (call.has("tableId")) call.long("tableId") else call.long("shoppingTableId")
        val table = if (tableId != 0L) state.tables.table(shop.shopId, tableId) else null
        val category = call.int("orderCategory", if (table != null) OrderCategory.DINE_IN else OrderCategory.TAKEOUT)
        if (category != OrderCategory.DINE_IN && category != OrderCategory.TAKEOUT) throw Fail(Codes.ERROR, "orderCategory 只能是 5 或 3")
        if (table != null && category != OrderCategory.DINE_IN) throw Fail(Codes.ERROR, "外卖订单不能选桌位")
        if (table != null && table.currentOrderId != 0L) {
            val current = state.orders.orders[table.currentOrderId]
            if (current != null && current.status in OrderStatus.RUNNING) throw Fail(Codes.ERROR, "该桌已有进行中的订单，请用 stub/customer/addItems 加菜")
            if (current != null && current.status == OrderStatus.FINISH) throw Fail(Codes.ERROR, "该桌已结账，等待清桌")
        }
        val isPickUp = call.int("isPickUp")
        if (category == OrderCategory.TAKEOUT && isPickUp == 0 && (call.str("buyerPhone").isBlank() || call.str("buyerAddress").isBlank())) {
            throw Fail(Codes.ERROR, "外卖配送需要 buyerPhone 和 buyerAddress")
        }
        val paid = category == OrderCategory.TAKEOUT && call.int("paid", 1) == 1
        val order = state.orders.place(
            state, shop, category, itemsOf(call, shop.shopId), LocalDateTime.now(), table,
            paid = paid, payMethod = call.int("payType", PayMethod.WECHAT),
        ) { o ->
            o.isPickUp = if (isPickUp == 1) 1 else 0
            o.buyerMark = call.str("buyerMark")
            o.buyerName = call.str("buyerName")
            o.buyerPhone = call.str("buyerPhone")
            if (category == OrderCategory.TAKEOUT) {
                o.buyerAddress = call.str("buyerAddress")
                o.latitude = call.str("latitude")
                o.longitude = call.str("longitude")
            } else if (o.isPickUp == 0) {
                o.peopleNum = maxOf(1, call.int("peopleNum", 1))
            }
        }
        ok(orderBean(state, order, withProducts = true), "下单成功")
    }

    routes.open("stub/customer/addItems") { call ->
        val state = call.state
        val order = if (call.has("mallOrderId")) {
            state.orders.orders[call.long("mallOrderId")] ?: throw Fail(Codes.ERROR, "订单不存在")
        } else {
            val table = state.tables.tables[call.long("tableId")] ?: throw Fail(Codes.ERROR, "桌位不存在")
            state.orders.orders[table.currentOrderId] ?: throw Fail(Codes.ERROR, "该桌没有进行中的订单")
        }
        if (order.orderCategory != OrderCategory.DINE_IN || order.status !in OrderStatus.RUNNING) {
            throw Fail(Codes.ERROR, "只有进行中的堂食订单可以加菜")
        }
        state.orders.addItems(state, order, itemsOf(call, order.shopId), order.groupsNum + 1, LocalDateTime.now())
        order.groupsNum++
        ok(orderBean(state, order, withProducts = true), "加菜成功")
    }

    routes.open("stub/customer/applyRefund") { call ->
        val state = call.state
        val order = state.orders.orders[call.long("mallOrderId")] ?: throw Fail(Codes.ERROR, "订单不存在")
        if (order.payStatus != PayStatus.PAID) throw Fail(Codes.ERROR, "订单未支付")
        if (order.status !in setOf(OrderStatus.WAITING, OrderStatus.MEAL, OrderStatus.RECEIVING, OrderStatus.FINISH)) {
            throw Fail(Codes.ERROR, "该订单当前不能申请退款")
        }
        state.orders.changeStatus(state, order, OrderStatus.APPLY_REFUND, LocalDateTime.now())
        order.refundReason = call.str("reason")
        ok(orderBean(state, order, withProducts = true), "已申请退款")
    }
}

/** items = [{"productId":5001,"buyCount":2,"specDesc":"微辣"}] ("goodsId": the good's first SKU). */
private fun itemsOf(call: Call, shopId: Long): List<ItemRequest> {
    val text = call.str("items").trim()
    if (text.isEmpty()) throw Fail(Codes.ERROR, "请选择商品（items）")
    val array = try {
        JsonParser.parseString(text).asJsonArray
    } catch (e: Exception) {
        throw Fail(Codes.ERROR, "items 应为 JSON 数组，如 [{\"productId\":5001,\"buyCount\":2}]")
    }
    return array.map { element ->
        val o = element.asJsonObject
        fun num(key: String): Double? = o.get(key)?.takeIf { !it.isJsonNull }?.asDouble
        val productId = num("productId")?.toLong() ?: num("goodsId")?.toLong()?.let { goodsId ->
            val good = call.state.goods.goods[goodsId]
            if (good == null || good.shopId != shopId || good.skus.isEmpty()) throw Fail(Codes.ERROR, "商品不存在：$goodsId")
            good.skus[0].productId
        } ?: throw Fail(Codes.ERROR, "每个商品需要 productId 或 goodsId")
        ItemRequest(
            productId,
            num("buyCount")?.toInt() ?: 1,
            o.get("specDesc")?.takeIf { !it.isJsonNull }?.asString ?: "",
            num("qrcBuyCount") ?: 0.0,
        )
    }
}
