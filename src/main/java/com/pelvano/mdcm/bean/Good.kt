/*
 * Describes one goods item with its prices, stock, category link and sales counts, plus product
 * variants and free spec groups that start as empty lists.
 */
package com.pelvano.mdcm.bean

class Good {
    var costPrice = 0.0
    var retailPrice = 0.0
    var foodBoxPrice = 0.0
    var saleStatus = 0
    var shopId = 0.toLong()
    var unit = ""
    var goodsImage = ""
    /**
     * This is a separate text field, and nothing here keeps it in step with retailPrice.
     */
    var retailPriceStr = ""
    var isPromote = 0
    var memberPrice = 0.0
    var goodsName = ""
    var totalStockCount = 0
    var goodsCategoryName = ""
    var goodsDescription = ""
    var goodsCategoryId = 0.toLong()
    var goodsId = 0.toLong()
    var goodsRemark = ""
    var indexNo = 0
    var saleNum = 0
    //  商品规格
    var products = ArrayList<GoodProduct>()
    //  自由规格
    var freeSpecs = ArrayList<GoodSpecs>()
    var monthlySales = 0  //  月销量

    var isRequired = 0
}
