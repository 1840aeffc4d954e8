/*
 * Describes one sellable variant of a goods item, with stock, prices, barcode and separate text
 * copies of several numeric fields.
 */
package com.pelvano.mdcm.bean

class GoodProduct {
    var stockCount = 0
    var costPrice = 0.0
    var retailPrice = 0.0
    var productId = 0.toLong()
    var barCode = ""
    var foodBoxPrice = 0.0
    var valueContent = ""
    var retailPriceStr = ""
    var foodBoxPriceStr = ""
    var stockCountStr = ""
    var memberPrice = 0.0
    var memberPriceStr = ""
    var goodsId = 0.toLong()
    var needCheck = false
}
