/*
 * Moves goods data between numeric fields and the text shown in edit boxes. setEditStr fills the
 * strings from the numbers before editing, and setValue parses the strings back into numbers on
 * save. setNeedCheck flags a product once any of four input strings holds text.
 */
package com.pelvano.mdcm.utils

import com.pelvano.mdcm.bean.GoodProduct
import java.util.Locale

/**
 * 主要是商品信息辅助类
 */
object DealGoodProduct {

    /**
     * 设置商品是否已编辑过
     */
    fun setNeedCheck(goodProduct: GoodProduct) {
        // memberPriceStr is not part of this test, so a product with only a member price entered
        // stays unflagged.
        goodProduct.needCheck = (goodProduct.valueContent.isNotEmpty()
                || goodProduct.retailPriceStr.isNotEmpty()
                || goodProduct.foodBoxPriceStr.isNotEmpty()
                || goodProduct.stockCountStr.isNotEmpty())
    }

    /**
     * 设置编辑时显示的文本
     */
    fun setEditStr(goodProduct: GoodProduct) {
        // A zero value leaves the string as it was rather than writing "0.00"; e.g. 12.5 becomes
        // "12.50", and Locale.ROOT keeps the dot separator.
        if (goodProduct.retailPrice != 0.0)
            goodProduct.retailPriceStr = String.format(Locale.ROOT, "%.2f", goodProduct.retailPrice)
        if (goodProduct.foodBoxPrice != 0.0)
            goodProduct.foodBoxPriceStr = String.format(Locale.ROOT, "%.2f", goodProduct.foodBoxPrice)
        if (goodProduct.stockCount != 0)
            goodProduct.stockCountStr = goodProduct.stockCount.toString()
        if (goodProduct.memberPrice != 0.0)
            goodProduct.memberPriceStr = String.format(Locale.ROOT, "%.2f", goodProduct.memberPrice)
    }

    /**
     * 设置保存时的数值
     */
    fun setValue(goodProduct: GoodProduct) {
        goodProduct.retailPrice =
            if (goodProduct.retailPriceStr.isEmpty()) 0.0 else goodProduct.retailPriceStr.replace(',', '.').toDouble()
        goodProduct.foodBoxPrice =
            if (goodProduct.foodBoxPriceStr.isEmpty()) 0.0 else goodProduct.foodBoxPriceStr.replace(',', '.').toDouble()
        goodProduct.stockCount =
            if (goodProduct.stockCountStr.isEmpty()) 0 else goodProduct.stockCountStr.toInt()
        goodProduct.memberPrice =
            if (goodProduct.memberPriceStr.isEmpty()) 0.0 else goodProduct.memberPriceStr.replace(',', '.').toDouble()
    }
}
