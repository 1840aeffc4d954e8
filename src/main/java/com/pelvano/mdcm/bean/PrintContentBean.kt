/*
 * Holds one line's print settings and writes them to the given output stream: alignment, size and
 * bold are sent first, then the text is printed, or sent as a QR code command if it contains an
 * http or https link.
 */
package com.pelvano.mdcm.bean

import com.pelvano.mdcm.utils.print.boolth.ESCUtils
import com.pelvano.mdcm.utils.print.boolth.PrintBluetoothUtils
import java.io.OutputStream

/**
 * 打印内容设置
 */
class PrintContentBean {
    /**
     * 对齐类型 -0:默认 -1:居左 -2:居中 -3:居右
     */
    var alignType = 0
    var txtSizeType = 0
    var isbold = 0
    var txt=""
    var isItalic=0


    /**
     * 打印标签
     */
    fun printBlueToothNote(outputStream: OutputStream){
        // Stored codes are shifted down by one, so the default 0 passes -1 and alignType 2 passes
        // 1.
        PrintBluetoothUtils.selectAlignStyle(outputStream, alignType - 1)
        PrintBluetoothUtils.selectTextSize(outputStream,txtSizeType-1)
        //加粗
        PrintBluetoothUtils.selectTextBold(outputStream, isbold-1)
        if (txt.contains("http://") || txt.contains("https://")) {
            PrintBluetoothUtils.selectCommand(outputStream, ESCUtils.getPrintQRCode(txt, 8, 3));
        } else {
            PrintBluetoothUtils.printText(outputStream, txt)
        }
    }

}
