package com.pelvano.mdcm.bean

/**
 * Money fields are in yuan as doubles and counts are plain ints. Every value stays zero until
 * filled.
 */
class MemberTotalStatistics {
    var today_online_recharge = 0.0 // 今日在线充值总金额元
    var today_cash_recharge = 0.0     // 今日现金充值金额元
    var today_cash_back = 0.0 // 今日充值赠送金额元
    var today_total_recharge = 0.0    // 今日总充值金额元
    var total_online_recharge = 0.0  //总在线充值总金额元
    var total_cash_recharge = 0.0 // 总现金充值金额元
    var total_cash_back = 0.0         // 总充值赠送金额元
    var total_recharge = 0.0 // 总充值总金额元
    var today_total_consume = 0.0 // 今日消费金额元
    var total_consume = 0.0 // 总消费金额元
    var total_member_balance = 0.0 // 总会员余额元
    var today_activation_num = 0  // 今日激活数量个
    var total_member_num = 0   // 总会员数量个
}
