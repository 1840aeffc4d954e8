/*
 * Converts amounts into upper-case Chinese numeral text for voice announcements. Int and Double
 * inputs go through arabNumToChineseRMB, and strings go through newArabNumToChineseRMB or
 * digitUppercase. The Double and digitUppercase paths both use the private String overload for the
 * integer part. Most paths build a raw digit-and-unit string from the right, then tidy runs of 零
 * with regex replacements, so the order of those replacements matters.
 */
package com.pelvano.mdcm.utils.voice

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.floor

object Money2RMB {

    //定义人民币的单位和货币单位
    private val ChineseNum =
        charArrayOf('零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖')
    /**
     * Read by position: indexes 0 and 1 are the fen and jiao places, and index 2 is the ones
     * place. That place holds 点 here, which callers later strip or swap for 元. Each step up is one
     * decimal place higher, up to index 13.
     */
    private val ChineseUnit = charArrayOf(
        '分',
        '角',  //货币单位数组为小写分和角
        '点',
        '拾',
        '佰',
        '仟',
        '万',
        '拾',
        '佰',
        '仟',
        '亿',
        '拾',
        '佰',
        '仟'
    )

    // Int型
    fun arabNumToChineseRMB(moneyNum: Int): String {
        if (moneyNum == 0) {
            return "零元"
        }
        var Total = ""
        var MoneyInteger = moneyNum
        // The ones digit takes 元, e.g. 105 gives "壹佰零伍元"; a negative input skips the loop and
        // returns "".
        var index = 2
        while (MoneyInteger > 0) {
            Total = (if (index == 2) '元' else ChineseUnit[index]).toString() + Total
            Total = ChineseNum[MoneyInteger % 10].toString() + Total
            MoneyInteger /= 10
            index++
        }
        // The tidying order matters: first 零拾, 零佰 and 零仟 collapse to 零, then zeros before 亿, 万 and
        // 元 are dropped, and last, leftover runs shrink to one 零. For 1005, the raw "壹仟零佰零拾伍元"
        // becomes "壹仟零零伍元" and then "壹仟零伍元".
        Total = Total.replace(Regex("零[拾佰仟]"), "零")
        Total = Total.replace(Regex("零+亿"), "亿")
        Total = Total.replace(Regex("零+万"), "万")
        Total = Total.replace(Regex("零+元"), "元")
        return Total.replace(Regex("零+"), "零")
    }

    // 小写金额转大写
    @Throws(Exception::class)
    fun newArabNumToChineseRMB(moneyNum: String): String {
        if (moneyNum.isEmpty()) {
            return ""
        }
        var r2 = ""
        if (moneyNum.toDouble() == 0.0) {
            return "零元"
        }

        val CN_NUM = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
        val CN_GRAD = arrayOf(arrayOf("", "万", "亿"), arrayOf("", "拾", "佰", "仟"))

        val nums = moneyNum.split(".").toTypedArray()

        val money = moneyNum.toDouble()
        // The integer part is handled in groups of four digits: the outer loop walks the grades
        // "", 万 and 亿, and the inner loop writes up to four digits with 拾, 佰 and 仟.
        var intNum = floor(money).toInt()
        var carr1_ret = ""
        var i0: Int
        var i1: Int
        var str: String
        i0 = 0
        while (i0 < CN_GRAD[0].size) {
            if (intNum > 0) {
                var carr2_ret: String
                // A whole group of zeros above the lowest group adds only a 零 marker instead of
                // digits.
                if (intNum % 10000 == 0 && i0 != 0) {
                    carr2_ret = "零" + carr1_ret
                    intNum /= 10000
                } else {
                    str = ""
                    i1 = 0
                    while (i1 < CN_GRAD[1].size) {
                        if (intNum > 0) {
                            str = CN_NUM[intNum % 10] + CN_GRAD[1][i1] + str
                            intNum /= 10
                            i1++
                        } else {
                            break
                        }
                    }
                    // A zero digit with its unit, such as 零佰零拾, collapses to a single 零, and a
                    // group that produced nothing becomes 零.
                    str = str.replace(Regex("(零.)+"), "零")
                    str = str.replace(Regex("^$"), "零")
                    str = str.replace(Regex("(零零)+"), "零")
                    carr2_ret = str + CN_GRAD[0][i0] + carr1_ret

                }
                carr1_ret = carr2_ret.replace("零" + CN_GRAD[0][i0], CN_GRAD[0][i0] + "零")
                if (i0 > 0) carr1_ret = carr1_ret.replace("零" + CN_GRAD[0][i0 - 1], CN_GRAD[0][i0 - 1] + "零")

            } else {
                break

            }
            i0++
        }

        // Trailing zeros left by empty low groups are removed, so 1000 ends as 壹仟.
        carr1_ret = carr1_ret.replace(Regex("零+$"), "")

        // 小数部分
        if (nums.size > 1) {
            val xiaoshu = nums[1]
            str = ""
            for (i in 0 until xiaoshu.length) {
                val xsnum = xiaoshu.substring(i, i + 1).toInt()
                if (carr1_ret.length > 0 && str.length == 0 && i > 0) {
                    str = "零"
                }
                str += CN_NUM[xsnum]
            }
            // Every decimal digit is read out. For example, "1005.05" gives "壹仟零伍点零伍元", while
            // all-zero decimals are dropped, so the result ends in 元 with no 点.
            if (xiaoshu.any { it != '0' }) {
                r2 = str
            }
        }

        r2 = (if (r2.length > 0) carr1_ret + '点' else carr1_ret + '元') + r2

        r2 = r2.replace(Regex("(零零)+"), "零")
        r2 = r2.replace("零整", "整")

        if (r2.contains('点')) {
            r2 += "元"
        }

        // With no integer part, 零 is put in front; for example, "0.5" gives "点伍元" and then "零点伍元".
        return if (floor(money).toInt() == 0) {
            ("零" + r2)
        } else r2
    }

    //Double型
    @Throws(Exception::class)
    fun arabNumToChineseRMB(moneyNum: Double): String {
        // The pattern "#.00" with US symbols gives a dot and two decimals, but an amount below 1
        // has an empty integer part: 0.05 formats as ".05", hence the ifEmpty below.
        val decFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        val md = decFormat.format(moneyNum)
        if (moneyNum == 0.0) return "零元"
        var moneyInt: String = md!!.split(".")
            .toTypedArray()[0] //得到金额int类型部分  如：13
        var moneyFloat: String = md.split(".")
            .toTypedArray()[1].substring(0, 2) //得到金额小数部分 如：34
        var index = 0
        var Total = ""
        // The two decimal digits are built from the right with 分 and then 角. For example, "50"
        // gives "伍角零分", which the steps below reduce to "伍元".
        var MoneyInteger = moneyFloat.toInt()
        while (MoneyInteger > 0) {
            Total = ChineseUnit[index].toString() + Total
            Total = ChineseNum[MoneyInteger % 10].toString() + Total
            MoneyInteger /= 10
            index++
        }
        // 在做一个 -> 0-9  (角，分，厘)  处理
        Total = Total.replace(Regex("零[里分角]"), "零")
        if (index < 2) Total = "零$Total" //若小数部分不足两位 添零
        Total = Total.replace(Regex("零+"), "零") //对多个零的处理
        if (Total.endsWith("零")) {
            Total = Total.substring(0, Total.length - 1)
        }
        if (Total.endsWith("角") || Total.endsWith("分")) {
            Total = Total.replace(Regex("角"), "")
            Total = Total.replace(Regex("分"), "")
            Total += "元"
        }
        // For 13.5, the integer part is "壹拾叁点" and the joined text is "壹拾叁点伍元". For 13.0, the
        // trailing 点 is swapped for 元, giving "壹拾叁元".
        val IntegerPart = arabNumToChineseRMB(moneyInt.ifEmpty { "0" }) // 根据moneyInt，调用String型的arabNumToChineseRMB方法得到整数部分
        var arabNumToChineseRMB = IntegerPart + Total

        if (arabNumToChineseRMB.endsWith("点")) {
            arabNumToChineseRMB =
                arabNumToChineseRMB.replace(Regex("点"), "") + "元"
        }
        if (arabNumToChineseRMB.endsWith("零元")) {
            arabNumToChineseRMB =
                arabNumToChineseRMB.replace("零元", "元")
        }
        return arabNumToChineseRMB
    }

    // String型
    @Throws(Exception::class)
    private fun arabNumToChineseRMB(moneyNum: String?): String {
        // Expects decimal digits only: any other character makes toInt throw, and more than 12
        // digits throws. Each digit gets a unit from index 2 on, so the result ends in 点. For
        // example, "105" gives "壹佰零伍点", "0" gives "零点" and an empty string gives "".
        var MoneyInteger = moneyNum!!.length
        if (MoneyInteger > 12) throw Exception("Number too large!")
        val md = moneyNum
        if ("0" == md) return "零点"
        var index: Int
        var Total = ""
        var IntegerPart: String
        MoneyInteger--
        index = 2
        while (MoneyInteger >= 0) {
            Total = ChineseUnit[index].toString() + Total
            Total = ChineseNum[("" + md[MoneyInteger]).toInt()].toString() + Total
            index++
            MoneyInteger--
        }
        IntegerPart = Total
        IntegerPart = IntegerPart.replace(
            Regex("零[拾佰仟]"),
            "零"
        )
        IntegerPart = IntegerPart.replace(Regex("零+亿"), "亿")
        IntegerPart = IntegerPart.replace(Regex("零+万"), "万")
        IntegerPart = IntegerPart.replace(Regex("零+元"), "元")
        IntegerPart = IntegerPart.replace(Regex("零+"), "零")

        return IntegerPart
    }

    // 金额字符串转语音播报用的大写金额
    @Throws(Exception::class)
    fun digitUppercase(money: String): String {
        if (money.isEmpty()) {
            return ""
        }
        var NO = ""
        if (money == ".") return "点"
        if (money.toDouble() == 0.0) {
            return "零元"
        }
        // The text is split at the dot, and at most two decimal digits are kept, with no rounding.
        // Decimals of "0" or "00" are left out.
        var part: Array<String?> = arrayOfNulls<String>(2)
        val fraction =
            arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖") // 数字转换
        val unit = arrayOf("元", "角", "分", "整", "点")
        if (money.contains(".")) {
            part[0] = money.split(".").toTypedArray()[0]
            part[1] = money.split(".").toTypedArray()[1]
        } else {
            part[0] = money
        }
        var min: String?
        if (!TextUtils.isEmpty(part[1])) {
            min = part[1]
            if (!TextUtils.isEmpty(min)) {
                if (min!!.length > 2) {
                    min = min.substring(0, 2)
                }
            }
        } else {
            min = ""
        }
        var totalFraction: String
        val intPart = part[0]
        var startIndex = 0
        totalFraction =
            if (TextUtils.isEmpty(min) || min == "0" || min == "00") {
                ""
            } else {
                val dec = min!!.toCharArray()
                val len = dec.size
                var fractionTmp = ""
                startIndex = 0
                while (startIndex < len) {
                    fractionTmp += fraction[dec[startIndex] - '0']
                    ++startIndex
                }
                fractionTmp
            }
        // The trailing 点 from the String overload is removed here, and a lone "零点" becomes "零".
        // For example, "105.5" gives "壹佰零伍点伍元", and "0.5" gives "零点伍元".
        var RMB: String = arabNumToChineseRMB(intPart!!)
        if (RMB != "零点") {
            RMB = RMB.replace(Regex("零点"), "")
        }
        RMB = RMB.replace(Regex("点"), "")
        if (!TextUtils.isEmpty(RMB)) {
            NO = "" + RMB
        }
        if (!TextUtils.isEmpty(totalFraction)) {
            NO = NO + "点" + totalFraction
        }
        // 元 is always appended; only when nothing else was produced, as with ".001", is 零 put
        // before it.
        return NO + (if (!TextUtils.isEmpty(NO)) unit[0] else fraction[0] + unit[0])
    }


}
