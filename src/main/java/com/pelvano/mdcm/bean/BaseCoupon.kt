/*
 * Open base class with the price, minimum spend and date fields that coupon subclasses inherit.
 */
package com.pelvano.mdcm.bean

open class BaseCoupon {

    var cashCouponBatchOrderId: Long = 0
    var minUsePrice: Double = 0.0
    var price: Double = 0.0
    var expireDay: String = ""
    var createTime: String = ""
}
