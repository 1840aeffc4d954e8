package com.pelvano.mdcm.bean

class UserFuncType{
    var userId: Long = 0
    /**
     * The listed codes skip 6; nothing here checks the value.
     */
    var userFuncType: Int = 0//1 点餐 2 外卖 3 导餐 4 预约排号 5 一物一码 7 计时次卡 8 独立储值
    var userFuncStatus: Int = 0 //1 开通
    var userFuncOpenTime: String = "" //开通时间
    var userFuncExpireTime: String = "" //过期时间
}
