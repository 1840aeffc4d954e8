/*
 * Describes one member order and lets order lists be split into sections by day. The section
 * header is the attached MemberDateStatistics, and two orders share a section when their dates
 * format to the same yyyy-MM-dd.
 */
package com.pelvano.mdcm.bean

import com.pelvano.mdcm.utils.DateUtil

class MemberOrder : BaseSection<MemberDateStatistics>() {
    var payMoney = 0.0// 支付金额
    var secondShopMemberOrderType = 0// 子订单类型(1：took申请充值。2：took充值3：took消费。4：收款5：会员开卡,6：会员续费,7：会员修改卡)
    var nickName = ""
    var finishTime = ""
    var shopMemberActivityInfo = ""
    var memberDateStatistics: MemberDateStatistics = MemberDateStatistics()
    override fun getHeadSection(): MemberDateStatistics {
        return memberDateStatistics
    }

    // 同一天的订单归为同一分组
    override fun isEquals(section: BaseSection<MemberDateStatistics>?): Boolean {
        return if (section == null) false else {
            // Both dates get the same midnight suffix before reformatting, so only the day part is
            // compared.
            DateUtil.getStringByFormat(
                    section.getHeadSection().date + " 00:00:00",
                    "yyyy-MM-dd"
            ) == DateUtil.getStringByFormat(
                    memberDateStatistics.date + " 00:00:00",
                    "yyyy-MM-dd"
            )
        }
    }
}
