/*
 * Cash coupon that adds a title, code, status, usage counts and receive or share switches to
 * BaseCoupon.
 */
package com.pelvano.mdcm.bean

class CashCoupon : BaseCoupon() {
    var title: String = ""
    var cashCouponCode: String = ""
    var orderStatus: Int = 0
    var isEnable: Boolean = false
    var isNotExpire: Boolean = false
    /**
     * Its JVM name is isNotExpireNow so it doesn't clash with the property getter isNotExpire().
     */
    @JvmName("isNotExpireNow") fun isNotExpire() = isNotExpire
    var useCount: Int = 0
    var overCount: Int = 0
    var totalCount: Int = 0
    var receiveMaxCount: Int = 0
    var openReceiveInYSC: Int = 0
    var openReceiveAfterPay: Int = 0
    var openShareFission: Int = 0

    var introduce: String = ""
}
