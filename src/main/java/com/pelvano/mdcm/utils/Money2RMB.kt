/*
 * Renders amounts as Chinese uppercase numeral strings such as "壹佰零伍元", using the same characters
 * DefaultContrast maps to clips. The Int overload and newArabNumToChineseRMB build their text
 * alone. The Double overload and digitUppercase produce the fraction text themselves and pass the
 * integer digits to the private String overload, which ends on 点 and leaves its callers to strip
 * it. Each builder prefixes a digit and its unit while walking from the lowest digit upward, then
 * tidies runs of 零 with regex replacements whose order matters.
 */
package com.pelvano.mdcm.utils

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Money2RMB {

    /**
     * Indexed by digit value, so ChineseNum[7] is 柒.
     */
    private val ChineseNum = charArrayOf('零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖')

    /**
     * Position units from the lowest: 0 and 1 are 分 and 角, 2 is the ones place marked 点, and 3-13
     * run from 拾 up to 仟 above 亿, so twelve integer digits fill indices 2-13.
     */
    private val ChineseUnit = charArrayOf(
            '分', '角', '点',
        '拾', '佰', '仟', '万',
        '拾', '佰', '仟', '亿',
        '拾', '佰', '仟')




    /**
     * 金额阿拉伯数字转人民币简写
     */
    fun arabNumToChineseRMB(moneyNum: Int): String {
        var i = 2 //从“点”位开始，逐位向高位记录单位
        var chineseStr = ""
        if (moneyNum == 0) {
            return "零元"
        }
        var tempStr: String
        var num = moneyNum
        // Example 105: the digits 5, 0 and 1 take 元, 拾 and 佰, giving "壹佰零拾伍元", and the cleanup
        // turns this into "壹佰零伍元". A negative input skips the loop and returns an empty string.
        while (num > 0) {
            val tempNum = num % 10
            tempStr = (if (i == 2) '元' else ChineseUnit[i]) + chineseStr
            chineseStr = ChineseNum[tempNum] + tempStr
            i++
            num /= 10
        }
        //整理出结果
        var result = chineseStr.replace("零[拾佰仟]".toRegex(), "零")//零拾/佰/仟->零
        result = result.replace("零+亿".toRegex(), "亿")//零+亿->亿
        result = result.replace("零+万".toRegex(), "万")
        result = result.replace("零+元".toRegex(), "元")//零+元->元
        result = result.replace("零+".toRegex(), "零")//零+->零
        return result
    }




    /**
     * Works like the Int overload but reads digit characters and ends on 点 instead of 元, keeping a
     * 零 before it: "100" gives "壹佰零点". Non-digit characters make parseInt throw.
     */
    @Throws(Exception::class)
    private fun arabNumToChineseRMB(moneyNum: String): String {
        var i = 2 //从“点”位开始，逐位向高位记录单位
        var distance = moneyNum.length
        var chineseStr = ""
        var tempNum: String
        var temp: Int
        var tempStr: String
        var start: Int

        if (moneyNum.length > 12) throw Exception("Number too large!")
        if ("0" == moneyNum) {
            return "零点"
        }

        start = distance - 1
        while (start >= 0) {
            tempNum = "" + moneyNum[start]
            temp = Integer.parseInt(tempNum)
            tempStr = ChineseUnit[i] + chineseStr
            chineseStr = ChineseNum[temp] + tempStr
            //从“点”位之前那一位开始记录，下一次循环变为元->拾元->佰元...
            i++
            start--
        }
        //整理出结果
        var result = chineseStr.replace("零[拾佰仟]".toRegex(), "零")
        result = result.replace("零+亿".toRegex(), "亿")
        result = result.replace("零+万".toRegex(), "万")
        result = result.replace("零+元".toRegex(), "元")
        result = result.replace("零+".toRegex(), "零")

        return result
    }



    /**
     * 金额阿拉伯数字转人民币简写
     */
    @Throws(Exception::class)
    fun newArabNumToChineseRMB(moneyNum: String): String {
        if(TextUtils.isEmpty(moneyNum)){
           return ""
        }
        if(moneyNum.toDouble()==0.0){
            return "零元"
        }
        val chnNumChar = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
        val chnUnitSection = arrayOf(arrayOf("", "万", "亿"), arrayOf("", "拾", "佰", "仟"))
        var chineseStr = ""

        val gegedianarr=moneyNum.split(".")
        var s1 = ""; //整数部分
        // The integer part comes from the parsed value, truncated to Int, while the fraction comes
        // from the text after the first dot and is read digit by digit, e.g. "12.50" gives
        // "壹拾贰点伍零元".
        val doubleAccountNum = moneyNum.toDouble()
        var i = Math.floor(doubleAccountNum).toInt()
        // The sections use the units "", 万 and 亿, four digits each; for "12.5", section 0 builds
        // "壹拾贰" and the fraction adds "伍", giving "壹拾贰点伍元".
        for (p in 0 until chnUnitSection[0].size) { //p 第0 行 转到 chnUnitSection[1]
            if (i > 0) {
                if (i % 10000 === 0 && p !== 0) {
                    s1 = "零" + s1;
                    i /= 10000;
                } else {
                    var strIns = "";
                    for (q in 0 until chnUnitSection[1].size) { //q=第一行 一维数组 size=4 一下4个for依次取得
                        if (i > 0) {
                            val uiStr = chnUnitSection[1][q];
                            val vStr = chnNumChar[i % 10];
                            strIns = vStr + uiStr + strIns;
                            i = i / 10;
                        }
                    }
                    // Example 1005 in one section: "壹仟零佰零拾伍" becomes "壹仟零伍"; a trailing 零, as in
                    // 1050, is removed by the last rule.
                    strIns =strIns.replace("(零.)+".toRegex(), "零") //步骤2，替换 零千，零百，零十 为单个“零”，避免出现 零万零仟零佰贰拾捌元
                    strIns =strIns.replace("^\$".toRegex(), "零") //步骤3，当4位数都为零时，“零元”
                    strIns =strIns.replace("(零零)+".toRegex(), "零")
                    strIns =strIns.replace("零+\$".toRegex(), "")

                    strIns += chnUnitSection[0][p];
                    s1 = strIns + s1;

                }
                s1 = s1.replace("零" + chnUnitSection[0][p], chnUnitSection[0][p] + "零")

                if (p > 0) {
                    s1 = s1.replace("零" + chnUnitSection[0][p - 1], chnUnitSection[0][p - 1] + "零");
                    /*
                      "零亿零仟零佰零十零万"两次for循环结束后为"零亿零零零零零"，执行替换先变成 “亿零零零零零零”，再变为"亿零"
                     **/
                }
            }
        }

        if (gegedianarr.size > 1) {
            val curFen = gegedianarr[1] //小数点后面的值
            val curTwoLength = (curFen.length);
            var fenStr = ""

            for (j in 0 until curTwoLength) {
                val j1 = j + 1;
                val two = curFen.substring(j, j1).toInt()
                var strC = chnNumChar[two]
                if(!TextUtils.isEmpty(s1)){
                    if(TextUtils.isEmpty(fenStr))
                    {
                        if(j>0){
                            strC="零"+strC
                        }
                    }
                }
                fenStr+=strC
            }
            // A fraction of "0" or "00" is dropped, so "5.00" reads "伍元".
            if( !(fenStr=="零") && fenStr != "零零"){
                chineseStr = fenStr
            }
        }


        var  returnStr = s1 + (if (chineseStr.isNotEmpty()) "点" else "元") + chineseStr
        returnStr =
                returnStr.replace("(零零)+".toRegex(), "零") //步骤5，替换 零零 为 零：这里防止替换过度，所以可能每次替换一组“零零”
        returnStr =returnStr.replace("零整","整") //步骤6，替换“零整”为“整”

        if (chineseStr.isNotEmpty()) {
            returnStr += "元"
        }

        // An integer part of zero leaves s1 empty, so 零 goes in front: "0.5" gives "零点伍元".
        if ((Math.floor(doubleAccountNum).toInt() === 0)) {
            returnStr = "零" + returnStr;
        }

        return returnStr;
    }






    /**
     * 转人民币表示的阿拉伯数字
     */
    @Throws(Exception::class)
    fun arabNumToChineseRMB(moneyNum: Double): String {
        // Locale.US keeps "." as the separator whatever the device locale; DecimalFormat rounds
        // half-even to two places.
        val money1 = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        val money = money1.format(moneyNum)
        if (moneyNum == 0.0) {
            return "零元"
        }
        val intStr = money.split(".")[0]
        val decimalStr = money.split(".")[1]
        val lastTwo = decimalStr.substring(0, 2)
        var i = 0 //从分/角/里开始，因为下面的循环条件大于0
        var chineseStr = ""
        var tempStr: String
        var num = Integer.parseInt(lastTwo)
        // Example 3.05: "05" gives "伍分" with i at 1, which is padded to "零伍分" and then stripped of
        // units to "零伍元". The integer part then prefixes "叁点", giving "叁点零伍元".
        while (num > 0) {
            val tempNum = num % 10
            tempStr = ChineseUnit[i] + chineseStr
            i++
            num /= 10
            chineseStr = ChineseNum[tempNum] + tempStr;
        }
//        整理结果
        chineseStr = chineseStr.replace("零[里分角]".toRegex(), "零")
        if (i < 2) {
            chineseStr = "零$chineseStr"
        }
        chineseStr = chineseStr.replace("零+".toRegex(), "零")
        //如果小数部分后面全部是零，那就把零移掉，含有角分才换成元
        if (chineseStr.endsWith("零")) {
            chineseStr = chineseStr.substring(0, chineseStr.length - 1)
        }
        if (chineseStr.endsWith("角") || chineseStr.endsWith("分")) {
            chineseStr = chineseStr.replace("角".toRegex(), "")
            chineseStr = chineseStr.replace("分".toRegex(), "") + "元"
        }
        //至此，小数部分已经ok

        //现在来处理整数部分
        chineseStr = arabNumToChineseRMB(intStr) + chineseStr
        // With no fraction text the body ends with 点: 100.0 goes "壹佰零点" → "壹佰零元" → "壹佰元".
        if (chineseStr.endsWith("点")) {
            chineseStr = chineseStr.replace("点".toRegex(), "") + "元"
        }
        if (chineseStr.endsWith("零元")) {
            chineseStr = chineseStr.replace("零元".toRegex(), "元")
        }
        return chineseStr
    }


    @Throws(Exception::class)
    fun digitUppercase(money: String): String {

        if (money.isEmpty()) {
            return ""
        }
        if (money == ".") {
            return "点"
        }
        if (money.toDouble() == 0.0) {
            return "零元"
        }
        val fraction = arrayOf("元", "角", "分", "整", "点")
        val digit = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")

        var s = ""
        val ArrSec = arrayOfNulls<String>(2)
        if (money.contains(".")) {
            ArrSec[0] = money.split(".")[0]
            ArrSec[1] = money.split(".")[1]
        } else {
            ArrSec[0] = money
        }

        var fracPart =  //小数部分
                if (!TextUtils.isEmpty(ArrSec[1]) && !TextUtils.isEmpty(ArrSec[1])) {
                    // The fraction is cut to two digits without rounding, and each digit is read
                    // on its own, e.g. "12.345" gives "壹拾贰点叁肆元".
                    if (ArrSec[1]!!.length > 2) {
                        ArrSec[1]!!.substring(0, 2)
                    } else {
                        ArrSec[1]
                    }
                } else {
                    ""
                }
        val bodyPart = ArrSec[0]//整数部分

        var chineseStr = ""
        if (!TextUtils.isEmpty(fracPart) && fracPart != "0" && fracPart != "00") {
            for (element in fracPart!!.toCharArray()) {
                chineseStr += digit[(element - '0')]
            }
        }


        var bodyStr = arabNumToChineseRMB(bodyPart!!)

        // An integer part of "0" yields exactly "零点", which is kept so that "0.5" reads "零点伍元";
        // otherwise a trailing 零点, as in "壹佰零点", is cut.
        if(bodyStr!="零点"){
            bodyStr = bodyStr.replace("零点".toRegex(), "")

        }
        s = bodyStr.replace("点".toRegex(), "")



        if (chineseStr.isNotEmpty()) {
            //小数点 也是数
            s += "点" + chineseStr

        }

        // 元 always closes the text, and 零 is added before it only when nothing else was produced.
        s += if (s.isNotEmpty()) fraction[0] else digit[0] + fraction[0]



        return s
    }


}
