/*
 * One card colour entry with start and end values plus a text colour, all kept as strings.
 */
package com.pelvano.mdcm.bean

class CardColor {

    var shopMemberCardColorId: Long = 0
    var startValue: String = ""
    var endValue: String = ""
    var textColor: String = ""
}
