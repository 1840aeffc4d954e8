/*
 * Carries aggregate turnover and order totals, maxima and averages.
 */
package com.pelvano.mdcm.bean

class Stat {
    var allTurnover: Double = 0.0
    var maxTurnover: Double = 0.0
    var maxOrder: Int = 0
    var aveTurnover: Double = 0.0
    var aveOrder: Double = 0.0
    var allOrder: Int = 0
}
