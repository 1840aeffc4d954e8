// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: Wi-Fi networks (ui/person/WifiManagerActivity, WifiEditActivity) and Wi-Fi areas
// (WifiAreaManagerActivity, WifiAreaEditActivity, dialog/WifiAreaDF, WifiAreaListDF). A Wi-Fi area is
// a table of the shop (listed and deleted by the table endpoints, TableAdminApi.kt) with the
// networks it offers. Every call names the shop's store: shopStoreId.
package stubserver

import java.time.LocalDateTime

fun registerWifi(routes: Routes) {
    // pageSize -> WifiBean{list}: all the shop's networks, maybe none
    routes.api("edcmanageapi/WifiList_wifiListPage") { call ->
        val shop = storeShop(call)
        ok(wifiListBean(call.state.wifi.networksOf(shop.shopId)))
    }

    // WifiEditActivity: a new network (no wifiListId) or a change of one: wifiName, password
    routes.api("edcmanageapi/WifiList_addAndUpdateWifiList") { call ->
        val shop = storeShop(call)
        val wifi = call.state.wifi
        val name = call.str("wifiName").trim()
        if (name.isEmpty()) throw Fail(Codes.ERROR, "请输入WIFI名称")
        val now = LocalDateTime.now()
        if (call.long("wifiListId") == 0L) {
            val id = call.state.ids.next("wifi", 901)
            wifi.networks[id] = WifiNetwork(id, shop.shopId, name, call.str("password"), now)
        } else {
            val network = wifi.network(shop.shopId, call.long("wifiListId"))
            network.wifiName = name
            network.password = call.str("password")
            network.modifyTime = now
        }
        ok(msg = "WiFi提交成功")
    }

    // WifiManagerActivity: wifiListId; the areas offering it no longer do
    routes.api("edcmanageapi/WifiList_deleteWifiList") { call ->
        val shop = storeShop(call)
        val wifi = call.state.wifi
        val network = wifi.network(shop.shopId, call.long("wifiListId"))
        wifi.networks.remove(network.id)
        wifi.relations.values.forEach { it.remove(network.id) }
        ok(msg = "删除成功")
    }

    // WifiAreaDF (new: tableName) and WifiAreaEditActivity (shoppingTableId: renames it) -> Table. A
    // new Wi-Fi area is a table in no area and of no size.
    routes.api("edcmanageapi/WifiList_createTable") { call ->
        val shop = storeShop(call)
        val tables = call.state.tables
        val name = call.str("tableName").trim()
        if (name.isEmpty()) throw Fail(Codes.ERROR, "请输入区域名称")
        val table = if (call.long("shoppingTableId") == 0L) null else tables.table(shop.shopId, call.long("shoppingTableId"))
        checkTableName(call.state, shop.shopId, name, table)
        val saved = table ?: DiningTable(call.state.ids.next("table", 701), shop.shopId, 0L, 0L, name)
            .also { tables.tables[it.shoppingTableId] = it }
        saved.tableName = name
        ok(tableBean(call.state, saved, LocalDateTime.now()))
    }

    // WifiAreaEditActivity: shoppingTableId -> WifiBean{list} of the networks it offers, maybe none
    routes.api("edcmanageapi/WifiList_wifiListRelationPage") { call ->
        val shop = storeShop(call)
        val table = call.state.tables.table(shop.shopId, call.long("shoppingTableId"))
        ok(wifiListBean(call.state.wifi.networksOfTable(table.shoppingTableId)))
    }

    // WifiAreaEditActivity + WifiAreaListDF: shoppingTableId offers the networks ids ("3,7,9") too
    routes.api("edcmanageapi/WifiList_addTableWifiList") { call ->
        val shop = storeShop(call)
        val wifi = call.state.wifi
        val table = call.state.tables.table(shop.shopId, call.long("shoppingTableId"))
        val ids = call.str("ids").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .map { it.toLongOrNull() ?: throw Fail(Codes.ERROR, "参数格式错误：ids") }
        if (ids.isEmpty()) throw Fail(Codes.ERROR, "请选择wifi")
        ids.forEach { wifi.network(shop.shopId, it) }
        wifi.relations.getOrPut(table.shoppingTableId) { LinkedHashSet() }.addAll(ids)
        ok(msg = "添加成功")
    }

    // WifiAreaEditActivity: shoppingTableId no longer offers wifiListId
    routes.api("edcmanageapi/WifiList_deleteRelationWifiList") { call ->
        val shop = storeShop(call)
        val table = call.state.tables.table(shop.shopId, call.long("shoppingTableId"))
        val related = call.state.wifi.relations[table.shoppingTableId]
        if (related == null || !related.remove(call.long("wifiListId"))) throw Fail(Codes.ERROR, "WiFi不存在")
        ok(msg = "删除成功")
    }
}

/** The caller's shop, which must be the one of the store it names. */
private fun storeShop(call: Call): Shop {
    val shop = call.shop
    if (call.long("shopStoreId") != shop.shopStoreId) throw Fail(Codes.ERROR, "门店不存在")
    return shop
}
