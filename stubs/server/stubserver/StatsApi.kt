// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the figures the statistics screens chart and rank, computed from the shop's own orders
// (ui/person/ChartStatisticsActivity: one Statistics a day; ui/product/ProductAnalysisActivity and
// ProductAnalysisMoreActivity: goods ranked by units sold). Like Order_statisticsOrders (OrderApi.kt),
// only paid orders that were not cancelled or refunded count.
package stubserver

import java.time.LocalDateTime

fun registerStats(routes: Routes) {
    // startDate, endDate ("yyyy-MM-dd", both days counted) -> ArrayList<Statistics>, one a day, oldest
    // first, orderDate "yyyy-MM-dd"
    routes.api("edcmanageapi/Order_statisticsOrdersByDate") { call ->
        val from = Times.parse(call.str("startDate")) ?: throw Fail(Codes.ERROR, "请选择开始日期")
        val to = Times.parse(call.str("endDate"), endOfDay = true) ?: throw Fail(Codes.ERROR, "请选择结束日期")
        if (from.isAfter(to)) throw Fail(Codes.ERROR, "开始日期不能晚于结束日期")
        val days = generateSequence(from.toLocalDate()) { it.plusDays(1) }.takeWhile { !it.isAfter(to.toLocalDate()) }
        ok(days.map { call.state.orders.statistics(call.shop.shopId, it.atStartOfDay(), it.plusDays(1).atStartOfDay().minusNanos(1)) }.toList())
    }

    // startDate, endDate (a day, or a day and a time), pageNo, row; sortOrder "asc" puts the least sold
    // first (else the most sold) -> ArrayList<Good> whose saleNum is the units sold in the range and
    // retailPrice the average paid per unit (the rows show retailPrice x saleNum as the takings)
    routes.api("edcmanageapi/Goods_findTopGoodsV2") { call ->
        val from = Times.parse(call.str("startDate"))
        val to = Times.parse(call.str("endDate"), endOfDay = true)
        val ranked = topGoods(call.state, call.shop.shopId, from, to)
        page(call, if (call.str("sortOrder") == "asc") ranked.reversed() else ranked) { (good, sold) ->
            val (count, money) = sold
            val view = call.state.goods.goods[good.goodsId]?.let { LinkedHashMap(goodBean(call.state, it)) }
                ?: bean("goodsId" to good.goodsId, "goodsName" to good.goodsName, "goodsImage" to good.goodsImage, "unit" to good.goodsUnit)
            view["saleNum"] = count
            view["retailPrice"] = Money.round(money / count)
            view
        }
    }
}

/** The goods sold in [from, to] (either end open when null), most units first, then most money. */
private fun topGoods(state: State, shopId: Long, from: LocalDateTime?, to: LocalDateTime?): List<Pair<OrderItem, Pair<Int, Double>>> {
    val sold = LinkedHashMap<Long, Pair<OrderItem, Pair<Int, Double>>>()
    state.orders.ofShop(shopId)
        .filter { it.isPaidIncome && (from == null || !it.createTime.isBefore(from)) && (to == null || !it.createTime.isAfter(to)) }
        .flatMap { order -> order.items.filter { it.charged } }
        .forEach { item ->
            val (count, money) = sold[item.goodsId]?.second ?: (0 to 0.0)
            sold[item.goodsId] = item to ((count + item.buyCount) to (money + item.totalTurnoverPrice))
        }
    return sold.values.filter { it.second.first > 0 }
        .sortedWith(compareByDescending<Pair<OrderItem, Pair<Int, Double>>> { it.second.first }
            .thenByDescending { it.second.second }.thenBy { it.first.goodsId })
}
