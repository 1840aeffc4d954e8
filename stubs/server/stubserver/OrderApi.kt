// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the order list and its actions (ui/fragment/OrderFrag, ui/order/OrderSearchActivity,
// OrderDetailActivity) and the day's figures (ui/fragment/PersonFrag, ui/other/BusinessStatisticsActivity,
// ui/product/ProductAnalysisActivity).
package stubserver

import java.time.LocalDateTime
import java.time.LocalTime

fun registerOrders(routes: Routes) {
    // OrderFrag's status tabs: orderCategorys ("3,5", "5" or "3"), reviewType -> OrderNum per status
    // {orderStatus, orderNum, orderCategory (-1 for several), orderStatusName}. Always a list, maybe
    // empty (OrderFrag has no error path).
    routes.api("edcmanageapi/Order_orderNumsByStatus") { call ->
        val categories = categoriesOf(call)
        val counts = call.state.orders.ofShop(call.shop.shopId)
            .filter { categories == null || it.orderCategory in categories }
            .groupingBy { it.status }.eachCount()
        val category = categories?.singleOrNull() ?: -1
        ok(counts.entries.sortedBy { it.key }.map { (status, count) ->
            bean(
                "orderStatus" to status,
                "orderNum" to count,
                "orderCategory" to category,
                "orderStatusName" to (OrderStatus.names[status] ?: ""),
            )
        })
    }

    // OrderFrag / OrderSearchActivity: pageNo, row, orderCategorys, orderStatus (one) or orderStatuss
    // ("19,20,31"), keyWord (trade no., phone, name, table, the day's number) -> Order without its
    // lines, newest first; an empty page answers -1.
    routes.api("edcmanageapi/Order_allOrdersSimple") { call ->
        val categories = categoriesOf(call)
        val statuses: Set<Int>? = when {
            call.has("orderStatuss") -> intsOf(call.str("orderStatuss"))
            call.has("orderStatus") && call.int("orderStatus") != OrderStatus.ALL -> setOf(call.int("orderStatus"))
            else -> null
        }
        val keyWord = call.str("keyWord").trim()
        val list = call.state.orders.ofShop(call.shop.shopId).filter { order ->
            (categories == null || order.orderCategory in categories) &&
                (statuses == null || order.status in statuses) &&
                (keyWord.isEmpty() || matches(order, keyWord))
        }.sortedWith(compareByDescending<Order> { it.createTime }.thenByDescending { it.mallOrderId })
        page(call, list) { orderBean(call.state, it, withProducts = false) }
    }

    // mallOrderId -> Order with its lines
    routes.api("edcmanageapi/Order_orderInfo") { call ->
        ok(orderBean(call.state, call.state.orders.order(call.shop.shopId, call.long("mallOrderId")), withProducts = true))
    }

    // mallOrderId, orderStatus: the next state (OrderFlow says which are allowed)
    routes.api("edcmanageapi/Order_handleOrder") { call ->
        val state = call.state
        val order = state.orders.order(call.shop.shopId, call.long("mallOrderId"))
        val to = call.int("orderStatus", Int.MIN_VALUE)
        if (!OrderFlow.canHandle(order, to)) {
            throw Fail(Codes.ERROR, "订单当前为「${OrderStatus.names[order.status] ?: order.status}」，不能改为$to，请刷新")
        }
        val now = LocalDateTime.now()
        if (to == OrderStatus.REFUNDED) {
            state.orders.refund(state, order, now, call.user.id)
        } else {
            state.orders.changeStatus(state, order, to, now, call.user.id)
        }
        ok(msg = "处理成功")
    }

    // "原路退回": mallOrderId, managerPassWord (uppercase MD5 hex of the owner's password) -> -50
    routes.api("edcmanageapi/Order_refundMallOrder") { call ->
        val state = call.state
        val shop = call.shop
        val order = state.orders.order(shop.shopId, call.long("mallOrderId"))
        val owner = state.account.users[shop.shoperUserId] ?: throw Fail(Codes.ERROR, "店铺管理员不存在")
        if (!Passwords.matches(call.str("managerPassWord"), owner.passHash)) throw Fail(Codes.ERROR, "管理员密码错误")
        state.orders.refund(state, order, LocalDateTime.now(), call.user.id)
        ok(msg = "退款成功")
    }

    // PersonFrag (no dates: today), BusinessStatisticsActivity, ProductAnalysisActivity: startDate,
    // endDate ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss") -> Statistics over the orders created then
    routes.api("edcmanageapi/Order_statisticsOrders") { call -> statistics(call) }
    routes.api("edcmanageapi/Order_statisticsOrdersToday") { call -> statistics(call) }
}

private fun statistics(call: Call): Reply {
    var from = Times.parse(call.str("startDate"))
    var to = Times.parse(call.str("endDate"), endOfDay = true)
    if (from == null && to == null) {
        val today = LocalDateTime.now().toLocalDate()
        from = today.atStartOfDay()
        to = today.atTime(LocalTime.MAX)
    }
    return ok(call.state.orders.statistics(call.shop.shopId, from, to))
}

/** orderCategorys "3,5" -> {3, 5}; absent -> null (all). */
private fun categoriesOf(call: Call): Set<Int>? =
    if (call.has("orderCategorys")) intsOf(call.str("orderCategorys")) else null

private fun intsOf(text: String): Set<Int> =
    text.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map {
        it.toIntOrNull() ?: throw Fail(Codes.ERROR, "参数格式错误：$text")
    }.toSet()

private fun matches(order: Order, keyWord: String): Boolean =
    order.tradeNo.contains(keyWord) || order.buyerPhone.contains(keyWord) || order.buyerName.contains(keyWord) ||
        order.tableName.equals(keyWord, ignoreCase = true) || order.orderNumber.contains(keyWord) ||
        order.orderNum.toString() == keyWord || order.mallOrderId.toString() == keyWord
