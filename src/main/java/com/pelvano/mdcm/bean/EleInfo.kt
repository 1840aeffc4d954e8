package com.pelvano.mdcm.bean

/**
 * Describe: 饿了么运单详情
 */
class EleInfo {
    var courier_name = ""  //  配送员姓名
    var courier_phone = ""  //  配送员电话
    /**
     * Status is a string here, unlike the Int status codes in DDInfo.
     */
    var status = ""  //  当前状态
    var order_id = ""  //  饿了么配送订单ID
    var delivery_id = ""  //  饿了么第三方配送ID
}
