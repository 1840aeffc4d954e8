// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: checkout of an order at the counter (ui/order/OrderDetailActivity, dialog/OrderToolDF,
// EditDF, OrderProductDF, ToolProductDF): the whole order's discount or price, a member's prices,
// returned and gifted lines, and payment in cash. Payments by pay code and member card: PayApi.kt.
// All of it only while the order is running and unpaid.
package stubserver

import com.google.gson.JsonParser
import java.time.LocalDateTime

/** The whole-order discount / price change: one at a time, shown among the order's discounts. */
private const val CUSTOM_DISCOUNT = "整单折扣"
private const val CUSTOM_PRICE = "整单改价"

fun registerOrderDetail(routes: Routes) {
    // OrderDetailActivity.operateOrder and ToolProductDF: mallOrderId with one of
    //   fullOperateType 1            settle: an unpaid order is paid in cash and finished (40); a
    //                                finished one stays as it is
    //   fullOperateType 2, customDiscount (0, 1]   the whole order at that discount (0.8 = 20% off)
    //   fullOperateType 3, customPrice > 0         the whole order at that price, not above its amount
    //                                (2 or 3, one at a time; changed lines or a member's prices drop it)
    //   shopMemberId (no fullOperateType)          the member's order: lines at the card's discount
    //   products [{mallOrderProductId, buyCount (qrcBuyCount), productSaleStatus 1 returned / 4 gift}]
    // -> data null (the app takes code 1 in its error path)
    routes.api("edcmanageapi/Order_operateOrder") { call ->
        val state = call.state
        val order = state.orders.order(call.shop.shopId, call.long("mallOrderId"))
        val now = LocalDateTime.now()
        if (call.int("fullOperateType") == 1 && order.status == OrderStatus.FINISH) return@api ok()
        checkOpen(order)
        when {
            call.has("products") -> {
                changeLines(state, order, call.str("products"))
                clearCustom(order)
            }
            call.has("fullOperateType") -> when (call.int("fullOperateType")) {
                1 -> checkout(state, order, PayMethod.CASH, now, call.user.id)
                2 -> {
                    val discount = call.double("customDiscount")
                    if (discount <= 0.0 || discount > 1.0) throw Fail(Codes.ERROR, "折扣需在0到1之间，不包含0")
                    setCustom(order, CUSTOM_DISCOUNT) { amount -> amount * (1 - discount) }
                }
                3 -> {
                    val price = call.double("customPrice")
                    if (price <= 0.0) throw Fail(Codes.ERROR, "请输入大于0的金额")
                    setCustom(order, CUSTOM_PRICE) { amount ->
                        if (price > amount) throw Fail(Codes.ERROR, "改价不能高于订单金额")
                        amount - price
                    }
                }
                else -> throw Fail(Codes.ERROR, "参数错误：fullOperateType")
            }
            call.has("shopMemberId") -> {
                val member = state.members.member(order.shopId, call.long("shopMemberId"))
                val discount = state.cards.cards[member.shopMemberCardId]?.discount ?: 1.0
                order.shopMemberId = member.shopMemberId
                for (item in order.items) item.turnoverPrice = Money.round(item.retailPrice * discount)
                clearCustom(order)
            }
            else -> throw Fail(Codes.ERROR, "参数错误")
        }
        ok()
    }

    // 现金收款: mallOrderId, orderStatus 40 -> paid in cash and finished
    routes.api("edcmanageapi/Order_handleOrderForShopWorker") { call ->
        val order = call.state.orders.order(call.shop.shopId, call.long("mallOrderId"))
        if (call.int("orderStatus") != OrderStatus.FINISH) throw Fail(Codes.ERROR, "参数错误：orderStatus")
        checkOpen(order)
        checkout(call.state, order, PayMethod.CASH, LocalDateTime.now(), call.user.id)
        ok(msg = "收款成功")
    }
}

/** Still to be served and not paid: its amount may change and it may be paid. */
fun checkOpen(order: Order) {
    if (order.status !in OrderStatus.RUNNING) {
        throw Fail(Codes.ERROR, "订单当前为「${OrderStatus.names[order.status] ?: order.status}」，请刷新")
    }
    if (order.payStatus != PayStatus.UNPAID) throw Fail(Codes.ERROR, "订单已支付")
}

/** The order is paid with [method] (all of payMoney) and finished. */
fun checkout(state: State, order: Order, method: Int, now: LocalDateTime, byUserId: Long) {
    order.payStatus = PayStatus.PAID
    order.payMethod = method
    order.payTime = now
    state.orders.changeStatus(state, order, OrderStatus.FINISH, now, byUserId)
}

/** Replaces the whole-order discount / price change by one of [amountOff] of the amount without it. */
private fun setCustom(order: Order, name: String, amountOff: (Double) -> Double) {
    val custom = order.promotions.filter { it.name == CUSTOM_DISCOUNT || it.name == CUSTOM_PRICE }
    val off = Money.round(amountOff(Money.round(order.payMoney + custom.sumOf { it.amount })))
    order.promotions.removeAll(custom)
    if (off > 0.0) order.promotions.add(Promotion(name, off))
}

/** Lines or their prices changed: the whole-order discount / price change no longer fits, it goes. */
private fun clearCustom(order: Order) {
    order.promotions.removeAll { it.name == CUSTOM_DISCOUNT || it.name == CUSTOM_PRICE }
}

/** Returns or gifts (part of) lines: a part becomes a line of its own. */
private fun changeLines(state: State, order: Order, json: String) {
    val changes = try {
        JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }
    } catch (e: Exception) {
        throw Fail(Codes.ERROR, "参数格式错误：products")
    }
    for (change in changes) {
        val id = change.get("mallOrderProductId")?.asLong ?: 0L
        val item = order.items.firstOrNull { it.mallOrderProductId == id } ?: throw Fail(Codes.ERROR, "订单商品不存在：$id")
        val to = change.get("productSaleStatus")?.asInt ?: 0
        if (to != ItemStatus.RETURNED && to != ItemStatus.GIFT) throw Fail(Codes.ERROR, "参数错误：productSaleStatus")
        if (!item.charged) throw Fail(Codes.ERROR, "${item.goodsName}已退或已赠")
        val count = if (item.unitType == 0 || item.unitType == 1) change.get("buyCount")?.asInt ?: 0 else item.buyCount
        if (count <= 0 || count > item.buyCount) throw Fail(Codes.ERROR, "数量错误：${item.goodsName}")
        if (count == item.buyCount) {
            item.productSaleStatus = to
            continue
        }
        item.buyCount -= count
        item.qrcBuyCount = item.buyCount.toDouble()
        order.items.add(OrderItem(
            state.ids.next("orderItem", 950001), item.goodsId, item.productId, item.goodsName, item.goodsImage,
            item.goodsUnit, item.unitType, item.valueContent, item.specDesc, item.retailPrice, item.turnoverPrice,
            item.costPrice, item.foodBoxPrice, count, count.toDouble(), item.groupId, item.createTime,
        ).also { it.productSaleStatus = to })
    }
}
