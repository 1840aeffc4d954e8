/*
 * Holds one section's date tag, money total and count for MarketItemSection.
 */
package com.pelvano.mdcm.bean

class MarketStatisticsTag(var tag:String ="",var totalMoney:Double= 0.0,var count:Int=0)
