/*
 * Builds ESC/POS command bytes for a thermal printer and returns them as ByteArrays. Nothing is
 * sent from here; callers write the arrays to the printer stream in order. Text and QR content are
 * encoded as GBK. A QR code needs its commands in a fixed order: size, error level, stored data,
 * then the print command. getPrintQRCode and getPrintDoubleQRCode put these together in one
 * ByteArrayOutputStream. Alignment, bold and size settings stay in effect on the printer until
 * they are changed or reset by selectInit.
 */
package com.pelvano.mdcm.utils.print.boolth

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

object ESCUtils {

    /**
     *  蓝牙打印命令
     */
    val GS = 0x1D.toByte()

    /**
     * 选择初始化打印机
     */
    fun selectInit(): ByteArray {
        // ESC @ clears buffered data and resets print modes to their defaults.
        return byteArrayOf(0x1B, 0x40)
    }

    /**
     * 打印文字
     *
     * @param text
     */
    fun printText(text: String): ByteArray {
        var bs: ByteArray? = null
        try {
            bs = text.toByteArray(charset("GBK"))
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException here yields an empty array, so the caller writes nothing.
            return ByteArray(0)
        }

        return bs!!
    }

    /**
     * 切纸
     */
    fun cutter(): ByteArray {
        // GS V with mode 0x42 feeds the paper by the last byte (here 0) and then cuts.
        return byteArrayOf(GS, 0x56, 0x42, 0x00)
    }


    /**
     * 获取打印二维码的指令（此二维码为热敏二维码）
     *
     * @param code 二维码内容
     * @param modulesize 二维码大小，取值1-16
     */
    fun getPrintQRCode(code: String, modulesize: Int, errorlevel: Int): ByteArray {
        val data = ByteArrayOutputStream()
        try {
            // Order matters: size and error level must be set before the data is stored and
            // printed.
            data.write(setQRCodeSize(modulesize))//设置二维码大小
            data.write(setQRCodeErrorLevel(errorlevel))  //设置纠错等级
            data.write(getQCodeBytes(code))
            data.write(getBytesForPrintQRCode(true))
        } catch (e: Exception) {
            // On failure the bytes already written are still returned, so the result may be a
            // partial command sequence.
            e.printStackTrace()
        }

        return data.toByteArray()
    }

    /**
     * 一码两票  获取打印二维码的指令（此二维码为热敏二维码）
     *
     * @param code1 第一个二维码内容
     * @param code2 第二个二维码内容
     * @param modulesize 二维码大小，取值1-16
     */
    fun getPrintDoubleQRCode(code1: String, code2: String, modulesize: Int, errorlevel: Int): ByteArray {
        val data = ByteArrayOutputStream()
        try {
            // Size and error level are set once and apply to both codes.
            data.write(setQRCodeSize(modulesize))//设置二维码大小
            data.write(setQRCodeErrorLevel(errorlevel))  //设置纠错等级
            data.write(getQCodeBytes(code1))
            // The first print command has no trailing line feed; only the second one ends with
            // 0x0A.
            data.write(getBytesForPrintQRCode(false))
            data.write(getQCodeBytes(code2))
            data.write(byteArrayOf())
            data.write(getBytesForPrintQRCode(true))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return data.toByteArray()
    }

    /*
     * Set the qr code size 1-16
     * 二维码大小，取值范围1-16
     */
    private fun setQRCodeSize(pL: Int): ByteArray {
        // GS ( k with pL=3 and pH=0 announces three parameter bytes: 0x31, function 0x43, and the
        // module size taken from the low byte of pL.
        return byteArrayOf(GS, '('.toByte(), 'k'.toByte(), 0x03.toByte(), 0x00, 0x31, 0x43, pL.toByte())
    }

    /**
     * 纠错等级指令 0-3（L M Q H）
     */
    private fun setQRCodeErrorLevel(pL: Int): ByteArray {
        // The level is offset into ASCII, so 0 becomes 0x30 and 3 becomes 0x33.
        return byteArrayOf(GS, '('.toByte(), 'k'.toByte(), 0x03.toByte(), 0x00, 0x31, 0x45, (0x30 + pL).toByte())
    }

    /**
     * Store data to the QR Code symbol storage area
     * 存储二维码内容
     */
    private fun getQCodeBytes(pszString: String): ByteArray {
        var m = 0
        val c = ByteArrayOutputStream()
        try {
            var bs: ByteArray? = null
            bs = pszString.toByteArray(charset("GBK"))

            // The length counts the data plus the three bytes '1', 'P', '0'; for example "abc" is
            // 3 GBK bytes, so m=6.
            m = bs!!.size + 3
            if (m > 7092)
                // m is capped at 7092, and the loop below stops writing data once the index
                // reaches m.
                m = 7092
            c.write(0x1D)
            c.write('('.toInt())
            c.write('k'.toInt())
            // pL comes before pH. write(Int) keeps only the low 8 bits, so m=6 writes 0x06, 0x00
            // and m=300 writes 0x2C, 0x01.
            c.write(m)
            c.write(m shr 8)  //字节数
            c.write('1'.toInt())
            c.write('P'.toInt())
            c.write('0'.toInt())

            for (i in bs.indices) {
                if (i >= m)
                    break
                c.write(bs[i].toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return c.toByteArray()
    }

    /**
     * Print QR code data  //打印二维码
     * true 打印一个二维码 false 打印2个二维码 一码两票
     */
    private fun getBytesForPrintQRCode(isOne: Boolean): ByteArray {
        return if (isOne) {
            // Function 0x51 prints the stored symbol, and the extra 0x0A feeds a line after it.
            byteArrayOf(GS, '('.toByte(), 'k'.toByte(), 0x03.toByte(), 0x00, 0x31, 0x51, 0x30, 0x0A)
        } else
            byteArrayOf(GS, '('.toByte(), 'k'.toByte(), 0x03.toByte(), 0x00, 0x31, 0x51, 0x30)
    }

    /**
     * 对齐方式 0：居左  1：居中  2：居右
     * @param alignStyle 0 1 2
     */
    fun selectAlignStyle(alignStyle: Int): ByteArray {
        // ESC a n: values outside 0 to 2 are passed through unchanged.
        return byteArrayOf(0x1B, 0x61, alignStyle.toByte())
    }

    /**
     * 字体加粗 1 0
     */
    fun selectTextBold(textBold: Int): ByteArray {
        // ESC E n: 1 turns emphasis on and 0 turns it off.
        return byteArrayOf(0x1B, 0x45, textBold.toByte())
    }

    /**
     * 字体大小 0 17 34
     */
    fun selectTextSize(textSize: Int): ByteArray {
        // GS ! n: the high nibble sets width and the low nibble sets height, each as multiplier
        // minus one, so 17 (0x11) doubles both and 34 (0x22) triples both.
        return byteArrayOf(0x1D, 0x21, textSize.toByte())
    }

}
