package com.pelvano.mdcm.bean

class MemberTimeCard {
    var buyDate: String = ""//购买时间
    var cardName: String = ""//名字
    var cardNo: String = ""

    var expireDate: String = ""//有效期截止时间
    var phone: String = ""//手机号
    /**
     * Starts at 1 (unused) until set.
     */
    var status: Int = 1//	会员卡状态 1.未使用,2.使用中 3.已结束

    var timeCardId: Long = 0//次卡id
    var times: Int = 0//剩余次数
    var totalTimes: Int = 0//总次数
    /**
     * Local expand/collapse state, collapsed by default.
     */
    var showMore: Boolean = false//私有字段(是否展开更多)
    var timeCard: TimeCard = TimeCard()
    var edcShopId: Long = 0//商户门店ID
    var createTime: String = ""//创建时间
    var id: Long = 0//记录ID
    var modifyTime: String = ""//修改时间
}
