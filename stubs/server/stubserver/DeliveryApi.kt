// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the three delivery services a takeout order can be sent with (ui/fragment/OrderFrag,
// ui/order/OrderDetailActivity, OrderSearchActivity, dialog/EditDF, CancelSelectDF, LogisticDF,
// EleDetailDF), as plain stand-ins: each keeps its delivery's state, fee, rider, track and cancel
// reason, and shows it in the order's fields the way utils/MDCObjectUtils reads them:
//   Dada (sendType 2)       eleOrderNo, eleStatus 1 waiting for a rider, 2 rider accepted, 3 rider at the
//                           shop, 4 delivered, 5 cancelled (may be sent again); the fee is quoted first
//                           (Dada_queryDeliverFee) and sent with Dada_addAfterQuery; cancel at 1 or 2
//                           with one of the platform's cancel reasons (ShopData.cancelReasons).
//   Ele / Meituan (5)       eleOrderNo, eleStatus 0 sent, 20 rider accepted, 30 rider at the shop,
//                           50 delivered, 99 cancelled (may be sent again); cancel at 0 or 20.
//   Maiyatian (6)           mytStatus 10 sent, 20 rider accepted, 30 rider at the shop, 40 delivered;
//                           sent by hand (Maiyatian_manualIssuance) from 0 (never sent); its page
//                           (orderDetailUrl) is served at maiyatian/detail.
// The service in use is the order's sendType, else the shop's; sending sets the order's.
// The riders stand in for people the app never is:
//   stub/delivery/advance   mallOrderId -> the delivery one step on (a rider takes it, reaches the shop,
//                           delivers it) -> {status, riderName, riderPhone}; code 0 when it cannot move.
package stubserver

import java.time.LocalDateTime

object SendType {
    const val DADA = 2
    const val ELE = 5
    const val MAIYATIAN = 6
}

/** One delivery of an order by one service; [track] holds each status it reached, oldest first. */
class Delivery(val mallOrderId: Long, val sendType: Int, val deliveryNo: String, val fee: Double, val cargoWeight: Double) {
    var status = 0
    var riderName = ""
    var riderPhone = ""
    var cancelReasonId = 0
    var cancelReason = ""
    val track = ArrayList<Pair<Int, LocalDateTime>>()

    /** Each service's codes: sent, rider accepted, rider at the shop, delivered (cancelled apart). */
    val steps: List<Int>
        get() = when (sendType) {
            SendType.DADA -> listOf(1, 2, 3, 4)
            SendType.ELE -> listOf(0, 20, 30, 50)
            else -> listOf(10, 20, 30, 40)
        }

    val cancelled: Int get() = if (sendType == SendType.DADA) 5 else 99

    /** Not cancelled and not delivered. */
    val live: Boolean get() = status != cancelled && status != steps.last()

    /** Only before the rider is at the shop (the app offers 取消配送 then). */
    val cancellable: Boolean get() = status == steps[0] || status == steps[1]

    fun moveTo(to: Int, now: LocalDateTime) {
        status = to
        track.add(to to now)
    }
}

class DeliveryData {
    /** The latest delivery of each order, by mallOrderId. */
    val deliveries = HashMap<Long, Delivery>()
    /** Dada fees quoted and not yet sent: mallOrderId -> (fee, weight). */
    val quotes = HashMap<Long, Pair<Double, Double>>()
}

/** Stand-in riders; an order always gets the same one. */
private val riders = listOf("刘师傅" to "13700000001", "陈师傅" to "13700000002", "赵师傅" to "13700000003")

fun registerDelivery(routes: Routes) {
    // EditDF (type 4) 查询: originId, cargoWeight (kg) -> DDFee{fee}: 5 yuan within 3 km, 1 more for each
    // started km beyond and for each started kg above 5
    routes.api("edcmanageapi/Dada_queryDeliverFee") { call ->
        val order = sendable(call, call.long("originId"))
        val weight = call.double("cargoWeight")
        if (weight <= 0.0) throw Fail(Codes.ERROR, "请输入重量")
        val km = order.distance / 1000.0
        val fee = Money.round(5.0 + Math.ceil(maxOf(0.0, km - 3)) + Math.ceil(maxOf(0.0, weight - 5)))
        call.state.deliveries.quotes[order.mallOrderId] = fee to weight
        ok(bean("fee" to fee))
    }

    // EditDF's 确定 after a quote: originId -> sent to Dada, waiting for a rider (1)
    routes.api("edcmanageapi/Dada_addAfterQuery") { call ->
        val state = call.state
        val order = sendable(call, call.long("originId"))
        val (fee, weight) = state.deliveries.quotes.remove(order.mallOrderId) ?: throw Fail(Codes.ERROR, "请先查询配送价格")
        send(state, order, Delivery(order.mallOrderId, SendType.DADA, "DD" + state.ids.next("dada", 60000001), fee, weight))
        ok(msg = "发单成功")
    }

    // CancelSelectDF + RemindDialog: mallOrderId, cancelReasonId, cancelReason -> cancelled (5)
    routes.api("edcmanageapi/Dada_cancelDadaOrder") { call ->
        val state = call.state
        val order = state.orders.order(call.shop.shopId, call.long("mallOrderId"))
        val delivery = deliveryOf(state, order, SendType.DADA) ?: throw Fail(Codes.ERROR, "该订单没有达达运单")
        val reason = state.shops.cancelReasons.firstOrNull { it.id == call.int("cancelReasonId") }
            ?: throw Fail(Codes.ERROR, "请选择取消原因")
        cancel(order, delivery)
        delivery.cancelReasonId = reason.id
        delivery.cancelReason = call.str("cancelReason").ifEmpty { reason.reason }
        ok(msg = "取消成功")
    }

    // 配送详情 (LogisticDF): mallOrderId -> DDInfo{dmName, dmMobile, orderStatus}
    routes.api("edcmanageapi/Dada_getOrderInfo") { call ->
        val delivery = dadaOf(call)
        ok(bean("dmName" to delivery.riderName, "dmMobile" to delivery.riderPhone, "orderStatus" to delivery.status))
    }

    // mallOrderId -> [DDLogistic{orderStatus, modifyTime}], oldest first (the app turns it round)
    routes.api("edcmanageapi/Dada_getlogistics") { call ->
        ok(dadaOf(call).track.map { (status, time) -> bean("orderStatus" to status, "modifyTime" to Times.format(time)) })
    }

    // 美团配送: mallOrderId -> sent (0)
    routes.api("edcmanageapi/Ship_createEleOrder") { call ->
        val state = call.state
        val order = sendable(call, call.long("mallOrderId"))
        send(state, order, Delivery(order.mallOrderId, SendType.ELE, "EL" + state.ids.next("ele", 30000001), 0.0, 0.0))
        ok(msg = "发单成功")
    }

    // 取消配送: mallOrderId -> cancelled (99)
    routes.api("edcmanageapi/Ship_cancelEleOrder") { call ->
        val state = call.state
        val order = state.orders.order(call.shop.shopId, call.long("mallOrderId"))
        cancel(order, deliveryOf(state, order, SendType.ELE) ?: throw Fail(Codes.ERROR, "该订单没有配送单"))
        ok(msg = "取消成功")
    }

    // EleDetailDF: mallOrderId -> EleDetail{eleInfo{courier_name, courier_phone, status, order_id,
    // delivery_id}, status[Status{id, mallOrderId, orderStatus, modifyTime, createTime}] oldest first}
    routes.api("edcmanageapi/Ship_getEleOrderDetail") { call ->
        val state = call.state
        val order = state.orders.order(call.shop.shopId, call.long("mallOrderId"))
        val delivery = deliveryOf(state, order, SendType.ELE) ?: throw Fail(Codes.ERROR, "该订单没有配送单")
        val created = Times.format(delivery.track.firstOrNull()?.second)
        ok(bean(
            "eleInfo" to bean(
                "courier_name" to delivery.riderName,
                "courier_phone" to delivery.riderPhone,
                "status" to delivery.status.toString(),
                "order_id" to delivery.deliveryNo,
                "delivery_id" to order.mallOrderId.toString(),
            ),
            "status" to delivery.track.mapIndexed { i, (status, time) ->
                bean("id" to (i + 1), "mallOrderId" to order.mallOrderId, "orderStatus" to status,
                    "modifyTime" to Times.format(time), "createTime" to created)
            },
        ))
    }

    // 麦芽田配送: originId -> sent (10); the order's orderDetailUrl shows its page
    routes.api("edcmanageapi/Maiyatian_manualIssuance") { call ->
        val state = call.state
        val order = sendable(call, call.long("originId"))
        send(state, order, Delivery(order.mallOrderId, SendType.MAIYATIAN, "MY" + state.ids.next("myt", 80000001), 0.0, 0.0))
        order.orderDetailUrl = call.absoluteUrl("maiyatian/detail?mallOrderId=${order.mallOrderId}")
        ok(msg = "发单成功")
    }

    // the page WebActivity opens for a Maiyatian delivery
    routes.open("maiyatian/detail") { call ->
        val delivery = call.state.deliveries.deliveries[call.long("mallOrderId")]
            ?.takeIf { it.sendType == SendType.MAIYATIAN } ?: return@open html("<p>暂无配送信息</p>")
        val rows = delivery.track.joinToString("") { (status, time) -> "<li>${Times.format(time)} $status</li>" }
        html("<h3>配送单 ${delivery.deliveryNo}</h3><p>骑手：${delivery.riderName} ${delivery.riderPhone}</p><ul>$rows</ul>")
    }

    routes.open("stub/delivery/advance") { call ->
        val state = call.state
        val order = state.orders.orders[call.long("mallOrderId")] ?: throw Fail(Codes.ERROR, "订单不存在")
        val delivery = deliveryOf(state, order, sendTypeOf(state, order))?.takeIf { it.live }
            ?: throw Fail(Codes.ERROR, "该订单没有配送中的运单")
        val next = delivery.steps[delivery.steps.indexOf(delivery.status) + 1]
        if (delivery.riderName.isEmpty()) {
            val (name, phone) = riders[(order.mallOrderId % riders.size).toInt()]
            delivery.riderName = name
            delivery.riderPhone = phone
        }
        delivery.moveTo(next, LocalDateTime.now())
        show(order, delivery)
        ok(bean("status" to next, "riderName" to delivery.riderName, "riderPhone" to delivery.riderPhone))
    }
}

/** A takeout order of the caller's shop that a rider can take: accepted, not finished, to an address. */
private fun sendable(call: Call, mallOrderId: Long): Order {
    val order = call.state.orders.order(call.shop.shopId, mallOrderId)
    if (!order.isTakeout || order.isPickUp == 1) throw Fail(Codes.ERROR, "该订单无需配送")
    if (order.status != OrderStatus.MEAL && order.status != OrderStatus.RECEIVING) {
        throw Fail(Codes.ERROR, "订单当前为「${OrderStatus.names[order.status] ?: order.status}」，不能配送")
    }
    val last = deliveryOf(call.state, order, sendTypeOf(call.state, order))
    if (last?.live == true) throw Fail(Codes.ERROR, "该订单已在配送中")
    if (last != null && last.status == last.steps.last()) throw Fail(Codes.ERROR, "该订单已送达")
    return order
}

private fun send(state: State, order: Order, delivery: Delivery) {
    delivery.moveTo(delivery.steps[0], LocalDateTime.now())
    state.deliveries.deliveries[order.mallOrderId] = delivery
    order.sendType = delivery.sendType
    show(order, delivery)
}

private fun cancel(order: Order, delivery: Delivery) {
    if (!delivery.cancellable) throw Fail(Codes.ERROR, "骑手已到店，不能取消配送")
    delivery.moveTo(delivery.cancelled, LocalDateTime.now())
    show(order, delivery)
}

/** The delivery's state in the order's fields. */
private fun show(order: Order, delivery: Delivery) {
    if (delivery.sendType == SendType.MAIYATIAN) {
        order.mytStatus = delivery.status
    } else {
        order.eleOrderNo = delivery.deliveryNo
        order.eleStatus = delivery.status
    }
}

/** The service the order goes with: its own, else the shop's. */
private fun sendTypeOf(state: State, order: Order): Int =
    if (order.sendType != 0) order.sendType else state.shops.shop(order.shopId).sendType

private fun dadaOf(call: Call): Delivery {
    val order = call.state.orders.order(call.shop.shopId, call.long("mallOrderId"))
    return deliveryOf(call.state, order, SendType.DADA) ?: throw Fail(Codes.ERROR, "该订单没有达达运单")
}

/**
 * The order's delivery by [sendType]. An order that came with a delivery number and no record (the
 * seed's) gets its record now, from the state its fields show.
 */
private fun deliveryOf(state: State, order: Order, sendType: Int): Delivery? {
    state.deliveries.deliveries[order.mallOrderId]?.let { return it.takeIf { it.sendType == sendType } }
    if (sendTypeOf(state, order) != sendType || sendType == SendType.MAIYATIAN || order.eleOrderNo.isEmpty()) return null
    val delivery = Delivery(order.mallOrderId, sendType, order.eleOrderNo, 0.0, 0.0)
    val start = order.mealOutTime ?: order.acceptTime ?: order.createTime
    val reached = delivery.steps.indexOf(order.eleStatus)
    if (reached < 0) {
        delivery.moveTo(delivery.steps[0], start)
        delivery.moveTo(order.eleStatus, start)
    } else {
        for (i in 0..reached) delivery.moveTo(delivery.steps[i], start.plusMinutes(5L * i))
    }
    if (reached >= 1) {
        val (name, phone) = riders[(order.mallOrderId % riders.size).toInt()]
        delivery.riderName = name
        delivery.riderPhone = phone
    }
    state.deliveries.deliveries[order.mallOrderId] = delivery
    return delivery
}
