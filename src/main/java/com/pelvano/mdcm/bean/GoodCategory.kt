/*
 * Describes one goods category and implements Serializable, unlike the goods classes beside it.
 */
package com.pelvano.mdcm.bean

import java.io.Serializable

class GoodCategory:Serializable {
    var goodsCategoryId = 0.toLong()
    var goodsTypes = 0
    var indexNo = 0
    var categoryName = ""
    var categoryImage = ""
    var otherNumber = ""
}
