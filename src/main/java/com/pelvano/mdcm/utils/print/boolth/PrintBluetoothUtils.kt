/*
 * Writes printer command bytes built by ESCUtils straight to a Bluetooth printer's output stream,
 * one command per call. No IOException is caught, so write errors reach the caller. Arguments go
 * to ESCUtils unchanged, with none of the 1-based conversion NetPrinter does.
 */
package com.pelvano.mdcm.utils.print.boolth

import java.io.OutputStream

/**
 * 把 [ESCUtils] 的打印指令写到蓝牙打印机的输出流
 */
object PrintBluetoothUtils {

    /**
     * 初始化打印机
     */
    fun selectInit(outputStream: OutputStream) {
        selectCommand(outputStream, ESCUtils.selectInit())
    }

    /**
     * 打印文字
     */
    fun printText(outputStream: OutputStream, text: String) {
        selectCommand(outputStream, ESCUtils.printText(text))
    }

    /**
     * 对齐方式 0：居左  1：居中  2：居右
     */
    fun selectAlignStyle(outputStream: OutputStream, alignStyle: Int) {
        selectCommand(outputStream, ESCUtils.selectAlignStyle(alignStyle))
    }

    /**
     * 字体大小
     */
    fun selectTextSize(outputStream: OutputStream, textSize: Int) {
        selectCommand(outputStream, ESCUtils.selectTextSize(textSize))
    }

    /**
     * 字体加粗 1 0
     */
    fun selectTextBold(outputStream: OutputStream, textBold: Int) {
        selectCommand(outputStream, ESCUtils.selectTextBold(textBold))
    }

    /**
     * 切纸
     */
    fun cutter(outputStream: OutputStream) {
        selectCommand(outputStream, ESCUtils.cutter())
    }

    /**
     * 写入指令
     */
    fun selectCommand(outputStream: OutputStream, command: ByteArray) {
        // Flushing after each command sends it at once instead of leaving it in a buffered stream.
        outputStream.write(command)
        outputStream.flush()
    }
}
