// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: a shop's areas, table sizes ("configs"), tables and reservations.
package stubserver

import java.time.Duration
import java.time.LocalDateTime

class Area(val shopAreaId: Long, val shopId: Long, var areaName: String)

/** A table size (Shop_getShopTableConfigs later): "小桌" for 1-2 people ... */
class TableConfig(val shoppingTableConfigId: Long, val shopId: Long, var tableConfigName: String, var min: Int, var max: Int)

/**
 * A table. Its order is [currentOrderId] (0: none): the table's shown status is computed from that
 * order (see [TableStatus]). Shop_setTableEmpty sets it back to 0.
 */
class DiningTable(
    val shoppingTableId: Long,
    val shopId: Long,
    var shopAreaId: Long,
    var shoppingTableConfigId: Long,
    var tableName: String,
) {
    var currentOrderId = 0L
    val appointments = ArrayList<Appointment>()
}

/** A reservation made by a customer (bean/Appointment.kt). */
class Appointment(
    val id: Long,
    val shoppingTableId: Long,
    val peopleNumber: Int,
    val comeTime: LocalDateTime,
    val phoneNumber: String,
    val note: String,
    val createTime: LocalDateTime,
)

/**
 * Table.status as the app reads it (MDCObjectUtils.setTableState / setTableDrawable, TableFrag):
 * 0 free; 1 and 2 occupied (shows the amount; tapping opens the order); 3 paid, waiting to be cleared;
 * 66 reserved, which the app itself sets for a table with appointments that is not 1, 2 or 3.
 */
object TableStatus {
    const val FREE = 0
    /** Its order waits to be accepted (19). */
    const val ORDERED = 1
    /** Its order is accepted and being served / waiting to pay (20, 30, 31). */
    const val DINING = 2
    /** Its order is paid and finished (40). */
    const val PAID = 3
}

class TableData {
    val areas = LinkedHashMap<Long, Area>()
    val configs = LinkedHashMap<Long, TableConfig>()
    val tables = LinkedHashMap<Long, DiningTable>()

    fun areasOf(shopId: Long): List<Area> = areas.values.filter { it.shopId == shopId }

    /** The shop's tables by area (in area order) and then by name. */
    fun tablesOf(shopId: Long): List<DiningTable> {
        val areaOrder = areasOf(shopId).mapIndexed { i, a -> a.shopAreaId to i }.toMap()
        return tables.values.filter { it.shopId == shopId }
            .sortedWith(compareBy({ areaOrder[it.shopAreaId] ?: Int.MAX_VALUE }, { it.tableName }))
    }

    fun table(shopId: Long, shoppingTableId: Long): DiningTable {
        val table = tables[shoppingTableId]
        if (table == null || table.shopId != shopId) throw Fail(Codes.ERROR, "桌位不存在")
        return table
    }

    /** The table holding [order], if any. */
    fun tableOf(order: Order): DiningTable? =
        tables[order.shoppingTableId]?.takeIf { it.currentOrderId == order.mallOrderId }
}

/** The shown status of [table] from its order. */
fun tableStatus(table: DiningTable, order: Order?): Int {
    if (order == null) return TableStatus.FREE
    return when (order.status) {
        OrderStatus.WAITING -> TableStatus.ORDERED
        OrderStatus.FINISH -> TableStatus.PAID
        OrderStatus.MEAL, OrderStatus.RECEIVING, OrderStatus.WAITING_PAY, OrderStatus.COMMENT -> TableStatus.DINING
        else -> TableStatus.FREE
    }
}

fun areaBean(area: Area): Map<String, Any> = bean(
    "shopAreaId" to area.shopAreaId,
    "areaName" to area.areaName,
)

fun appointmentBean(a: Appointment): Map<String, Any> = bean(
    "id" to a.id,
    "peopleNumber" to a.peopleNumber,
    "shoppingTableId" to a.shoppingTableId,
    "comeTime" to Times.format(a.comeTime),
    "phoneNumber" to a.phoneNumber,
    "createTime" to Times.format(a.createTime),
    "note" to a.note,
)

/**
 * bean/Table.kt. Reservations shown are those still to come within a day (or late by up to 30
 * minutes).
 */
fun tableBean(state: State, table: DiningTable, now: LocalDateTime): Map<String, Any> {
    val order = if (table.currentOrderId == 0L) null else state.orders.orders[table.currentOrderId]
    val area = state.tables.areas[table.shopAreaId]
    val config = state.tables.configs[table.shoppingTableConfigId]
    val status = tableStatus(table, order)
    val live = order?.takeIf { status != TableStatus.FREE }
    val appointments = table.appointments.filter {
        it.comeTime.isAfter(now.minusMinutes(30)) && it.comeTime.isBefore(now.plusDays(1))
    }.sortedBy { it.comeTime }
    return bean(
        "shopAreaId" to table.shopAreaId,
        "shoppingTableConfigId" to table.shoppingTableConfigId,
        "shoppingTableId" to table.shoppingTableId,
        "status" to status,
        "totalRetailPrice" to (live?.totalRetailPrice ?: 0.0),
        "peopleNum" to (live?.peopleNum ?: 0),
        "stayMinute" to (live?.let { Duration.between(it.createTime, now).toMinutes().toInt().coerceAtLeast(0) } ?: 0),
        "tableName" to table.tableName,
        "capacity" to (config?.let { "${it.min}-${it.max}人" } ?: ""),
        "areaName" to (area?.areaName ?: ""),
        "tableConfigName" to (config?.tableConfigName ?: ""),
        "mallOrderId" to (live?.mallOrderId ?: 0L),
        "orderMoney" to (live?.payMoney ?: 0.0),
        "orderStatus" to (live?.status ?: 0),
        "appointments" to appointments.map { appointmentBean(it) },
    )
}
