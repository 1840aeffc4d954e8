/*
 * One coupon usage record grouped by its MarketStatisticsTag, which serves both as its section
 * head and as its equality key.
 */
package com.pelvano.mdcm.bean

class CashCouponMarket : BaseSection<MarketStatisticsTag>() {
    var cashCouponId: Long = 0
    var cashCouponBatchOrderId: Long = 0
    var price: Double = 0.0
    var minUsePrice: Double = 0.0
    var userId: Long = 0
    var operateUserId: Long = 0
    var usedDiscountPrice: Double = 0.0
    var usedBeforePrice: Double = 0.0
    var usedStatus: Int = 0

    var expireDay: String = ""
    var createTime: String = ""
    var usedTime: String = ""
    var usedSceneType: String = ""
    var usedIntro: String = ""
    var userName: String = ""
    var operateUserName: String = ""
    var marketStatisticsTag = MarketStatisticsTag()

    /**
     * A null section gives false. Otherwise the result is true when both heads' tag fields are
     * equal by ==, so two records with matching tags fall in the same section.
     */
    override fun isEquals(section: BaseSection<MarketStatisticsTag>?): Boolean {
        val head = section?.getHeadSection() ?: return false
        return head.tag == marketStatisticsTag.tag
    }

    override fun getHeadSection(): MarketStatisticsTag = marketStatisticsTag
}
