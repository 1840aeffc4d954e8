/*
 * Returns a warning text for a member card, or an empty string when it is neither disabled nor
 * past its end date.
 */
package com.pelvano.mdcm.utils

import com.pelvano.mdcm.bean.MemberCard

object DealVipUtil {

    fun cardEnable(card: MemberCard): String {
        var content = ""
        if (card.isEnable == 0)
            content = "会员卡已被禁用"
        // Type 1 derives the end date from createTime and expireDayNum, type 2 uses card.endTime,
        // and other types skip the date check; an expired message replaces a disabled one.
        when (card.expireType) {
            1 -> {
                val endTime = DateUtil.getOtherDate(card.createTime, card.expireDayNum)
                val dateCount = DateUtil.getDateCount(endTime, DateUtil.getNow("yyyy-MM-dd"), "yyyy-MM-dd", 8.64E07f)
                if (dateCount < 0)
                    content = "会员卡已过期"
            }
            2 -> {
                val dateCount = DateUtil.getDateCount(card.endTime, DateUtil.getNow("yyyy-MM-dd"), "yyyy-MM-dd", 8.64E07f)
                if (dateCount < 0)
                    content = "会员卡已过期"
            }
        }
        return content
    }
}
