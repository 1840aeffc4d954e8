/*
 * Pairs a sort position with one id: type 1 sets goodsId, and any other type sets goodsCategoryId,
 * leaving the other id 0.
 */
package com.pelvano.mdcm.bean

class SortIndexJson {
    var indexNo = 0
    var goodsId: Long = 0
    var goodsCategoryId: Long = 0

    constructor(id: Long, indexNo: Int, type: Int) : super() {
        this.indexNo = indexNo
        if (type == 1) {
            this.goodsId= id
        }else{
            this.goodsCategoryId= id
        }

    }

    constructor()
}
