/*
 * Records one purchase of a time card by a phone number, with shop, worker, use count and the card
 * itself.
 */
package com.pelvano.mdcm.bean

class TimeCardRecord {
    var phone: String = ""
    var edcShopId: Long = 0
    var timeCardId: Long = 0
    var modifyTime: String = ""
    var createTime: String = ""
    var workerId: Long = 0
    var cardName: String = ""
    var cardNo: String = ""
    var shopName: String = ""
    var timeMemberCardId: Long = 0
    var workerPhone:String = ""
    var times: Int = 0
    var showMore: Boolean = false
    /**
     * Starts as an empty TimeCard, so it is never null.
     */
    var timeCard: TimeCard = TimeCard()
}
