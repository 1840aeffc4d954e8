/*
 * Holds a recharge amount and handsel amount; the empty constructor sets both to 0.0.
 */
package com.pelvano.mdcm.bean

/**
 * 预付充值项目
 */
class RechargeItem(var rechargeMoney:Double,var handselMoney:Double) {
    constructor():this(0.0,0.0)


}
