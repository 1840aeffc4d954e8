// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the goods catalogue's endpoints (ui/good/*, dialog/GoodStockDF, the count in
// ui/fragment/PersonFrag): categories, goods with their SKUs (bean/GoodProduct) and free specs
// (bean/GoodSpecs), sale status, stock and order numbers.
// Void operations answer data null (the screens take code 1 in their error path); the two re-orderings
// (bachMethod I) answer the number of records re-numbered, as their screens wait for data.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime

fun registerGoods(routes: Routes) {
    // goodsCategoryId (absent / 0: all), saleStatus (absent: all; 1 on sale, 0 off sale, -100 low
    // stock), shopStoreId (the shop's store) -> a bare Int
    routes.api("edcmanageapi/Goods_findGoodsNum") { call ->
        val shop = call.shop
        if (call.has("shopStoreId") && call.long("shopStoreId") != shop.shopStoreId) return@api ok(0)
        val saleStatus = if (call.has("saleStatus")) call.int("saleStatus") else null
        ok(call.state.goods.filter(shop.shopId, call.long("goodsCategoryId"), saleStatus).size)
    }

    // GoodManagerActivity (goodsCategoryId, saleStatus), GoodSearchActivity (goodsName), GoodSortActivity
    // (one page of 9999): pageNo, row, shopStoreId -> Good with its products and freeSpecs
    routes.api("edcmanageapi/Goods_findAllGoodsPlus") { call ->
        val shop = call.shop
        val saleStatus = if (call.has("saleStatus")) call.int("saleStatus") else null
        val list = if (call.has("shopStoreId") && call.long("shopStoreId") != shop.shopStoreId) emptyList()
        else call.state.goods.filter(shop.shopId, call.long("goodsCategoryId"), saleStatus, call.str("goodsName").trim())
        listPage(call, list) { goodBean(call.state, it) }
    }

    // GoodDetailsActivity: goodsId, shopStoreId -> GoodDetails{goodsCategory, products, freeSpecs, good}
    routes.api("edcmanageapi/Goods_goodsAllInfo") { call ->
        val good = call.state.goods.good(call.shop.shopId, call.long("goodsId"))
        val category = call.state.goods.categories[good.goodsCategoryId]
        ok(bean(
            "goodsCategory" to (category?.let { categoryBean(it) } ?: emptyMap<String, Any>()),
            "products" to good.skus.map { skuBean(it) },
            "freeSpecs" to good.freeSpecs.map { specBean(it) },
            "good" to goodBean(call.state, good),
        ))
    }

    // GoodManagerActivity, GoodSearchActivity: goodsId, saleStatus 1 (on sale) / 0 (off sale)
    routes.api("edcmanageapi/Goods_updateGoodsSaleStatus") { call ->
        val good = call.state.goods.good(call.shop.shopId, call.long("goodsId"))
        good.saleStatus = saleStatusOf(call)
        ok()
    }

    // bachMethod U (GoodManagerActivity, GoodSearchActivity for a clerk): goodIds "1,2", saleStatus,
    // shopStoreId. bachMethod I (GoodSortActivity): goodIds, goodsIndexNoJson [{indexNo, goodsId}].
    routes.api("edcmanageapi/Goods_batchUpdateGoods") { call ->
        val goods = call.state.goods
        val shopId = call.shop.shopId
        when (call.str("bachMethod")) {
            "U" -> {
                val saleStatus = saleStatusOf(call)
                val list = idsOf(call, "goodIds").map { goods.good(shopId, it) }
                list.forEach { it.saleStatus = saleStatus }
                ok()
            }
            "I" -> {
                val numbers = jsonArray(call, "goodsIndexNoJson").map { it.asJsonObject }
                    .map { goods.good(shopId, long(it, "goodsId")) to int(it, "indexNo") }
                numbers.forEach { (good, indexNo) -> good.indexNo = indexNo }
                ok(numbers.size)
            }
            else -> fail("参数错误：bachMethod")
        }
    }

    // GoodManagerActivity / GoodSearchActivity (GoodStockDF) and GoodDetailsActivity for a clerk:
    // goodsId, bachMethod M, productJson [{productId, stockCount, ...}] (absent for a good without
    // SKUs of its own: then totalStockCount), shopStoreId
    routes.api("edcmanageapi/Goods_batchUpdateStock") { call ->
        val good = call.state.goods.good(call.shop.shopId, call.long("goodsId"))
        if (call.has("productJson")) {
            val counts = jsonArray(call, "productJson").map { it.asJsonObject }.map { product ->
                val sku = good.skus.firstOrNull { it.productId == long(product, "productId") }
                    ?: throw Fail(Codes.ERROR, "规格不存在：" + str(product, "valueContent"))
                sku to int(product, "stockCount")
            }
            counts.forEach { (sku, count) -> sku.stockCount = count }
        } else {
            if (good.skus.size != 1) throw Fail(Codes.ERROR, "请按规格修改库存")
            good.skus[0].stockCount = call.int("totalStockCount")
        }
        ok()
    }

    // GoodDetailsActivity (add / edit), GoodManagerActivity and GoodSearchActivity (stock of an owner):
    // goodsId (absent: a new good), goodsCategoryId, goodsName, unit, unitType, indexNo, isRequired,
    // goodsImage, goodsDescription, products (the whole SKU list; productId 0 is a new SKU, SKUs left
    // out are removed), freeSpecs [{name, specValueList [{value}]}]. An image, description or free
    // specs left out are none.
    routes.api("edcmanageapi/Goods_updateGoods") { call ->
        val state = call.state
        val shopId = call.shop.shopId
        val name = call.str("goodsName").trim()
        if (name.isEmpty()) throw Fail(Codes.ERROR, "请输入商品名称")
        val category = state.goods.category(shopId, call.long("goodsCategoryId"))
        val products = if (call.has("products")) jsonArray(call, "products").map { it.asJsonObject } else emptyList()
        if (products.isEmpty()) throw Fail(Codes.ERROR, "请添加商品规格")
        // numbers are checked before anything changes
        products.forEach { p -> listOf("productId", "retailPrice", "memberPrice", "costPrice", "foodBoxPrice", "stockCount").forEach { number(p, it) } }
        val specs = if (call.has("freeSpecs")) jsonArray(call, "freeSpecs").map { it.asJsonObject }.map { spec ->
            val values = spec.getAsJsonArray("specValueList")?.map { str(it.asJsonObject, "value") } ?: emptyList()
            FreeSpec(str(spec, "name"), values.filter { it.isNotEmpty() })
        } else emptyList()
        val good = if (call.has("goodsId")) state.goods.good(shopId, call.long("goodsId"))
        else Good(state.ids.next("goods", 4001), shopId, category.goodsCategoryId, name, "", ArrayList())
        val skus = products.map { product ->
            val old = good.skus.firstOrNull { it.productId != 0L && it.productId == long(product, "productId") }
            val sku = old ?: Sku(state.ids.next("sku", 5001), good.goodsId, "", 0.0, 0.0, 0.0, 0.0, 0)
            sku.valueContent = str(product, "valueContent")
            sku.retailPrice = Money.round(double(product, "retailPrice"))
            sku.memberPrice = Money.round(double(product, "memberPrice"))
            sku.costPrice = Money.round(double(product, "costPrice"))
            sku.foodBoxPrice = Money.round(double(product, "foodBoxPrice"))
            sku.stockCount = int(product, "stockCount")
            sku.barCode = str(product, "barCode")
            sku
        }
        good.goodsCategoryId = category.goodsCategoryId
        good.goodsName = name
        good.unit = call.str("unit").trim()
        good.unitType = call.int("unitType")
        good.indexNo = call.int("indexNo")
        good.isRequired = call.int("isRequired")
        good.goodsImage = call.str("goodsImage")
        good.goodsDescription = call.str("goodsDescription")
        good.skus.clear()
        good.skus.addAll(skus)
        good.freeSpecs.clear()
        good.freeSpecs.addAll(specs)
        state.goods.goods[good.goodsId] = good
        ok()
    }

    // GoodDetailsActivity: goodsId. Orders keep their own copy of what they sold.
    routes.api("edcmanageapi/Goods_updateGoodsDel") { call ->
        val good = call.state.goods.good(call.shop.shopId, call.long("goodsId"))
        call.state.goods.goods.remove(good.goodsId)
        ok()
    }

    // GoodManagerActivity, GoodSortActivity, GoodCategorySelectActivity, GoodCategoryManagerActivity:
    // pageNo, row -> GoodCategory
    routes.api("edcmanageapi/Shop_getEdcShopGoodsCategorys") { call ->
        listPage(call, call.state.goods.categoriesOf(call.shop.shopId)) { categoryBean(it) }
    }

    // GoodCategoryEditActivity (add / edit): goodsCategoryId (absent: a new one), categoryName,
    // indexNo, categoryImage, otherNumber (left out: none)
    routes.api("edcmanageapi/Shop_updateEdcGoodsCategory") { call ->
        val goods = call.state.goods
        val shopId = call.shop.shopId
        val name = call.str("categoryName").trim()
        if (name.isEmpty()) throw Fail(Codes.ERROR, "请输入分类名称")
        val category = if (call.has("goodsCategoryId")) goods.category(shopId, call.long("goodsCategoryId"))
        else GoodsCategory(call.state.ids.next("goodsCategory", 301), shopId, name, 0).also { goods.categories[it.goodsCategoryId] = it }
        category.categoryName = name
        category.indexNo = call.int("indexNo")
        category.categoryImage = call.str("categoryImage")
        category.otherNumber = call.str("otherNumber").trim()
        ok()
    }

    // GoodCategoryEditActivity: goodsCategoryId; a category that still holds goods stays.
    routes.api("edcmanageapi/Shop_updateEdcGoodsCategoryDel") { call ->
        val goods = call.state.goods
        val category = goods.category(call.shop.shopId, call.long("goodsCategoryId"))
        if (goods.goods.values.any { it.goodsCategoryId == category.goodsCategoryId }) {
            throw Fail(Codes.ERROR, "该分类下还有商品，不能删除")
        }
        goods.categories.remove(category.goodsCategoryId)
        ok()
    }

    // GoodCategoryManagerActivity: goodsCategoryIds, bachMethod I, goodsCategoryIndexNoJson
    // [{indexNo, goodsCategoryId}]
    routes.api("edcmanageapi/Goods_batchUpdateGoodsCategorys") { call ->
        if (call.str("bachMethod") != "I") return@api fail("参数错误：bachMethod")
        val goods = call.state.goods
        val shopId = call.shop.shopId
        val numbers = jsonArray(call, "goodsCategoryIndexNoJson").map { it.asJsonObject }
            .map { goods.category(shopId, long(it, "goodsCategoryId")) to int(it, "indexNo") }
        numbers.forEach { (category, indexNo) -> category.indexNo = indexNo }
        ok(numbers.size)
    }
}

/**
 * [page], except that an empty first page is an empty list: GoodSortActivity, GoodCategorySelectActivity
 * and GoodManagerActivity read these lists without an error path. Later pages end load-more with -1.
 */
private fun <T> listPage(call: Call, list: List<T>, view: (T) -> Any): Reply =
    if (list.isEmpty() && call.int("pageNo", 1) <= 1) ok(emptyList<Any>()) else page(call, list, view = view)

private fun saleStatusOf(call: Call): Int {
    val status = call.int("saleStatus", -1)
    if (status != SaleStatus.ON && status != SaleStatus.OFF) throw Fail(Codes.ERROR, "参数错误：saleStatus")
    return status
}

private fun idsOf(call: Call, name: String): List<Long> =
    call.str(name).split(',').map { it.trim() }.filter { it.isNotEmpty() }
        .map { it.toLongOrNull() ?: throw Fail(Codes.ERROR, "参数格式错误：$name") }

private fun jsonArray(call: Call, name: String): JsonArray = try {
    JsonParser.parseString(call.str(name)).asJsonArray
} catch (e: Exception) {
    throw Fail(Codes.ERROR, "参数格式错误：$name")
}

private fun str(o: JsonObject, key: String): String = o.get(key)?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""

private fun long(o: JsonObject, key: String): Long = number(o, key)?.toLong() ?: 0L

private fun int(o: JsonObject, key: String): Int = number(o, key)?.toInt() ?: 0

private fun double(o: JsonObject, key: String): Double = number(o, key) ?: 0.0

private fun number(o: JsonObject, key: String): Double? {
    val text = str(o, key)
    if (text.isEmpty()) return null
    return text.toDoubleOrNull() ?: throw Fail(Codes.ERROR, "参数格式错误：$key")
}

/** bean/GoodCategory.kt */
fun categoryBean(category: GoodsCategory): Map<String, Any> = bean(
    "goodsCategoryId" to category.goodsCategoryId,
    "goodsTypes" to category.goodsTypes,
    "indexNo" to category.indexNo,
    "categoryName" to category.categoryName,
    "categoryImage" to category.categoryImage,
    "otherNumber" to category.otherNumber,
)

/** bean/GoodProduct.kt */
fun skuBean(sku: Sku): Map<String, Any> = bean(
    "stockCount" to sku.stockCount,
    "costPrice" to sku.costPrice,
    "retailPrice" to sku.retailPrice,
    "productId" to sku.productId,
    "barCode" to sku.barCode,
    "foodBoxPrice" to sku.foodBoxPrice,
    "valueContent" to sku.valueContent,
    "memberPrice" to sku.memberPrice,
    "goodsId" to sku.goodsId,
)

/** bean/GoodSpecs.kt */
fun specBean(spec: FreeSpec): Map<String, Any> =
    bean("name" to spec.name, "specValueList" to spec.values.map { bean("value" to it) })

/** bean/Good.kt: prices of its cheapest SKU; monthlySales counts this month's paid orders. */
fun goodBean(state: State, good: Good): Map<String, Any> {
    val cheapest = good.skus.minByOrNull { it.retailPrice }
    val monthStart = LocalDateTime.now().toLocalDate().withDayOfMonth(1).atStartOfDay()
    val monthlySales = state.orders.ofShop(good.shopId)
        .filter { it.isPaidIncome && !it.createTime.isBefore(monthStart) }
        .sumOf { order -> order.items.filter { it.goodsId == good.goodsId && it.charged }.sumOf { it.buyCount } }
    return bean(
        "costPrice" to (cheapest?.costPrice ?: 0.0),
        "retailPrice" to (cheapest?.retailPrice ?: 0.0),
        "foodBoxPrice" to (cheapest?.foodBoxPrice ?: 0.0),
        "saleStatus" to good.saleStatus,
        "shopId" to good.shopId,
        "unit" to good.unit,
        "goodsImage" to good.goodsImage,
        "isPromote" to good.isPromote,
        "memberPrice" to (cheapest?.memberPrice ?: 0.0),
        "goodsName" to good.goodsName,
        "totalStockCount" to good.totalStockCount,
        "goodsCategoryName" to (state.goods.categories[good.goodsCategoryId]?.categoryName ?: ""),
        "goodsDescription" to good.goodsDescription,
        "goodsCategoryId" to good.goodsCategoryId,
        "goodsId" to good.goodsId,
        "goodsRemark" to good.goodsRemark,
        "indexNo" to good.indexNo,
        "saleNum" to good.saleNum,
        "products" to good.skus.map { skuBean(it) },
        "freeSpecs" to good.freeSpecs.map { specBean(it) },
        "monthlySales" to monthlySales,
        "isRequired" to good.isRequired,
    )
}
