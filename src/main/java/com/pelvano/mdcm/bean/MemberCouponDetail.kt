/*
 * Holds one coupon a member owns, adding shop, coupon code and display text to BaseCoupon.
 */
package com.pelvano.mdcm.bean

/**
 *
 * Description : 会员拥有的优惠券
 *
 */
class MemberCouponDetail : BaseCoupon() {
    var shopId: Long = 0//本卡所属门店
    var cashCouponCode: String = ""//现金券编号
    var title: String = ""
    var introduce: String = ""
    var shopImage: String = ""

    var cashCouponId: Long = 0
}
