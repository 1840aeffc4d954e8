/*
 * Holds one dated row of sales figures: turnover, order count, and breakdowns by payment method,
 * refunds and promotions.
 */
package com.pelvano.mdcm.bean

class Statistics() {
    var money: Double = 0.0
    var orderNum: Int = 0
    var orderDate: String = ""
    //平均客单价
    var avgPrice: Double = 0.0
    //零售金额
    var totalRetailPrice: Double = 0.0
    //会员消费金额
    var payByMember: Double = 0.0
    //微信消费金额
    var payByWechat: Double = 0.0
    //优惠金额
    var promotionPrice: Double = 0.0
    //新增会员数量
    var newOrderNum: Int = 0
    //退款数量
    var refundNum: Int = 0
    //退款金额
    var refundMoney: Double = 0.0
    //现金
    var payByCash: Double = 0.0
    //支付宝
    var payByAlipay: Double = 0.0


    /**
     * Sets only the three core fields; every other figure keeps its zero default.
     */
    constructor(money: Double, orderNum: Int, orderDate: String) : this() {
        this.money = money
        this.orderNum = orderNum
        this.orderDate = orderDate
    }
}
