/*
 * Holds one member's points record: member and user ids, points value, spend (0) or reward (1),
 * operator, time and name.
 */
package com.pelvano.mdcm.bean

class ScoreHistory {
    var shopMemberId: Long = 0
    var customerUserId: Long = 0

    /**
     * 积分值
     */
    var userScore = 0

    /**
     * 0支出  1：奖励
     */
    var useType = 0
    var workUserId: Long = 0

    /**
     * 操作人姓名
     */
    var workFullName: String = ""

    /**
     * 积分操作时间
     */
    var createTime: String =""

    /**
     * 会员名
     */
    var fullName: String = ""
}
