// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the goods catalogue's endpoints. For now the count (ui/fragment/PersonFrag,
// ui/good/GoodManagerActivity, GoodSortActivity); the goods screens' endpoints come here later.
package stubserver

fun registerGoods(routes: Routes) {
    // goodsCategoryId (absent / 0: all), saleStatus (absent: all; 1 on sale, 0 off sale, -100 low
    // stock), shopStoreId (the shop's store) -> a bare Int
    routes.api("edcmanageapi/Goods_findGoodsNum") { call ->
        val shop = call.shop
        if (call.has("shopStoreId") && call.long("shopStoreId") != shop.shopStoreId) return@api ok(0)
        val saleStatus = if (call.has("saleStatus")) call.int("saleStatus") else null
        ok(call.state.goods.filter(shop.shopId, call.long("goodsCategoryId"), saleStatus).size)
    }
}
