// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: managing the tables (ui/person/TableActivity, AddTableActivity; WifiAreaManagerActivity
// lists and deletes its Wi-Fi areas, which are tables too). Areas and table sizes ("configs") are
// made by the platform, not by the app: they come from the seed (Seed.kt), or from an automatic
// creation in a shop that has none.
package stubserver

fun registerTableAdmin(routes: Routes) {
    // TableActivity (shopAreaId: absent for all areas), WifiAreaManagerActivity: pageNo, row,
    // orderBy (shoppingTableId or tableName), sortOrder (asc / desc) -> Table
    routes.api("edcmanageapi/Shop_getShopTables_v4") { call ->
        val shopId = call.shop.shopId
        var list = call.state.tables.tablesOf(shopId)
        if (call.long("shopAreaId") != 0L) list = list.filter { it.shopAreaId == call.long("shopAreaId") }
        list = when (call.str("orderBy")) {
            "shoppingTableId" -> list.sortedBy { it.shoppingTableId }
            "tableName" -> list.sortedBy { it.tableName }
            else -> list
        }
        if (call.str("sortOrder").equals("desc", true)) list = list.reversed()
        val now = java.time.LocalDateTime.now()
        page(call, list) { tableBean(call.state, it, now) }
    }

    // AddTableActivity: pageNo, row -> TableConfig{shoppingTableConfigId, tableConfigName, min, max}
    routes.api("edcmanageapi/Shop_getShopTableConfigs") { call ->
        val configs = call.state.tables.configs.values.filter { it.shopId == call.shop.shopId }
        page(call, configs) { configBean(it) }
    }

    // AddTableActivity: a new table (no shoppingTableId) or a change of one: tableName, shopAreaId,
    // shoppingTableConfigId -> the table's id (the screen needs data to count it a success)
    routes.api("edcmanageapi/Shop_updateEdcShopTable_v3") { call ->
        val shopId = call.shop.shopId
        val tables = call.state.tables
        val name = call.str("tableName").trim()
        if (name.isEmpty()) throw Fail(Codes.ERROR, "请填写桌位名称")
        val area = tables.areas[call.long("shopAreaId")]?.takeIf { it.shopId == shopId }
            ?: throw Fail(Codes.ERROR, "请选择桌位区域")
        val config = tables.configs[call.long("shoppingTableConfigId")]?.takeIf { it.shopId == shopId }
            ?: throw Fail(Codes.ERROR, "请选择桌位类型")
        val table = if (call.long("shoppingTableId") == 0L) null else tables.table(shopId, call.long("shoppingTableId"))
        checkTableName(call.state, shopId, name, table)
        val saved = table ?: DiningTable(call.state.ids.next("table", 701), shopId, area.shopAreaId, config.shoppingTableConfigId, name)
            .also { tables.tables[it.shoppingTableId] = it }
        saved.shopAreaId = area.shopAreaId
        saved.shoppingTableConfigId = config.shoppingTableConfigId
        saved.tableName = name
        ok(saved.shoppingTableId)
    }

    // TableActivity's "自动生成桌位": tableCount (1..20, as the app's dialog allows) tables named
    // "N号桌" after the highest such number, in the shop's first area and first table size (both
    // made first when the shop has none).
    routes.api("edcmanageapi/Shop_autoCreateEdcShopTable_v3") { call ->
        val count = call.int("tableCount")
        if (count < 1 || count > 20) throw Fail(Codes.ERROR, "自动生成桌位数量必须大于0,小于等于20")
        val state = call.state
        val shopId = call.shop.shopId
        val tables = state.tables
        val area = tables.areasOf(shopId).firstOrNull()
            ?: Area(state.ids.next("area", 501), shopId, "大厅").also { tables.areas[it.shopAreaId] = it }
        val config = tables.configs.values.firstOrNull { it.shopId == shopId }
            ?: TableConfig(state.ids.next("tableConfig", 601), shopId, "四人桌", 1, 4).also { tables.configs[it.shoppingTableConfigId] = it }
        val last = tables.tablesOf(shopId).mapNotNull { AUTO_NAME.matchEntire(it.tableName)?.groupValues?.get(1)?.toInt() }.maxOrNull() ?: 0
        for (n in last + 1..last + count) {
            val table = DiningTable(state.ids.next("table", 701), shopId, area.shopAreaId, config.shoppingTableConfigId, "${n}号桌")
            tables.tables[table.shoppingTableId] = table
        }
        ok(msg = "添加成功")
    }

    // TableActivity, WifiAreaManagerActivity: shoppingTableId. A table whose order is still on it
    // (not cleared) stays; its Wi-Fi networks and QR codes are let go with it.
    routes.api("edcmanageapi/Shop_delEdcShopTable") { call ->
        val state = call.state
        val table = state.tables.table(call.shop.shopId, call.long("shoppingTableId"))
        if (table.currentOrderId != 0L) throw Fail(Codes.ERROR, "桌位使用中，请先清桌")
        state.tables.tables.remove(table.shoppingTableId)
        state.wifi.relations.remove(table.shoppingTableId)
        state.qrCodes.codes.removeAll { it.shoppingTableId == table.shoppingTableId }
        ok(msg = "删除成功")
    }
}

private val AUTO_NAME = Regex("(\\d+)号桌")

/** A shop's tables (and Wi-Fi areas) have different names: a dine-in order shows its table by name. */
fun checkTableName(state: State, shopId: Long, name: String, self: DiningTable?) {
    if (state.tables.tablesOf(shopId).any { it.tableName == name && it !== self }) throw Fail(Codes.ERROR, "桌位名称已存在")
}

fun configBean(config: TableConfig): Map<String, Any> = bean(
    "shoppingTableConfigId" to config.shoppingTableConfigId,
    "tableConfigName" to config.tableConfigName,
    "min" to config.min,
    "max" to config.max,
)
