/*
 * Holds a recharge order's mall order id and its status code.
 */
package com.pelvano.mdcm.bean

/**
 * 充值订单
 */
class RechargeOrder {

    var mallOrderId:Long=0
    var orderStatus=0
}
