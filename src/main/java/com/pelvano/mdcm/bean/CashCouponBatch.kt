/*
 * Batch summary with a title and its use, over and total counts.
 */
package com.pelvano.mdcm.bean

class CashCouponBatch {
    var cashCouponBatchOrderId: Long = 0
    var title: String = ""
    var useCount: Int = 0
    var totalCount: Int = 0
    var overCount: Int = 0
}
