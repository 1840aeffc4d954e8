/*
 * Decides whether a shop is open right now from its business flag and an hours string, comparing
 * HH:mm times through DateUtil. The object method holds the logic and the two top-level functions
 * only forward to it.
 */
package com.pelvano.mdcm.utils

import com.pelvano.mdcm.bean.ShopInfo

object DealShopInfoUtil {
    /**
     * True only when isBusiness is 1 and the current time lies inside businessHours, read as
     * "HH:mm?HH:mm", e.g. "09:00-22:00". Any parse error leaves false.
     */
    fun doBusiness(info: ShopInfo): Boolean {
        var isBusiness = false
        if (info.isBusiness == 1 && !info.businessHours.isEmpty()) {
            try {
                // The offsets are fixed: start is characters 0-4 and end is 6-10, with the
                // separator at 5 skipped; a shorter string throws and is caught, leaving false.
                val nowt1 = info.businessHours.substring(0, 5)
                var nowt2 = info.businessHours.substring(6, 11)
                //判断是否隔夜
                val time_h = nowt2.substring(0, 2)
                // An end of 00:mm becomes 24:mm, e.g. "18:00-00:00" gives end "24:00", so closing
                // at midnight counts as the end of the same day.
                if ("00" == time_h) {
                    nowt2 = "24:" + nowt2.substring(3, 5)
                }
                if (nowt1 == nowt2) {
                    isBusiness = true
                } else if (DateUtil.isDateOneBigger(nowt2, nowt1, "HH:mm")) {
                    val nowt = DateUtil.getNow("HH:mm")
                    isBusiness = DateUtil.isDateOneBigger(nowt, nowt1, "HH:mm") && DateUtil.isDateOneBigger(nowt2, nowt, "HH:mm")
                } else {
                    val nowt = DateUtil.getNow("HH:mm")
                    isBusiness = DateUtil.isDateOneBigger(nowt, nowt1, "HH:mm") || DateUtil.isDateOneBigger(nowt2, nowt, "HH:mm")
                }
            } catch (e: Exception) {
            }

        } else {
            isBusiness = false
        }

        return isBusiness
    }
}

fun doBusiness(info: ShopInfo) = DealShopInfoUtil.doBusiness(info)

/**
 * JvmName is needed because this extension and the top-level function above would otherwise both
 * compile to the same static doBusiness(ShopInfo) signature.
 */
@JvmName("doBusinessOf") fun ShopInfo.doBusiness() = DealShopInfoUtil.doBusiness(this)
