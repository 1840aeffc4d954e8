/*
 * Carries one day's recharge and consumption totals; the second constructor sets everything except
 * tag, which stays empty.
 */
package com.pelvano.mdcm.bean

/**
 *
 * Description :每天统计的会员充值和消费总金额
 *
 */
class MemberDateStatistics {
    var tag: String = ""
    var total_recharge = 0.0//总充值
    var total_consume = 0.0//总消费
    var date: String = ""

    /**
     * Leaves the totals at 0.0 and date empty.
     */
    constructor()
    constructor(
            total_recharge: Double,
            total_consume: Double,
            date: String
    ) {
        this.total_recharge = total_recharge
        this.total_consume = total_consume
        this.date = date
    }
}
