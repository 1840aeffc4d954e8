/*
 * Turns a CardColor's hex strings into Android colour ints for a member card; a field stays 0 when
 * its string is empty or lacks a leading '#'.
 */
package com.pelvano.mdcm.bean

import android.graphics.Color
import android.text.TextUtils

class VipCardConfig {
    //配置ID
    var shopMemberCardColorId: Long = 0
    //背景起始色
    var startBackGroundColor: Int = 0
    //背景色
    var endBckGroundColor: Int = 0
    //昵称颜色
    var nameColor: Int = 0

    constructor()

    constructor(cardColor: CardColor) {
        this.shopMemberCardColorId = cardColor.shopMemberCardColorId
        if (checkColorValue(cardColor.startValue)) {
            // For example, '#FF0000' parses to 0xFFFF0000, opaque red.
            this.startBackGroundColor = Color.parseColor(cardColor.startValue)
        }
        if (checkColorValue(cardColor.endValue)) {
            this.endBckGroundColor = Color.parseColor(cardColor.endValue)
        }
        if (checkColorValue(cardColor.textColor)) {
            this.nameColor = Color.parseColor(cardColor.textColor)
        }
    }

    /**
     * Checks only for a non-empty string with a leading '#'; Color.parseColor throws
     * IllegalArgumentException on any string it cannot parse.
     */
    private fun checkColorValue(color: String): Boolean {
        return !TextUtils.isEmpty(color) && color.startsWith("#")
    }
}
