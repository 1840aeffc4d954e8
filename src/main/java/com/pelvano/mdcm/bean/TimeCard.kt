/*
 * Describes a package or count card on sale: price, uses, validity, sold count and display
 * colours.
 */
package com.pelvano.mdcm.bean

class TimeCard {
    var bg: String = ""
    var createTime: String = ""
    var edcShopId: Long = 0
    var modifyTime: String = ""
    var price: Double = 0.0
    var times: Int = 0
    //1 套餐卡 2次卡
    var cardType: Int = 0
    var expireDays: Int = 0
    var total: Int = 0
    var cardName: String = ""
    var id: Long = 0
    var sn: String = ""
    var note: String = ""
    /**
     * Starts as white text unless set.
     */
    var textColor: String = "#ffffff"
    //已售数量
    var sold: Int = 0
    //购卡编号
    var cardNo: String = ""
}
