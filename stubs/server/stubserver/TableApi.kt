// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the live tables (ui/fragment/TableFrag) and the table count (ui/fragment/PersonFrag).
package stubserver

import java.time.LocalDateTime

fun registerTables(routes: Routes) {
    // TableFrag, TableActivity, AddTableActivity -> TableArea{shopAreaId, areaName}; TableFrag fills the
    // tables in from Shop_getShopTables. Always a list (TableFrag has no error path), maybe empty.
    routes.api("edcmanageapi/Shop_getShopAreas") { call ->
        ok(call.state.tables.areasOf(call.shop.shopId).map { areaBean(it) })
    }

    // TableFrag: pageNo, row -> Table with its live order (status 0 free, 1 ordered, 2 dining, 3 paid)
    routes.api("edcmanageapi/Shop_getShopTables") { call ->
        val now = LocalDateTime.now()
        page(call, call.state.tables.tablesOf(call.shop.shopId)) { tableBean(call.state, it, now) }
    }

    // TableFrag's "清桌" (after payment, or forced while its order runs): the table is free again; the
    // order itself stays as it is.
    routes.api("edcmanageapi/Shop_setTableEmpty") { call ->
        val table = call.state.tables.table(call.shop.shopId, call.long("shoppingTableId"))
        table.currentOrderId = 0L
        ok(msg = "清桌成功")
    }

    // PersonFrag: the number of the shop's tables
    routes.api("edcmanageapi/Shop_getEdcShopTablesNum") { call ->
        ok(call.state.tables.tablesOf(call.shop.shopId).size)
    }
}
