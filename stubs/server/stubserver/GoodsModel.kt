// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: a shop's goods catalogue (categories, goods, their SKUs), which orders are priced from.
package stubserver

import java.time.LocalDateTime

class GoodsCategory(val goodsCategoryId: Long, val shopId: Long, var categoryName: String, var indexNo: Int) {
    var categoryImage = ""
    var goodsTypes = 0
    var otherNumber = ""
}

/** A SKU (bean/GoodProduct.kt): one priced variant of a good, e.g. "大份". */
class Sku(
    val productId: Long,
    val goodsId: Long,
    var valueContent: String,
    var retailPrice: Double,
    var memberPrice: Double,
    var costPrice: Double,
    var foodBoxPrice: Double,
    var stockCount: Int,
    var barCode: String = "",
)

/** A free spec group (bean/GoodSpecs.kt): choices that do not change the price, e.g. 辣度: 微辣, 特辣. */
class FreeSpec(val name: String, val values: List<String>)

/** bean/Good.kt */
class Good(
    val goodsId: Long,
    val shopId: Long,
    var goodsCategoryId: Long,
    var goodsName: String,
    var unit: String,
    val skus: MutableList<Sku>,
) {
    /** 1 on sale, 0 off sale (Goods_findGoodsNum / Goods_findAllGoodsPlus saleStatus). */
    var saleStatus = SaleStatus.ON
    /** OrderProduct.unitType: 0 by piece (the app counts buyCount for 0 and 1, qrcBuyCount otherwise). */
    var unitType = 0
    var goodsImage = ""
    var goodsDescription = ""
    var goodsRemark = ""
    var indexNo = 0
    var isRequired = 0
    var isPromote = 0
    val freeSpecs = ArrayList<FreeSpec>()
    /** Units sold, all time (saleNum) */
    var saleNum = 0
    val createTime: LocalDateTime = LocalDateTime.now()

    val totalStockCount: Int get() = skus.sumOf { it.stockCount }
}

object SaleStatus {
    const val ON = 1
    const val OFF = 0
    /** A filter value of the goods screens, not a state: goods whose stock is low. */
    const val LOW_STOCK = -100
    /** Stock below this counts as low ("库存不足"). */
    const val LOW_STOCK_LIMIT = 10
}

class GoodsData {
    val categories = LinkedHashMap<Long, GoodsCategory>()
    val goods = LinkedHashMap<Long, Good>()

    /**
     * The shop's goods in the screens' order: the highest indexNo first (GoodSortActivity saves the top
     * row with the highest number, utils/DealGood.getGoodIndexNoJson), then the oldest.
     */
    fun goodsOf(shopId: Long): List<Good> =
        goods.values.filter { it.shopId == shopId }.sortedWith(compareByDescending<Good> { it.indexNo }.thenBy { it.goodsId })

    /** The same order for categories (DealGood.getCategoryIndexNoJson). */
    fun categoriesOf(shopId: Long): List<GoodsCategory> =
        categories.values.filter { it.shopId == shopId }
            .sortedWith(compareByDescending<GoodsCategory> { it.indexNo }.thenBy { it.goodsCategoryId })

    /** The good [goodsId] of [shopId], or a code-0 [Fail]. */
    fun good(shopId: Long, goodsId: Long): Good =
        goods[goodsId]?.takeIf { it.shopId == shopId } ?: throw Fail(Codes.ERROR, "商品不存在")

    /** The category [goodsCategoryId] of [shopId], or a code-0 [Fail]. */
    fun category(shopId: Long, goodsCategoryId: Long): GoodsCategory =
        categories[goodsCategoryId]?.takeIf { it.shopId == shopId } ?: throw Fail(Codes.ERROR, "商品分类不存在")

    /** The SKU [productId] of [shopId] and its good, or a code-0 [Fail]. */
    fun sku(shopId: Long, productId: Long): Pair<Good, Sku> {
        for (good in goods.values) {
            if (good.shopId != shopId) continue
            val sku = good.skus.firstOrNull { it.productId == productId } ?: continue
            return good to sku
        }
        throw Fail(Codes.ERROR, "商品不存在：$productId")
    }

    /**
     * Goods filtered the way the goods screens ask: category (0: any), saleStatus (null: any) and a
     * part of the name (empty: any).
     */
    fun filter(shopId: Long, goodsCategoryId: Long, saleStatus: Int?, name: String = ""): List<Good> =
        goodsOf(shopId).filter { good ->
            (goodsCategoryId == 0L || good.goodsCategoryId == goodsCategoryId) &&
                good.goodsName.contains(name) &&
                when (saleStatus) {
                    null -> true
                    SaleStatus.LOW_STOCK -> good.totalStockCount < SaleStatus.LOW_STOCK_LIMIT
                    else -> good.saleStatus == saleStatus
                }
        }
}
