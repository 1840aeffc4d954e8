/*
 * Bundles a Good and its category with variant and spec lists that are separate from good's own
 * lists.
 */
package com.pelvano.mdcm.bean

class GoodDetails {
    var goodsCategory = GoodCategory()
    var products = ArrayList<GoodProduct>()
    var freeSpecs = ArrayList<GoodSpecs>()
    var good = Good()
}
