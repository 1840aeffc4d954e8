/*
 * DealGood fills display fields on Good objects and turns lists of goods or categories into
 * request strings. setGoodProduct changes each Good in place, using its products, while the other
 * four functions only read their list. Each string function returns an empty string for an empty
 * list.
 */
package com.pelvano.mdcm.utils

import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.SortIndexJson

object DealGood {
    fun setGoodProduct(goods: ArrayList<Good>) {
        for (good in goods) {
            // The number of products picks the source of the price text. With no products, the
            // good's own retailPrice is used and totalStockCount is left unchanged.
            when (good.products.size) {
                0 -> {
                    good.retailPriceStr = String.format("\u00a5%.2f", good.retailPrice)
                }
                1 -> {
                    good.retailPriceStr = String.format("\u00a5%.2f", good.products[0].retailPrice)
                    good.totalStockCount = (good.products[0].stockCount)
                }
                else -> {
                    var maxPrice = 0.00
                    var minPrice = 999999.00
                    // Lowest stock among the products
                    var totalCount = 999999
                    for (product in good.products) {
                        if (product.retailPrice > maxPrice) maxPrice = product.retailPrice
                        if (product.retailPrice < minPrice) minPrice = product.retailPrice
                        if (product.stockCount < totalCount) totalCount = product.stockCount
                    }
                    // Products priced 5 and 12 with stocks 3 and 8 give "¥5.00~¥12.00" and
                    // totalStockCount 3.
                    good.retailPriceStr = "${String.format("\u00a5%.2f", minPrice)}~${String.format("\u00a5%.2f", maxPrice)}"
                    good.totalStockCount = (totalCount)
                }
            }
        }
    }

    fun getCategoryIds(categories: ArrayList<GoodCategory>): String {
        var str = ""
        if (categories.isEmpty()) return str
        for (i in 0 until categories.size) {
            str += categories[i].goodsCategoryId.toString() + ","
        }
        // Drops the trailing comma, so ids 4 and 7 give "4,7".
        return str.substring(0, str.length - 1)
    }

    fun getCategoryIndexNoJson(categories: ArrayList<GoodCategory>): String {
        var str = ""
        if (categories.size <= 0) return str
        val list = ArrayList<SortIndexJson>()
        for (i in 0 until categories.size) {
            // Indexes count down from the list size, so three categories get 3, 2 and 1 in list
            // order. The last argument is 2 here and 1 in getGoodIndexNoJson.
            list.add(SortIndexJson(categories[i].goodsCategoryId, categories.size - i, 2))
        }
        str = GsonUtils.GsonString(list)

        return str
    }

    fun getGoodIds(goods: ArrayList<Good>): String {
        var str = ""
        if (goods.size <= 0) return str
        for (i in 0 until goods.size) {
            str += goods[i].goodsId.toString() + ","
        }
        return str.substring(0, str.length - 1)
    }

    fun getGoodIndexNoJson(goods: ArrayList<Good>): String {
        var str = ""
        if (goods.size <= 0) return str
        val list = ArrayList<SortIndexJson>()
        for (i in 0 until goods.size) {
            list.add(SortIndexJson(goods[i].goodsId, goods.size - i, 1))
        }
        str = GsonUtils.GsonString(list)

        return str
    }
}
