package com.pelvano.mdcm.bean

/**
 * Same field names and meanings as in Order: trade number, paid amount and time.
 */
class PayResult {
    var tradeNo = "" //:商户订单号
    var payMoney = 0.0  //:订单款 //实付金额
    var createTime = "" //:订单时间
}
