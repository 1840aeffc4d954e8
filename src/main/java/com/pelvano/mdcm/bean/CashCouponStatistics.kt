package com.pelvano.mdcm.bean

/**
 * Describe: 现金券统计
 */
class CashCouponStatistics {
    /**
     * Amounts are Double, so sums of them can carry rounding error.
     */
    var totalAmount = 0.0  //  全部消费
    var deductionAmount = 0.0  //  优惠抵扣
    var usedCount = 0
    var tag = ""
}
